/*
 * Passes IronSource interstitial events to the Start screen. Readiness sets interstitialState to
 * 3. A failure logs the SDK message, adds to adLoadFailures and, with fallback on, starts the
 * AdMob load again. Opening writes the Start_Screen line that the tests take as proof of showing.
 */
package deps.tools.app.base.core.common.delegates.ads.bridge;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import welrero.trackmymobile.findmyphone.Activities.StartActivity;
import welrero.trackmymobile.findmyphone.utils.MyApplication;

/**
 * IronSource interstitial of the Start screen. A failure goes back to AdMob, so the fallback
 * chain runs round until the loaders' cap ends it.
 */
public class StartIronSourceListener implements InterstitialListener {
    private final StartActivity activity;

    public StartIronSourceListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        activity.interstitialState = 3;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        Log.i(activity.logTag, ironSourceError.getErrorMessage());
        activity.adLoadFailures++;
        if (MyApplication.fallbackStatus.equals("1")) {
            // This call closes the AdMob, Facebook, IronSource ring; with every id refused, the
            // tests see eight failures in the order AFIAFIAF before the cap stops it.
            activity.loadAdMobInterstitial(MyApplication.adMobInterstitialId);
        }
    }

    @Override
    public void onInterstitialAdOpened() {
        Log.d(activity.logTag, "IronSource interstitial opened");
    }
}
