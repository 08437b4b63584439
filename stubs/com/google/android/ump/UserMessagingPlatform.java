package com.google.android.ump;

import android.content.Context;

/** Stand-in for the User Messaging Platform SDK: it keeps one consent
 * information per application. */
public final class UserMessagingPlatform {
    private static Context application;
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null || application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            // This ConsentInformation has no methods, unlike the SDK's interface.
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }
}
