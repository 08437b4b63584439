package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Audience Network: what its interstitial and native ads
 * share. A load answers later on the main looper: a placement id of the form <digits>_<digits> is
 * filled, any other is refused. */
public abstract class LoadableAd implements Ad {
    final String placementId;
    AdListener listener;
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        AdListener requester = config.listener;
        listener = requester;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.matches("\\d+_\\d+")) {
                loaded = true;
                requester.onAdLoaded(this);
            } else {
                requester.onError(this, new AdError("No fill for placement " + placementId));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** The settings of one load, built in place. */
    public static class LoadConfig {
        AdListener listener;

        public LoadConfig withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
