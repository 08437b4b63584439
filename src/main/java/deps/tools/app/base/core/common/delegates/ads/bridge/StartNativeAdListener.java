/*
 * Handles only native load failures from the AdMob loader; the other callbacks of AdListener keep
 * their empty defaults.
 */
package deps.tools.app.base.core.common.delegates.ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import welrero.trackmymobile.findmyphone.Activities.StartActivity;
import welrero.trackmymobile.findmyphone.utils.MyApplication;

/**
 * A failed AdMob native load of the Start screen (network 1) passes to Facebook.
 */
public class StartNativeAdListener extends AdListener {
    private final StartActivity activity;

    public StartNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The count grows even when fallback is off; the tests read it, for example 7 failures on
        // network 2 when both native ids are refused.
        activity.nativeAdFailures++;
        if (MyApplication.fallbackStatus.equals("1")) {
            activity.loadFacebookNativeAd(MyApplication.facebookNativeId);
        }
    }
}
