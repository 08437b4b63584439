/*
 * Reads the chosen ad network from the default shared preferences under the ad_network key; the
 * tests write this key before starting the Start screen.
 */
package welrero.trackmymobile.findmyphone.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class CommonMethods {
    public static final String AD_NETWORK = "ad_network";

    /**
     * The chosen ad network: 0 none, 1 AdMob, 2 Facebook, 3 AdMob with the alternate id,
     * 4 IronSource. 1 when none is set.
     */
    public static int getAdNetwork(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(AD_NETWORK, 1);
    }
}
