/*
 * Writes the Start_Screen log lines for an AdMob interstitial being shown and dismissed. The ad
 * tests match these lines word for word. It also keeps the load callback that created it.
 */
package welrero.trackmymobile.findmyphone.Activities;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Logs an AdMob interstitial of the Start screen being shown and dismissed.
 */
public class StartFullScreenCallback extends FullScreenContentCallback {
    /**
     * Same tag the ad tests filter on; changing the tag or either message breaks their checks.
     */
    public static final String logTag = "Start_Screen";
    // The load callback that handed this callback to the ad.
    public final InterstitialAdLoadCallback loadCallback;

    public StartFullScreenCallback(InterstitialAdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d(logTag, "Ad showed fullscreen content.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d(logTag, "Ad dismissed fullscreen content.");
    }
}
