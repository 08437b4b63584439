package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads: the SDK's entry point, and its
 * answer to a load, which comes later on the main looper. An ad unit id of the form
 * ca-app-pub-<digits>/<digits> is filled; any other is refused. */
public class MobileAds {
    static RequestConfiguration requestConfiguration;

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /** Runs onFilled, or hands onRefused the error, on the main looper. */
    public static void answer(String adUnitId, Runnable onFilled, java.util.function.Consumer<LoadAdError> onRefused) {
        // Google Mobile Ads has no such method; the stub AdLoader routes its loads through it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.matches("ca-app-pub-\\d+/\\d+")) {
                onFilled.run();
            } else {
                onRefused.accept(new LoadAdError("Invalid ad unit id " + adUnitId));
            }
        });
    }
}
