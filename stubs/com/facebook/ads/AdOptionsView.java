package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Audience Network: a plain view for a native ad's options. */
public class AdOptionsView extends View {
    /**
     * Ignores the ad and the layout and draws nothing, unlike Audience Network's view, which shows
     * the ad's options icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
