/*
 * Wraps the User Messaging Platform consent state: the constructor fetches the ConsentInformation
 * for a context once and keeps it in a final field.
 */
package welrero.trackmymobile.findmyphone.utils;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class GoogleMobileAdsConsentManager {

    /**
     * Static field, null until some caller assigns it.
     */
    public static GoogleMobileAdsConsentManager instance;

    public final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
    }

    public GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

}
