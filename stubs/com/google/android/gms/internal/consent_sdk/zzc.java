package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

/** Stand-in for the User Messaging Platform SDK: it keeps one consent
 * information per application. */
public final class zzc {
    private static zzc instance;
    private final Context application;
    private final zzl consentInformation = new zzl();

    private zzc(Context application) {
        this.application = application;
    }

    public static synchronized zzc zza(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new zzc(application);
        }
        return instance;
    }

    public zzl zzb() {
        return consentInformation;
    }
}
