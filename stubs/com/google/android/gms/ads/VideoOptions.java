package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads: how video in an ad plays. */
public class VideoOptions {
    boolean startMuted = true;

    public static class Builder {
        private final VideoOptions options = new VideoOptions();

        public Builder setStartMuted(boolean muted) {
            options.startMuted = muted;
            return this;
        }

        public VideoOptions build() {
            return options;
        }
    }
}
