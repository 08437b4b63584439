package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network: an interstitial. Shown, it tells its
 * listener that it was displayed and then dismissed, as nothing is drawn, and is used up. */
public class InterstitialAd extends LoadableAd {
    final Context context;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
        this.context = context;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener interstitialListener = (InterstitialAdListener) listener;
        interstitialListener.onInterstitialDisplayed(this);
        interstitialListener.onInterstitialDismissed(this);
        return true;
    }
}
