package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: what an AdLoader tells of its loads. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
