/*
 * Shows the start screen, whose three buttons each open another screen, finish this one and then
 * try to show an interstitial ad. On create, depending on the MyApplication status flags and the
 * number returned by CommonMethods.getAdNetwork, it preloads an interstitial from AdMob, Facebook
 * or IronSource and a native ad from AdMob or Facebook. Failed loads raise adLoadFailures or
 * nativeAdFailures and, when MyApplication.fallbackStatus is "1", start the next source: AdMob
 * interstitial to Facebook, Facebook interstitial to IronSource, Facebook native to AdMob native.
 * Load callbacks record in interstitialState which interstitial is ready, and showInterstitial
 * reads it. Loaded interstitials are held on the MyApplication instance, which outlives this
 * activity.
 */
package welrero.trackmymobile.findmyphone.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.ironsource.mediationsdk.IronSource;

import deps.tools.app.base.core.common.delegates.ads.bridge.AdRequestFactory;
import deps.tools.app.base.core.common.delegates.ads.bridge.BaseActivity;
import deps.tools.app.base.core.common.delegates.ads.bridge.FallbackNativeAdListener;
import deps.tools.app.base.core.common.delegates.ads.bridge.FallbackNativeAdLoadedListener;
import deps.tools.app.base.core.common.delegates.ads.bridge.StartInterstitialLoadCallback;
import deps.tools.app.base.core.common.delegates.ads.bridge.StartIronSourceListener;
import deps.tools.app.base.core.common.delegates.ads.bridge.StartNativeAdListener;
import deps.tools.app.base.core.common.delegates.ads.bridge.StartNativeAdLoadedListener;

import java.util.ArrayList;
import java.util.List;

import welrero.trackmymobile.findmyphone.R;
import welrero.trackmymobile.findmyphone.helper.AppHelper;
import welrero.trackmymobile.findmyphone.utils.CommonMethods;
import welrero.trackmymobile.findmyphone.utils.MyApplication;

public class StartActivity extends BaseActivity {
    public Button secureButton,antiTheftButton,trackMembersButton;

    public com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;

    /**
     * Recreated on each loadFacebookNativeAd call; onAdLoaded compares the callback's ad against
     * it to drop results from an older load, and onDestroy destroys it.
     */
    public NativeAd facebookNativeAd;
    /**
     * Container for the inflated Facebook native layout; adPlaceholder is the frame the AdMob
     * fallback native ad uses, and the code toggles their visibility so one of them shows.
     */
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adChoicesContainer, nativeAdView;
    public FrameLayout adPlaceholder;
    public MyApplication application;
    public TemplateView templateView;
    /**
     * Tag used by every Log call in this class.
     */
    public final String logTag="Start_Screen";
    /**
     * Raised on each Facebook native error; native loads go ahead only while it is at most 6.
     */
    public int nativeAdFailures=0;
    public RelativeLayout adLayout;

    // Which interstitial is ready to show: 0 and 1 AdMob, 2 Facebook, 3 IronSource
    public int interstitialState =0;
    /**
     * Raised by the AdMob and Facebook interstitial error callbacks; loadAdMobInterstitial and
     * loadIronSourceInterstitial only load while it is at most 6.
     */
    public int adLoadFailures=0;

    @Override
    public final void onCreate(Bundle bundle) {
        // Layout must be set before the findViewById calls below, or they return null.
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        secureButton = findViewById(R.id.securemyphone);
        antiTheftButton=findViewById(R.id.antitheft);
        trackMembersButton=findViewById(R.id.trackmembers);
        // The cast throws ClassCastException unless the manifest's application class is
        // MyApplication.
        application= (MyApplication) getApplication();

        //region preload interstitial ads on Start event
        if(MyApplication.interstitialStatus.equals("1")){
            if (AppHelper.isNetworkAvailable(StartActivity.this)) {
                // Network 1 loads the primary AdMob id here with an external callback and no
                // failure cap, while network 3 goes through loadAdMobInterstitial with the
                // alternate id, which has the cap and the Facebook fallback.
                if(CommonMethods.getAdNetwork(StartActivity.this)==1){
                    String adUnitId= MyApplication.adMobInterstitialId;
                    if(adUnitId!=null && !adUnitId.isEmpty()){
                        // Stored on the application so the same request object is available to
                        // showInterstitial.
                        application.adRequest = AdRequestFactory.create();
                        List<String> testDevices = new ArrayList<>();
                        testDevices.add("946FFE7BCCA6FB145BA058D6C1EE044E");
                        testDevices.add("4FE9D9AFEE2F290C2022AADFEA81CC01");
                        testDevices.add("C8C7C57B3BB464DCC60F26D6F34B70A3");
                        testDevices.add("C344D4D219CFA1EA24365CDE9D0156D1");
                        // Registered globally before the load so the listed devices receive test
                        // ads.
                        RequestConfiguration requestConfiguration =new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
                        MobileAds.setRequestConfiguration(requestConfiguration);
                        InterstitialAd.load(StartActivity.this, adUnitId, application.adRequest, new StartInterstitialLoadCallback(StartActivity.this));
                    }
                }else if(CommonMethods.getAdNetwork(StartActivity.this)==2){
                    loadFacebookInterstitial(MyApplication.facebookInterstitialId);
                }else if(CommonMethods.getAdNetwork(StartActivity.this)==3){
                    loadAdMobInterstitial(MyApplication.altAdMobInterstitialId);
                }else if(CommonMethods.getAdNetwork(StartActivity.this)==4){
                    loadIronSourceInterstitial();
                }
            }
        }
        //endregion

        //region preload native ad on Start event
        templateView = findViewById(R.id.my_template);
        nativeAdLayout = findViewById(R.id.native_ad_container);
        adLayout=findViewById(R.id.adlayout);
        adPlaceholder=findViewById(R.id.fl_adplaceholder);

        if(MyApplication.nativeStatus.equals("1")){
            // The ad area is shown before the network is checked; for network 3 both containers
            // keep their layout defaults, and for any number other than 1, 2 or 3 (for example 0
            // or 4) both are hidden.
            adLayout.setVisibility(View.VISIBLE);
            if(CommonMethods.getAdNetwork(StartActivity.this)==1){
                String adUnitId = MyApplication.adMobNativeId;
                // In a fresh activity nativeAdFailures is still 0 here, so the cap check passes on
                // this first load.
                if(adUnitId!=null && !adUnitId.isEmpty() && nativeAdFailures<=6){
                    List<String> testDevices = new ArrayList<>();
                    testDevices.add("946FFE7BCCA6FB145BA058D6C1EE044E");
                    testDevices.add("4FE9D9AFEE2F290C2022AADFEA81CC01");
                    testDevices.add("C8C7C57B3BB464DCC60F26D6F34B70A3");
                    testDevices.add("C344D4D219CFA1EA24365CDE9D0156D1");
                    RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
                    MobileAds.setRequestConfiguration(requestConfiguration);
                    AdLoader adLoader = new AdLoader.Builder(StartActivity.this, adUnitId)
                            .forNativeAd(new StartNativeAdLoadedListener(StartActivity.this))
                            .withAdListener(new StartNativeAdListener(StartActivity.this))
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                }
            }else if(CommonMethods.getAdNetwork(StartActivity.this)==2){
                // Facebook renders into nativeAdLayout, so the AdMob placeholder is hidden.
                adPlaceholder.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.VISIBLE);
                loadFacebookNativeAd(MyApplication.facebookNativeId);
            }else if(CommonMethods.getAdNetwork(StartActivity.this)!=3){
                adPlaceholder.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.GONE);
            }
        }
        //endregion

        secureButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // finish() does not stop this handler, so startActivity and showInterstitial still
                // run after it, with this activity as the context for the show call.
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                StartActivity.this.finish();
                StartActivity.this.startActivity(intent);
                showInterstitial();
            }
        });

        antiTheftButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, AntiTheftActivity.class);
                StartActivity.this.finish();
                StartActivity.this.startActivity(intent);
                showInterstitial();
            }
        });
        trackMembersButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, AddFriendScreen.class);
                StartActivity.this.finish();
                StartActivity.this.startActivity(intent);
                showInterstitial();
            }
        });
    }

    /**
     * Loads an AdMob interstitial and, on failure, can hand off to Facebook, which in turn can
     * hand off to IronSource.
     */
    public final void loadAdMobInterstitial(String adUnitId){
        // Null or empty ids return before any request is built.
        if(adLoadFailures<=6){
            if(adUnitId==null){return;}
            if(adUnitId.isEmpty()){return;}
            application.adRequest = AdRequestFactory.create();
            List<String> testDevices = new ArrayList<>();
            testDevices.add("946FFE7BCCA6FB145BA058D6C1EE044E");
            testDevices.add("4FE9D9AFEE2F290C2022AADFEA81CC01");
            testDevices.add("C8C7C57B3BB464DCC60F26D6F34B70A3");
            testDevices.add("C344D4D219CFA1EA24365CDE9D0156D1");
            RequestConfiguration requestConfiguration =new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
            MobileAds.setRequestConfiguration(requestConfiguration);
            InterstitialAd.load(this, adUnitId, application.adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // State 0 points showInterstitial at the AdMob ad just stored on the
                    // application.
                    application.adMobInterstitial = interstitialAd;
                    Log.i(logTag, "onAdLoaded");
                    interstitialState =0;
                    interstitialAd.setFullScreenContentCallback(new StartFullScreenCallback(this));
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.i(logTag, loadAdError.getMessage());
                    // Clearing the stale ad makes showInterstitial return early for states 0 and 1
                    // instead of showing an old ad.
                    application.adMobInterstitial = null;
                    adLoadFailures++;
                    // The Facebook load runs even when the cap is reached, since
                    // loadFacebookInterstitial does not read adLoadFailures.
                    if (MyApplication.fallbackStatus.equals("1")) {
                        loadFacebookInterstitial(MyApplication.facebookInterstitialId);
                    }
                }
            });
        }
    }
    /**
     * Sets up IronSource and requests an interstitial; StartIronSourceListener receives the load
     * result.
     */
    public final void loadIronSourceInterstitial(){
        // Metadata and listener are set before init and loadInterstitial so they apply to this
        // load.
        if(adLoadFailures<=6) {IronSource.setMetaData("Facebook_IS_CacheFlag", "ALL");
            final String advertiserId = IronSource.getAdvertiserId(StartActivity.this);
            String appKey = MyApplication.ironSourceAppKey;
            IronSource.setInterstitialListener(new StartIronSourceListener(StartActivity.this));
            // The device's advertiser id, read just above, is used as the IronSource user id.
            IronSource.setUserId(advertiserId);
            IronSource.init(this, appKey);
            IronSource.loadInterstitial();
        }
    }
    /**
     * Loads a Facebook interstitial into the object held on the application and marks state 2 when
     * it is ready.
     */
    public final void loadFacebookInterstitial(String placementId){
        if(placementId==null){return;}
        if(placementId.isEmpty()){return;}
        // The interstitial object is kept across calls, so placementId only matters the first
        // time; later calls with another id keep the first placement.
        if (application.facebookInterstitial == null) {
            application.facebookInterstitial = new com.facebook.ads.InterstitialAd(getApplicationContext(), placementId);
        }
        // A new listener is built on each call but is only attached when a load is actually
        // requested below.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(logTag, "Interstitial ad displayed.");
            }

            /** This method will be invoked when Interstitial Ad is dismissed.*/
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            /** This method will be invoked when an error has occurred.*/
            @Override
            public void onError(Ad ad, AdError adError) {
                // On error the shared counter rises and the IronSource fallback runs, which itself
                // checks the cap of 6.
                adLoadFailures++;
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                if (MyApplication.fallbackStatus.equals("1")) {
                    loadIronSourceInterstitial();
                }
            }

            /** This method will be invoked when ad has finished loading.*/
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // State 2 makes showInterstitial use the Facebook ad.
                interstitialState =2;
            }

            /** This method will be invoked when user clicked an ad unit. */
            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Interstitial ad clicked!");
            }
            /**This method will be invoked when an ad has been viewed.*/
            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };
        // Registers this device hash with the Facebook SDK so it receives test ads.
        AdSettings.addTestDevice("f741386b-ee20-4967-bc01-4ebd07c8c849");
        // When an earlier call already loaded the ad, no new load is made and this listener is
        // never attached, so this call does not set interstitialState.
        if (application.facebookInterstitial.isAdLoaded() == false) {
            application.facebookInterstitial.loadAd(application.facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
    }
    /**
     * Shows whichever interstitial interstitialState names; the checks are separate ifs on one
     * value, so at most one branch runs, and a missing or unready ad is silently skipped with no
     * fallback.
     */
    public final void showInterstitial(){
        if(MyApplication.interstitialStatus.equals("1")){
            // Network 0 turns interstitial showing off even when the status flag is "1".
            if(CommonMethods.getAdNetwork(StartActivity.this)==0){
                return;
            }
            // For state 3, nothing is shown when IronSource is not ready.
            if(interstitialState ==3){
                if(IronSource.isInterstitialReady()){
                    IronSource.showInterstitial();
                    return;
                }
            }
            if(interstitialState ==0){
                if (application.adRequest == null) {
                    application.adRequest = AdRequestFactory.create();
                }
                // Returns without trying another network when the AdMob ad failed or was never
                // loaded.
                if(application.adMobInterstitial == null){
                    return;
                }
                application.adMobInterstitial.show(this);
            }
            if(interstitialState ==1){
                if (application.adRequest == null) {
                    application.adRequest = AdRequestFactory.create();
                }
                if(application.adMobInterstitial== null){
                    return;
                }
                application.adMobInterstitial.show(this);
            }
            if(interstitialState ==2){
                if(application.facebookInterstitial == null){
                    return;
                }
                // An object that exists but has not finished loading is not shown.
                if(application.facebookInterstitial.isAdLoaded()) application.facebookInterstitial.show();
            }
        }
    }

    /**
     * Loads a Facebook native ad, renders it into nativeAdLayout on success, and on error can fall
     * back to an AdMob native ad in adPlaceholder.
     */
    public final void loadFacebookNativeAd(String placementId) {
        if(placementId==null){return;}
        if(placementId.isEmpty()){return;}
        // Null or empty ids return before the cap is checked.
        if(nativeAdFailures<=6){
            // A new object on each call; the listener below only accepts results for this object.
            facebookNativeAd = new NativeAd(this, placementId);
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    nativeAdFailures++;
                    // The fallback runs only while the counter, after the increment above, is at
                    // most 5; for example the sixth error makes it 6 and skips the AdMob load.
                    if (MyApplication.fallbackStatus.equals("1")) {
                        if(nativeAdFailures<=5){
                            // The returns here leave onError with the Facebook container still
                            // showing.
                            String admobId= MyApplication.adMobNativeId;if(admobId==null){return;}if(admobId.isEmpty()){return;}if(nativeAdFailures<=6){
                                // Hides the template view and the Facebook container and shows the
                                // placeholder, where FallbackNativeAdLoadedListener renders the
                                // AdMob ad.
                                templateView.setVisibility(View.GONE);
                                nativeAdLayout.setVisibility(View.GONE);
                                adPlaceholder.setVisibility(View.VISIBLE);
                                AdLoader.Builder builder = new AdLoader.Builder(StartActivity.this, admobId);
                                builder.forNativeAd(new FallbackNativeAdLoadedListener(StartActivity.this));
                                // Video assets in the fallback ad start muted.
                                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                                builder.withNativeAdOptions(adOptions);
                                AdLoader adLoader = builder.withAdListener(new FallbackNativeAdListener(StartActivity.this)).build();
                                List<String> testDevices = new ArrayList<>();
                                testDevices.add("946FFE7BCCA6FB145BA058D6C1EE044E");
                                testDevices.add("4FE9D9AFEE2F290C2022AADFEA81CC01");
                                testDevices.add("C8C7C57B3BB464DCC60F26D6F34B70A3");
                                testDevices.add("C344D4D219CFA1EA24365CDE9D0156D1");
                                RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
                                MobileAds.setRequestConfiguration(requestConfiguration);
                                AdRequest adRequest = new AdRequest.Builder().build();
                                adLoader.loadAd(adRequest);
                            }
                        }
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignores callbacks for any other ad, for example one from a load that a later
                    // call has replaced in facebookNativeAd.
                    if (facebookNativeAd == null || facebookNativeAd != ad) {
                        return;
                    }
                    // Inflate a layout and add it to the parent ViewGroup.
                    facebookNativeAd.unregisterView();

                    // The layout is inflated against nativeAdLayout for its layout params without
                    // attaching, then added explicitly; each successful load adds another child.
                    LayoutInflater inflater = LayoutInflater.from(StartActivity.this);
                    nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
                    nativeAdLayout.addView(nativeAdView);
                    // Looked up on the activity's view tree after the inflated layout is added, so
                    // the container inside it can be found.
                    adChoicesContainer = findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView = new AdOptionsView(StartActivity.this, facebookNativeAd, nativeAdLayout);
                    // Cleared first so the container holds a single AdOptionsView at index 0.
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdTitle.setText(facebookNativeAd.getAdvertiserName());
                    nativeAdBody.setText(facebookNativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(facebookNativeAd.getAdSocialContext());

                    // INVISIBLE rather than GONE keeps the button's space in the layout when the
                    // ad has no call to action.
                    nativeAdCallToAction.setVisibility(facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());
                    sponsoredLabel.setText(facebookNativeAd.getSponsoredTranslation());

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // Only the title and call-to-action button take clicks; the media and icon
                    // views are passed so the SDK fills them.
                    facebookNativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                }
            };
            // The listener is attached through the load config, so callbacks for this load reach
            // the listener above.
            facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            AdSettings.addTestDevice("f741386b-ee20-4967-bc01-4ebd07c8c849");
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no Facebook native load ran, for example when nativeStatus is not "1", the
        // network is not 2 or the placement id is empty.
        if (facebookNativeAd != null) {
            facebookNativeAd.destroy();
        }
        // The ad is destroyed before the activity's own teardown.
        super.onDestroy();
    }
}
