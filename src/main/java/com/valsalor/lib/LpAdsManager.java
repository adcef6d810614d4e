/*
 * Manages AdMob banner, interstitial and rewarded ads for the activity that ValsaLor holds,
 * through one lazily created instance. setUpAdsNetworkId supplies the unit ids and must run before
 * the banner or reward calls, since those ids start empty. onCreate initialises MobileAds. Each
 * load method stores the loaded ad and a ready flag in static fields from its callback, and the
 * matching show method uses that ad, clears it and reports the outcome through
 * AndroidNDKHelper.SendMessageWithParameters. Two static maps keep per-id loading and ready flags
 * for string reward ids.
 */
package com.valsalor.lib;

import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LpAdsManager {

    private static String TAG = "LpAdsManager";
    private AdView adView = null;
    /**
     * Set by the interstitial load callback and cleared when a load fails or the ad is shown;
     * showAdmobInters does nothing while it is null.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Stops overlapping interstitial loads; intersRetryCount counts the calls that arrive while a
     * load is still pending.
     */
    private boolean intersLoading = false;
    private int intersRetryCount = 0;
    private String bannerAdUnitId = "";
    private String rewardAdUnitId = "";
    /**
     * "Top" selects a full-screen-width layout in createBannerView; any other value centres the
     * banner.
     */
    private String bannerPosition = "Bottom";
    private static RewardedAd rewardedAd;
    private int rewardValue = 0;
    private  boolean rewardEarned = false;
    private boolean rewardLoading = false;
    private int rewardRetryCount = 0;
    public static Map<String, Boolean> _isMopubRewardAdViewComplete;
    /**
     * Mirrors whether rewardedAd holds a loaded ad; it is set by the load callback and cleared on
     * load failure or once the ad is shown.
     */
    private static boolean rewardReady = false;
    private static LpAdsManager instance = null;

    /**
     * Keyed by reward id; an id that is not present reads as false in isMopubRewardAdReady and
     * loadMopubReward.
     */
    public static Map<String, Boolean> _isMopubRewardAdReady = new HashMap<String, Boolean>();
    public static Map<String, Boolean> _isMopubRewardAdLoading = new HashMap<String, Boolean>();
    private static boolean intersReady = false;
    public static int _offerWallCredits = 0;
    public static int _offerWallTotalCredits = 0;
    public static boolean _offerWallTotalCreditsFlag = false;
    public static boolean _isPollfishAvailable = false;
    /**
     * Passes the new instance to AndroidNDKHelper.SetNDKReceiver, so the first getInstance call
     * both builds and registers it.
     */
    private LpAdsManager() {
        AndroidNDKHelper.SetNDKReceiver(this);
    }

    static String getTag() {
        return TAG;
    }

    public static LpAdsManager getInstance() {
        if (instance == null) {
            instance = new LpAdsManager();
        }
        return instance;
    }

    public static boolean isIntersReady() {
        return intersReady;
    }

    /**
     * A missing id gives null from get(), which is mapped to false instead of being unboxed.
     */
    public static boolean isMopubRewardAdReady(String rewardId) {
        return _isMopubRewardAdReady.get(rewardId) != null ? _isMopubRewardAdReady.get(rewardId) : false;
    }
    public static boolean isPollfishAvailable() {
        return _isPollfishAvailable;
    }

    public static boolean isRewardAdReady() {
        return rewardReady;
    }

    public static void loadNativeAds(String nativeAdId) {
        prepareNativeAds();
    }

    /**
     * Uses Display.getSize on API 11 and above, and falls back to reflective getWidth/getHeight
     * calls on older systems.
     */
    @SuppressWarnings("deprecation")
    private static Point getDisplaySize(final Display display) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return getDisplaySizeApi11(display);
        } else {
            return getDisplaySizeLegacy(display);
        }
    }

    private static Point getDisplaySizeApi11(final Display display) {
        final Point outSize = new Point(0, 0);
        display.getSize(outSize);
        return outSize;
    }

    @SuppressWarnings("deprecation")
    private static Point getDisplaySizeLegacy(final Display display) {
        try {
            // for older SDKs
            final Method getWidth = Display.class.getMethod("getWidth");
            final Method getHeight = Display.class.getMethod("getHeight");
            return new Point((Integer) getWidth.invoke(display), (Integer) getHeight.invoke(display));
        } catch (final NoSuchMethodException e) {
            return new Point(-1, -1);
        } catch (final IllegalArgumentException e) {
            return new Point(-2, -2);
        } catch (final IllegalAccessException e) {
            return new Point(-3, -3);
        } catch (final InvocationTargetException e) {
            return new Point(-4, -4);
        }
    }



    /**
     * Builds the banner only once, and only after a unit id is set. It loads a medium-rectangle
     * AdView, hides it and adds it to the activity's content view, where showAdmobBanner and
     * hideAdmobBanner then toggle its visibility.
     */
    private void createBannerView() {
        if (adView != null) {
            return;
        }
        if (bannerAdUnitId.equals("")) {
            return;
        }
        // Keeps the screen on for as long as the activity window holds this flag.
        ValsaLor.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int screenWidth = getDisplaySize(ValsaLor.getActivity().getWindowManager().getDefaultDisplay()).x;

        // The top layout spans the full display width from getDisplaySize, and wraps its content
        // vertically.
        LinearLayout.LayoutParams layoutParamsTop = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

        FrameLayout.LayoutParams layoutParamsCenter = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        layoutParamsCenter.gravity = Gravity.CENTER;
        adView = new AdView(ValsaLor.getActivity());
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(bannerAdUnitId);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        // The ad loads while it is hidden, so it can already be filled by the time showAdmobBanner
        // makes it visible.
        adView.setVisibility(View.GONE);
        if (bannerPosition.equals("Top")) {
            ValsaLor.getActivity().addContentView(adView, layoutParamsTop);
        } else {
            ValsaLor.getActivity().addContentView(adView, layoutParamsCenter);
        }
    }

    public static void hideNativeAds(String nativeAdId) {

    }

    public static void initOfferWall() {

    }

    public static void initPollfish() {
    }

    public static boolean isOfferWallAvailable() {
        return false;
    }

    private static void prepareNativeAds() {
    }

    /**
     * Does nothing before a banner exists. The enable and visibility changes are posted with
     * runOnUiThread so that they run on the UI thread whatever thread makes the call.
     */
    public void hideAdmobBanner(JSONObject params) {
        if (bannerAdUnitId.equals("")) {
            return;
        }
        if (adView == null) {
            return;
        }
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                if (adView.isEnabled()) {
                    adView.setEnabled(false);
                }
                adView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A call made while a load is pending only counts. With the limit of 5, the first call starts
     * a load, calls two to six raise the count from 1 to 5, the count of 5 clears intersLoading,
     * and the seventh call starts a new load.
     */
    public void loadAdmobInters(JSONObject params) throws JSONException {
        Log.d(TAG, "loadAdmobInters");
        if (this.intersLoading) {
            ++intersRetryCount;
            if (intersRetryCount >= 5) {
                this.intersLoading = false;
            }
            return;
        } else {
            this.intersRetryCount = 0;
            this.intersLoading = true;
        }
        String intersId = params.getString("intersId");
        AdRequest adRequest;
        // The test unit id replaces the requested id only when test ads are on and that test id is
        // not empty.
        if (ValsaLor.isUsedTestAd && ValsaLor.AD_UNIT_INTERS_TEST_ID.compareTo("") != 0) {
            intersId = ValsaLor.AD_UNIT_INTERS_TEST_ID;
        }
        adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(ValsaLor.getActivity(),intersId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        interstitialAd = loadedAd;
                        intersReady = true;
                        intersLoading = false;
                        Log.i(getTag(), "onAdLoaded Inters");
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(getTag(), loadAdError.getMessage());
                        interstitialAd = null;
                        intersReady = false;
                        intersLoading = false;
                    }
                });
    }

    /**
     * Follows the same guard as loadAdmobInters but with a limit of 3. Call one starts the load,
     * calls two to four raise the count from 1 to 3, which clears rewardLoading, and call five
     * loads again. params is not read, and the unit id comes from setUpAdsNetworkId.
     */
    public void loadAdmobReward(JSONObject params){
        if(!rewardLoading)
        {
            rewardRetryCount = 0;
            rewardLoading = true;
        }
        else {
            ++rewardRetryCount;
            if(rewardRetryCount >=3)
            {
                rewardLoading = false;
            }
            return;
        }
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAdAdmob) {
                // Ad successfully loaded.
                Log.d(getTag(), "onAdLoaded");
                rewardLoading = false;
                rewardReady = true;
                rewardedAd = rewardedAdAdmob;
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Ad failed to load
                Log.d(getTag(), "onAdFailedToLoad");
                rewardLoading = false;
                rewardReady = false;
                rewardedAd = null;
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(ValsaLor.getActivity(), rewardAdUnitId,
                adRequest, adLoadCallback);

    }
    /**
     * Marks the given reward id as loading. Later calls for the same id return early while that
     * flag stays true.
     */
    public void loadMopubReward(JSONObject params)  throws JSONException {
        String rewardId = params.getString("rewardId");
        boolean isRewardAdLoading = _isMopubRewardAdLoading.get(rewardId) == null ? false : _isMopubRewardAdLoading.get(rewardId);
        if(isRewardAdLoading) {
            return;
        }
        _isMopubRewardAdLoading.put(rewardId, true);


    }

    /**
     * Starts MobileAds with a completion listener that does nothing, then registers the listed
     * test device ids for every later ad request.
     */
    public void onCreate() {
        MobileAds.initialize(ValsaLor.getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("5EDBA7294956667CD7CC5DA6B59678B3", "F5C76DEC4F2005A2AE93558FE26D11B7"))
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    public void onDestroy() {

    }

    public void onPause() {

    }

    public void onResume() {
    }

    public void onStart() {

    }

    public void onStop() {

    }

    /**
     * Each key is read with getString, which throws JSONException if the key is missing. A missing
     * key therefore stops the method, and the fields assigned before it keep their new values.
     */
    public void setUpAdsNetworkId(JSONObject params) throws JSONException {
        bannerAdUnitId = params.getString("AdmobBannerId");
        // these keys are required but their values are not used
        params.getString("AdmobIntersId");
        rewardAdUnitId = params.getString("AdmobRewardId");
        params.getString("MopubBannerId");
        params.getString("MopubIntersId");
        bannerPosition = params.getString("BannerPosition");

        // With test ads on and a non-empty reward test id, that id replaces the AdmobRewardId
        // value.
        if (ValsaLor.isUsedTestAd && ValsaLor.AD_UNIT_REWARD_TEST_ID.compareTo("") != 0) {
            Log.d(TAG, ValsaLor.AD_UNIT_REWARD_TEST_ID);
            rewardAdUnitId = ValsaLor.AD_UNIT_REWARD_TEST_ID;
        }
        // Overrides the AdmobBannerId value read above with a fixed unit id, so the banner always
        // uses this id rather than the parameter.
        bannerAdUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    public static void showNativeAds(String nativeAdId) {

    }

    public static void showOfferWall() {
    }

    public static void showPollfish() {
    }

    public void setNativeAdPosition(JSONObject params) {
    }

    /**
     * Creates the banner on first use, then posts the enable and visibility change to the UI
     * thread.
     */
    public void showAdmobBanner(JSONObject params) {
        if (bannerAdUnitId.equals("")) {
            return;
        }
        if (adView == null) {
            createBannerView();
        }
        ValsaLor.getActivity().runOnUiThread(new Runnable() {
            @Override public void run() {
                if (!adView.isEnabled()) {
                    adView.setEnabled(true);
                }
                adView.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Attaches the callbacks before show(). Dismissal sends "interstitialDidDismissScreenComplete"
     * with null parameters. A failure to show only logs, which leaves interstitialAd and
     * intersReady as they were.
     */
    public void showAdmobInters(JSONObject params) {
        if (interstitialAd == null) {
            return;
        }

        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    AndroidNDKHelper.SendMessageWithParameters("interstitialDidDismissScreenComplete", null);
                    Log.d(getTag(), "The ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d(getTag(), "The ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The ad is dropped as soon as it is shown, so loadAdmobInters must run again
                    // before another interstitial can be shown.
                    interstitialAd = null;
                    intersReady = false;
                    Log.d(getTag(), "The ad was shown.");
                }
            });
            interstitialAd.show(ValsaLor.getActivity());
        } else {
            Log.d(TAG, "The interstitial ad wasn't ready yet.");
        }

    }

    /**
     * The earned-reward listener records whether a reward was earned and its amount. On dismissal
     * these go out as "showRewardAdComplete" with isComplete and rewardValue; for example, an
     * earned amount of 10 sends isComplete true and rewardValue 10. rewardEarned is then reset for
     * the next ad.
     */
    public void showAdmobReward(JSONObject params){
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(getTag(), "onAdDismissedFullScreenContent");
                    JSONObject onAdDismissed = new JSONObject();
                    try {
                        onAdDismissed.put("isComplete", rewardEarned);
                        onAdDismissed.put("rewardValue", rewardValue);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AndroidNDKHelper.SendMessageWithParameters("showRewardAdComplete", onAdDismissed);
                    rewardReady = false;
                    rewardEarned = false;
                    rewardedAd = null;
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.d(getTag(), "onAdFailedToShowFullScreenContent");
                    rewardReady = false;
                    rewardedAd = null;
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d(getTag(), "onAdShowedFullScreenContent");

                    // Clearing the ad on show means that, after dismissal, loadAdmobReward must
                    // run again before isRewardAdReady returns true.
                    rewardReady = false;
                    rewardedAd = null;
                }
            });

            rewardedAd.show(ValsaLor.getActivity(), new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    rewardEarned = true;
                    rewardValue = rewardItem.getAmount();
                    Log.d(getTag(), "onUserEarnedReward");
                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            rewardReady = false;
        }
    }

    /**
     * Marks the given reward id as not ready; any id can be passed, including one never loaded.
     */
    public void showMopubReward(JSONObject params)  throws JSONException {
        String rewardId = params.getString("rewardId");
        _isMopubRewardAdReady.put(rewardId, false);


    }
}
