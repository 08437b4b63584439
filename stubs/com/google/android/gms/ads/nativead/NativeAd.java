package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads: a loaded native ad, whose
 * headline names the ad unit it was loaded for. */
public class NativeAd {
    private final String headline;

    /**
     * The SDK's NativeAd is abstract.
     */
    public NativeAd(String adUnitId) {
        headline = "Ad from " + adUnitId;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
