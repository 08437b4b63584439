/*
 * Shows the AdMob native ad from the main native load in the Start screen's TemplateView and keeps
 * it in adMobNativeAd. Unlike the fallback listener, it reuses that view rather than building a
 * new one.
 */
package deps.tools.app.base.core.common.delegates.ads.bridge;

import com.google.android.gms.ads.nativead.NativeAd;

import welrero.trackmymobile.findmyphone.Activities.StartActivity;

/**
 * Shows the Start screen's AdMob native ad (network 1) in its template view.
 */
public class StartNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final StartActivity activity;

    public StartNativeAdLoadedListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.adMobNativeAd = nativeAd;
        activity.templateView.setNativeAd(nativeAd);
    }
}
