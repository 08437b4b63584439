/*
 * Keeps ad settings as mutable static strings that every screen and the tests share. The tests
 * save and restore them around each case. It also holds per-instance fields for the request and
 * interstitials, which last as long as the application object, so an ad a screen stores can still
 * be reached after that screen finishes.
 */
package welrero.trackmymobile.findmyphone.utils;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the ad settings that the screens read ("1" is on) and the ads that outlive one screen.
 */
public class MyApplication extends Application {
    public static String interstitialStatus = "1";
    public static String nativeStatus = "1";
    public static String fallbackStatus = "1";
    /**
     * The stub SDK fills any id of the shape ca-app-pub-<digits>/<digits>, so these ids load in
     * tests; any other value makes that load fail.
     */
    public static String adMobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String altAdMobInterstitialId = "ca-app-pub-3940256099942544/8691691433";
    public static String adMobNativeId = "ca-app-pub-3940256099942544/2247696110";
    /**
     * The Facebook stub fills placement ids of the shape <digits>_<digits>; the tests set refused
     * to force a failure.
     */
    public static String facebookInterstitialId = "1234567890123456_1234567890123457";
    public static String facebookNativeId = "1234567890123456_1234567890123458";
    public static String ironSourceAppKey = "85460dcd";

    public AdRequest adRequest;
    public InterstitialAd adMobInterstitial;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
}
