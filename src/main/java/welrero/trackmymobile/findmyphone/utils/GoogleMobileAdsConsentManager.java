package welrero.trackmymobile.findmyphone.utils;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;

public final class GoogleMobileAdsConsentManager {

    public static GoogleMobileAdsConsentManager instance;

    public final zzl consentInformation;

    public interface OnConsentGatheringCompleteListener {
    }

    public GoogleMobileAdsConsentManager(Context context) {
        // Fetched once from the given context; the final field keeps this object for the manager's
        // lifetime.
        consentInformation = zzc.zza(context).zzb();
    }

}
