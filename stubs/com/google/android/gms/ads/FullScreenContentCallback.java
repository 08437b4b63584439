package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: what a full-screen ad tells of its showing. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
