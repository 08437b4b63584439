package com.google.android.gms.internal.consent_sdk;

/** Stand-in for the User Messaging Platform SDK: an app's consent information. */
public final class zzl {
}
