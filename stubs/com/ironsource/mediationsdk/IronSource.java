package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** Stand-in for the ironSource mediation SDK: the SDK's one interstitial. A load
 * answers later on the main looper: an app key of letters and digits is filled, any other is
 * refused. Shown, the interstitial tells its listener that it opened, and is used up. */
public class IronSource {
    static InterstitialListener interstitialListener;
    static String appKey;
    static boolean interstitialReady;

    /**
     * Ignored here; the SDK stores the metadata.
     */
    public static void setMetaData(String key, String value) {
    }

    public static String getAdvertiserId(Context context) {
        // The SDK returns the advertising ID, not ANDROID_ID.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /**
     * Ignored here.
     */
    public static void setUserId(String id) {
    }

    public static void init(Activity activity, String key) {
        appKey = key;
    }

    public static void loadInterstitial() {
        interstitialReady = false;
        InterstitialListener listener = interstitialListener;
        String key = appKey;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (key != null && key.matches("[A-Za-z0-9]+")) {
                interstitialReady = true;
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(new IronSourceError("Invalid app key " + key));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        // When not ready, nothing is reported here; the SDK calls onInterstitialAdShowFailed.
        if (interstitialReady) {
            interstitialReady = false;
            interstitialListener.onInterstitialAdOpened();
        }
    }
}
