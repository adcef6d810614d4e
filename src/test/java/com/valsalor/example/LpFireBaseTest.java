/*
 * Robolectric tests of LpFireBase after GameActivity starts. Remote config getters give their
 * defaults, "" and false, until fetchAndActivate, and the published values afterwards. An App
 * Check token is already held from startup. Logged events reach Firebase Analytics, and purchases
 * also reach AppsFlyer.
 */
package com.valsalor.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.valsalor.lib.LpFireBase;
import com.valsalor.ndkwrapper.ShadowAndroidNDKHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LpFireBaseTest {

	@Before
	public void startGame() {
		Robolectric.buildActivity(GameActivity.class).setup();
	}

	@Test
	public void remoteConfigGivesDefaultsUntilFetchedThenThePublishedValues() {
		assertFalse(LpFireBase.isLoadedSuccess());
		assertEquals("", LpFireBase.getString("welcome"));
		assertFalse(LpFireBase.getBoolean("show_ads"));

		LpFireBase.fetchAndActivate();
		assertTrue(LpFireBase.isLoadedSuccess());
		assertTrue(LpFireBase.getBoolean("show_ads"));
		// A delta of 0 demands exactly 0.5.
		assertEquals(0.5, LpFireBase.getDouble("inters_ratio"), 0);
		assertEquals(Long.valueOf(20), LpFireBase.getLong("reward_coins"));
		assertEquals("Hello", LpFireBase.getString("welcome"));
		// A key that was never published still gives the empty default.
		assertEquals("", LpFireBase.getString("missing"));
	}

	@Test
	public void appCheckTokenIsKept() {
		assertFalse(LpFireBase.getFII().isEmpty());
		// g adds a success listener, so the comparison runs only if the token request succeeded.
		FirebaseAppCheck.getInstance().getAppCheckToken(false)
				.g(token -> assertEquals(token.getToken(), LpFireBase.getFII()));
	}

	@Test
	public void analyticsEventsReachFirebaseAndPurchasesAppsFlyer() throws Exception {
		AppsFlyerLib.getInstance().setDebugLog(true);
		// The space in "level up" is expected to come out as level_up in the logged event name.
		ShadowAndroidNDKHelper.send("logEvent", new JSONObject().put("eventName", "level up")
				.put("vMap", new JSONObject().put("level", "3")).put("valueToSum", 0));
		ShadowAndroidNDKHelper.send("logEvent", new JSONObject().put("eventName", "fb_mobile_purchase")
				.put("vMap", new JSONObject().put("fb_description", "USD")).put("valueToSum", 1.99));
		assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.contains("name=level_up, params=Bundle[{level=3}]")));
		// With debug logging on, AppsFlyer reports that no DevKey was given, which shows that the
		// purchase event reached it.
		assertTrue(ShadowLog.getLogsForTag("AppsFlyer_6.12.2").stream().anyMatch(log -> log.msg.contains("without providing DevKey")));
	}
}
