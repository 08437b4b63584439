/*
 * Reuses the Start screen's native failure handling, unchanged, for the AdMob load that follows a
 * failed Facebook native ad.
 */
package deps.tools.app.base.core.common.delegates.ads.bridge;

import welrero.trackmymobile.findmyphone.Activities.StartActivity;

/**
 * A failed AdMob fallback native load tries Facebook again, as a failed network 1 load does, so
 * the caps in loadFacebookNativeAd end the chain.
 */
public class FallbackNativeAdListener extends StartNativeAdListener {
    public FallbackNativeAdListener(StartActivity activity) {
        super(activity);
    }
}
