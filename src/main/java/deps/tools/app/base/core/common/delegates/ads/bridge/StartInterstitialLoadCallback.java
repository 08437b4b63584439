/*
 * Handles the outcome of the Start screen's AdMob interstitial load. A filled ad is stored on the
 * application, where it outlives the screen, and gets a StartFullScreenCallback for its showing. A
 * failure clears that field and adds to the screen's adLoadFailures. When fallback is on, the
 * failure then asks Facebook for an interstitial.
 */
package deps.tools.app.base.core.common.delegates.ads.bridge;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import welrero.trackmymobile.findmyphone.Activities.StartActivity;
import welrero.trackmymobile.findmyphone.Activities.StartFullScreenCallback;
import welrero.trackmymobile.findmyphone.utils.MyApplication;

/**
 * Loads the Start screen's AdMob interstitial with the main id (network 1).
 */
public class StartInterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final StartActivity activity;

    public StartInterstitialLoadCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.application.adMobInterstitial = interstitialAd;
        Log.i(activity.logTag, "onAdLoaded");
        // State 1 marks an AdMob interstitial as ready; StartIronSourceListener sets 3, and the
        // tests expect 2 after a Facebook fill.
        activity.interstitialState = 1;
        interstitialAd.setFullScreenContentCallback(new StartFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i(activity.logTag, loadAdError.getMessage());
        // Cleared so the field never keeps an ad from before this failed load.
        activity.application.adMobInterstitial = null;
        activity.adLoadFailures++;
        if (MyApplication.fallbackStatus.equals("1")) {
            activity.loadFacebookInterstitial(MyApplication.facebookInterstitialId);
        }
    }
}
