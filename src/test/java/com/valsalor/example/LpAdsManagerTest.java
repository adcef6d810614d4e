/*
 * Robolectric tests of the ad messages against the AdMob classes used here, which load any
 * non-empty ad unit and play a shown ad at once. Each test starts GameActivity and sends a full
 * setUpAdsNetworkId. It then drives load, show and hide messages and checks LpAdsManager's
 * readiness flags, the banner view and the last message sent back to native code. The
 * interstitial's dismissal is posted to the main looper, so that test idles the looper before
 * checking.
 */
package com.valsalor.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.valsalor.lib.LpAdsManager;
import com.valsalor.ndkwrapper.ShadowAndroidNDKHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LpAdsManagerTest {

	private GameActivity activity;

	@Before
	public void startGame() throws JSONException {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Every test starts with all AdMob units set, empty Mopub ids and the banner at Bottom.
		ShadowAndroidNDKHelper.send("setUpAdsNetworkId", adsNetworkIds());
	}

	private static JSONObject adsNetworkIds() throws JSONException {
		return new JSONObject().put("AdmobBannerId", "banner-unit").put("AdmobIntersId", "inters-unit")
				.put("AdmobRewardId", "reward-unit").put("MopubBannerId", "").put("MopubIntersId", "")
				.put("BannerPosition", "Bottom");
	}

	private static String lastMessageName() throws JSONException {
		return ShadowAndroidNDKHelper.last().getString("calling_method_name");
	}

	@Test
	public void adSetupSetsTheRewardUnitAndAMissingKeyIsLogged() throws Exception {
		// An empty reward unit fails to load, so the following loadAdmobReward leaves no rewarded
		// ad ready.
		ShadowAndroidNDKHelper.send("setUpAdsNetworkId", adsNetworkIds().put("AdmobRewardId", ""));
		ShadowAndroidNDKHelper.send("loadAdmobReward", null);
		assertFalse(LpAdsManager.isRewardAdReady());

		JSONObject ids = adsNetworkIds();
		ids.remove("MopubIntersId");
		ShadowAndroidNDKHelper.send("setUpAdsNetworkId", ids);
		// Without MopubIntersId the setup receiver throws a JSONException, which AndroidNDKHelper
		// logs with that cause; it is the first entry under this tag in this test.
		assertTrue(ShadowLog.getLogsForTag("AndroidNDKHelper").get(0).throwable instanceof JSONException);
	}

	@Test
	public void bannerIsShownThenHidden() throws Exception {
		ShadowAndroidNDKHelper.send("showAdmobBanner", null);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is looked for as the last child of the activity's content view.
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertEquals(View.VISIBLE, banner.getVisibility());

		ShadowAndroidNDKHelper.send("hideAdmobBanner", null);
		// Hiding is expected to set this same view to GONE.
		assertEquals(View.GONE, banner.getVisibility());
	}

	@Test
	public void interstitialLoadsForAnAdUnitAndIsDismissedWhenClosed() throws Exception {
		ShadowAndroidNDKHelper.send("loadAdmobInters", new JSONObject().put("intersId", ""));
		assertFalse(LpAdsManager.isIntersReady());
		ShadowAndroidNDKHelper.send("loadAdmobInters", new JSONObject().put("intersId", "inters-unit"));
		assertTrue(LpAdsManager.isIntersReady());

		// Counting before the show proves that the show itself sends nothing until the dismissal
		// runs.
		int sent = ShadowAndroidNDKHelper.messages.size();
		ShadowAndroidNDKHelper.send("showAdmobInters", null);
		assertEquals("nothing is sent while the ad is up", sent, ShadowAndroidNDKHelper.messages.size());
		// Showing uses up the loaded interstitial.
		assertFalse(LpAdsManager.isIntersReady());
		// Runs the posted dismissal, after which the dismissal message is the last one sent.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("interstitialDidDismissScreenComplete", lastMessageName());
	}

	@Test
	public void rewardedAdGrantsItsReward() throws Exception {
		ShadowAndroidNDKHelper.send("loadAdmobReward", null);
		assertTrue(LpAdsManager.isRewardAdReady());

		ShadowAndroidNDKHelper.send("showAdmobReward", null);
		// The rewarded ad here grants an amount of 1, which is sent on as rewardValue 1 with
		// isComplete true.
		assertEquals("showRewardAdComplete", lastMessageName());
		JSONObject reward = ShadowAndroidNDKHelper.last().getJSONObject("calling_method_params");
		assertTrue(reward.getBoolean("isComplete"));
		assertEquals(1, reward.getInt("rewardValue"));
		assertFalse(LpAdsManager.isRewardAdReady());
	}

	@Test
	public void mopubRewardIsBookedAsLoadingThenNotReady() throws Exception {
		ShadowAndroidNDKHelper.send("loadMopubReward", new JSONObject().put("rewardId", "mopub-reward"));
		// Mopub state lives in static maps keyed by rewardId; comparing with Boolean.FALSE also
		// fails if the id has no entry.
		assertTrue(LpAdsManager._isMopubRewardAdLoading.get("mopub-reward"));
		ShadowAndroidNDKHelper.send("showMopubReward", new JSONObject().put("rewardId", "mopub-reward"));
		assertEquals(Boolean.FALSE, LpAdsManager._isMopubRewardAdReady.get("mopub-reward"));
	}
}
