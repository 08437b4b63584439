package com.google.android.ump;

/** Stand-in for the User Messaging Platform SDK: an app's consent information. */
public final class ConsentInformation {
}
