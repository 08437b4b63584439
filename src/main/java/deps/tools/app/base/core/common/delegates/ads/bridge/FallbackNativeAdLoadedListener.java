/*
 * Takes the AdMob native ad that loads after Facebook's native ad failed. It keeps the ad in the
 * Start screen's adMobNativeAd field, wraps it in a new TemplateView built in code with no
 * attributes, and shows that view in the screen's placeholder.
 */
package deps.tools.app.base.core.common.delegates.ads.bridge;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import welrero.trackmymobile.findmyphone.Activities.StartActivity;

/**
 * Shows the AdMob native ad that stands in for a failed Facebook one, in the Start screen's
 * placeholder.
 */
public class FallbackNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final StartActivity activity;

    public FallbackNativeAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.adMobNativeAd = nativeAd;
        TemplateView templateView = new TemplateView(activity, null);
        templateView.setNativeAd(nativeAd);
        // The placeholder is emptied first, so a later fallback load replaces the earlier template
        // instead of stacking a second one beside it.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(templateView);
    }
}
