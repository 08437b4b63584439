package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Audience Network: the SDK's settings. */
public class AdSettings {
    static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
