/*
 * Robolectric tests of the Start screen's ad logic, run on the stub SDKs, which answer loads on
 * the main looper and refuse ids of the wrong shape. Each test picks a network through the
 * ad_network preference and may spoil ids in MyApplication's statics. It then starts the screen
 * and drains the looper, so every load and fallback runs. Finally it checks interstitialState, the
 * failure counts, the views and the Start_Screen log. The statics are saved before each test and
 * restored after it, so a spoiled id cannot leak into later tests.
 */
package welrero.trackmymobile.findmyphone.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import welrero.trackmymobile.findmyphone.R;
import welrero.trackmymobile.findmyphone.utils.CommonMethods;
import welrero.trackmymobile.findmyphone.utils.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class StartAdsTest {
    /**
     * Messages that mark an interstitial as shown, one per network; the stubs draw nothing, so the
     * tests check the log instead.
     */
    private static final String ADMOB_SHOWN = "Ad showed fullscreen content.";
    private static final String FACEBOOK_SHOWN = "Interstitial ad displayed.";
    private static final String IRONSOURCE_SHOWN = "IronSource interstitial opened";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Static fields of MyApplication mapped to their values at test start, filled by saveSettings.
     */
    private final Map<Field, Object> settings = new HashMap<>();

    @Before
    public void saveSettings() throws Exception {
        for (Field field : MyApplication.class.getDeclaredFields()) {
            // Only static fields are saved, read with a null target; instance fields of the
            // application are left alone.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) settings.put(field, field.get(null));
        }
    }

    @After
    public void restoreSettings() throws Exception {
        for (Map.Entry<Field, Object> setting : settings.entrySet()) setting.getKey().set(null, setting.getValue());
    }

    /** Starts the Start screen on the given network and lets every ad answer. */
    private StartActivity start(int network) {
        // Writes the network under the key that CommonMethods.getAdNetwork reads, before the
        // activity is built.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(CommonMethods.AD_NETWORK, network).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Loads answer through posts to the main looper, so idling runs them all, including each
        // fallback load that a failure posts in turn.
        shadowOf(Looper.getMainLooper()).idle();
        return start;
    }

    private boolean logged(String message) {
        return ShadowLog.getLogsForTag("Start_Screen").stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * Passes only if the ad was not shown while loading and is shown once the Track members button
     * leaves Start.
     */
    private void assertShownOnLeaving(StartActivity start, String shown) {
        assertFalse(logged(shown));
        start.trackMembersButton.performClick();
        assertTrue(logged(shown));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void network1ShowsAdMobInterstitial() {
        StartActivity start = start(1);
        // State 1 is what StartInterstitialLoadCallback sets when the AdMob ad fills.
        assertEquals(1, start.interstitialState);
        assertShownOnLeaving(start, ADMOB_SHOWN);
    }

    @Test
    public void network2ShowsFacebookInterstitial() throws Exception {
        StartActivity start = start(2);
        assertEquals(2, start.interstitialState);
        // The stub keeps the constructor's context in a package-private field, read here by
        // reflection to prove the interstitial was built on the application context, not the
        // activity.
        Field held = com.facebook.ads.InterstitialAd.class.getDeclaredField("context");
        held.setAccessible(true);
        assertSame(context, held.get(start.application.facebookInterstitial));
        assertShownOnLeaving(start, FACEBOOK_SHOWN);
    }

    @Test
    public void network3ShowsAdMobInterstitialOfAlternateId() {
        // With the main id spoiled, a fill can only come from the alternate id, and the state
        // staying 0 shows the load skipped StartInterstitialLoadCallback, which would set 1.
        MyApplication.adMobInterstitialId = "refused";
        StartActivity start = start(3);
        assertEquals(0, start.interstitialState);
        assertNotNull(start.application.adMobInterstitial);
        assertShownOnLeaving(start, ADMOB_SHOWN);
    }

    @Test
    public void network4ShowsIronSourceInterstitial() {
        StartActivity start = start(4);
        assertEquals(3, start.interstitialState);
        assertShownOnLeaving(start, IRONSOURCE_SHOWN);
    }

    @Test
    public void nothingLoadsOrShowsForNetwork0InterstitialsOffOrOffline() {
        // Pass 0 picks network 0, pass 1 turns interstitials off on network 1, and pass 2 removes
        // the active network on network 1, so AppHelper.isNetworkAvailable gives false.
        for (int i = 0; i < 3; i++) {
            MyApplication.interstitialStatus = i == 1 ? "0" : "1";
            if (i == 2) shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            StartActivity start = start(i == 0 ? 0 : 1);
            start.secureButton.performClick();
            assertNull(start.application.adMobInterstitial);
            assertNull(start.application.facebookInterstitial);
        }
        assertFalse(logged(ADMOB_SHOWN));
    }

    @Test
    public void refusedInterstitialsPassRoundTheNetworksUntilTheCap() {
        MyApplication.adMobInterstitialId = "refused";
        MyApplication.facebookInterstitialId = "refused";
        MyApplication.ironSourceAppKey = "refused-key";
        StartActivity start = start(1);
        assertEquals(8, start.adLoadFailures);
        StringBuilder order = new StringBuilder();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("Start_Screen")) {
            // Each network's refusal message has its own prefix, so the log shows the order in
            // which the ring asked them.
            if (log.msg.startsWith("Invalid ad unit id")) order.append('A');
            if (log.msg.startsWith("Interstitial ad failed to load")) order.append('F');
            if (log.msg.startsWith("Invalid app key")) order.append('I');
        }
        assertEquals("AFIAFIAF", order.toString());
        start.secureButton.performClick();
        // After the cap, a click that leaves Start shows no interstitial from any network.
        assertFalse(logged(ADMOB_SHOWN) || logged(FACEBOOK_SHOWN) || logged(IRONSOURCE_SHOWN));
    }

    @Test
    public void withoutFallbackOneFailureAsksNoOtherNetwork() {
        MyApplication.fallbackStatus = "0";
        MyApplication.adMobInterstitialId = "refused";
        StartActivity start = start(1);
        // With fallback off, the first AdMob failure is the last: one failure, and no Facebook
        // interstitial is ever built.
        assertEquals(1, start.adLoadFailures);
        assertNull(start.application.facebookInterstitial);
    }

    @Test
    public void refusedAdMobInterstitialFallsBackToFacebook() {
        MyApplication.adMobInterstitialId = "refused";
        StartActivity start = start(1);
        // Only the AdMob id is spoiled, so its failure hands over to Facebook, whose fill sets
        // state 2 and whose ad is shown on leaving.
        assertEquals(2, start.interstitialState);
        assertShownOnLeaving(start, FACEBOOK_SHOWN);
    }

    @Test
    public void network1NativeShowsInTemplateView() {
        StartActivity start = start(1);
        assertEquals(View.VISIBLE, start.adLayout.getVisibility());
        // The stub TemplateView holds only a headline TextView, and this check expects that
        // headline to name the ad unit that filled.
        assertTrue(text(start.templateView.getChildAt(0)).contains(MyApplication.adMobNativeId));
    }

    @Test
    public void network2NativeIsDrawnIntoItsContainer() {
        StartActivity start = start(2);
        View ad = start.nativeAdLayout.getChildAt(0);
        for (int id : new int[]{R.id.native_ad_title, R.id.native_ad_body, R.id.native_ad_social_context}) {
            // The stub's texts all name the placement, so each of these three views must contain
            // the Facebook native id.
            assertTrue(text(ad.findViewById(id)).contains(MyApplication.facebookNativeId));
        }
        assertFalse(text(ad.findViewById(R.id.native_ad_sponsored_label)).isEmpty());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertFalse(text(ad.findViewById(R.id.native_ad_call_to_action)).isEmpty());
        // The placeholder for the AdMob fallback stays hidden while Facebook's own native ad
        // fills.
        assertEquals(View.GONE, start.adPlaceholder.getVisibility());
        // Calling onDestroy directly checks that the screen destroys the Facebook ad, since the
        // stub's destroy clears its loaded flag.
        start.onDestroy();
        assertFalse(start.facebookNativeAd.isAdLoaded());
    }

    @Test
    public void refusedFacebookNativeFallsBackToAdMobInPlaceholder() {
        MyApplication.facebookNativeId = "refused";
        StartActivity start = start(2);
        // One Facebook failure, then AdMob fills into the placeholder through
        // FallbackNativeAdLoadedListener.
        assertEquals(1, start.nativeAdFailures);
        assertEquals(View.VISIBLE, start.adPlaceholder.getVisibility());
        TemplateView fallback = (TemplateView) start.adPlaceholder.getChildAt(0);
        assertTrue(text(fallback.getChildAt(0)).contains(MyApplication.adMobNativeId));
    }

    @Test
    public void refusedNativeAdsStopAtTheCaps() {
        MyApplication.facebookNativeId = "refused";
        MyApplication.adMobNativeId = "refused";
        // With both native ids refused, the chain stops at the caps: 7 failures starting from
        // network 2 and 6 starting from network 1, each counted on its own activity.
        assertEquals(7, start(2).nativeAdFailures);
        StartActivity start = start(1);
        assertEquals(6, start.nativeAdFailures);
        assertEquals(0, start.adPlaceholder.getChildCount());
    }

    @Test
    public void nativeOffLeavesAdLayoutHidden() {
        MyApplication.nativeStatus = "0";
        StartActivity start = start(1);
        assertEquals(View.GONE, start.adLayout.getVisibility());
        // The stub TemplateView gains a child only in setNativeAd, so zero children means no
        // native ad was set.
        assertEquals(0, ((ViewGroup) start.templateView).getChildCount());
    }
}
