/*
 * Declares accessors typed as Volley's ImageLoader and RequestQueue; the image loader accessor
 * returns null.
 */
package welrero.trackmymobile.findmyphone.utils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

public class MySingleton {

    public ImageLoader getImageLoader() {
        return null;
    }

    public RequestQueue getRequestQueue() {
        // Always throws a NullPointerException.
        throw null;
    }

}
