/*
 * Builds a plain AdMob ad request, with nothing set on its builder.
 */
package deps.tools.app.base.core.common.delegates.ads.bridge;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public static AdRequest create() {
        return new AdRequest.Builder().build();
    }
}
