package com.facebook.ads;

/** Stand-in for Audience Network: what a native ad tells. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
