package welrero.trackmymobile.findmyphone.utils;

import deps.thirdparty.android.base.core.common.data.api.bundle.NetworkImageLoader;
import deps.thirdparty.android.base.core.common.data.api.bundle.NetworkRequestQueue;

public class MySingleton {

    /**
     * Always returns null, so callers must check before loading any images.
     */
    public NetworkImageLoader getImageLoader() {
        return null;
    }

    public NetworkRequestQueue getRequestQueue() {
        // Always throws a NullPointerException.
        throw null;
    }

}
