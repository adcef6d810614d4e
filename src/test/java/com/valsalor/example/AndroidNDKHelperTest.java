/*
 * Robolectric tests showing that messages sent as if from native code reach the library's
 * receivers. myLog writes to the Android log under one cocos2d-x tag per level until setUp turns
 * logging off. A failing or unknown message is logged under AndroidNDKHelper without blocking
 * later ones. Each test starts GameActivity first, which gives the dispatcher its activity.
 */
package com.valsalor.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class AndroidNDKHelperTest {

	@Before
	public void startGame() {
		Robolectric.buildActivity(GameActivity.class).setup();
	}

	private static void myLog(String type, String message) throws JSONException {
		ShadowAndroidNDKHelper.send("myLog", new JSONObject().put("logType", type).put("logMessage", message));
	}

	@Test
	public void gameLogGoesToTheAndroidLogUntilDisabled() throws Exception {
		// Each pair maps a logType to its tag suffix; for example, "w" is expected under
		// "cocos2d-x warn".
		String[][] tags = {{"d", "debug"}, {"e", "error"}, {"v", "verbose"}, {"i", "info"}, {"w", "warn"}};
		for (String[] tag : tags) {
			myLog(tag[0], "hello " + tag[0]);
			assertEquals("hello " + tag[0], ShadowLog.getLogsForTag("cocos2d-x " + tag[1]).get(0).msg);
		}
		ShadowAndroidNDKHelper.send("setUp", new JSONObject().put("isEnabled", false));
		try {
			myLog("d", "hidden");
			// There is still one entry: only the earlier "hello d" was logged, not "hidden".
			assertEquals(1, ShadowLog.getLogsForTag("cocos2d-x debug").size());
		} finally {
			ShadowAndroidNDKHelper.send("setUp", new JSONObject().put("isEnabled", true));
		}
	}

	@Test
	public void failingOrUnknownMessageIsLoggedAndTheNextOneRuns() throws Exception {
		ShadowAndroidNDKHelper.send("myLog", new JSONObject().put("logType", "d"));
		// The message lacks logMessage, so the receiver throws; the dispatcher logs that cause,
		// which is why the entry's throwable is a JSONException.
		assertTrue(ShadowLog.getLogsForTag("AndroidNDKHelper").get(0).throwable instanceof JSONException);
		ShadowAndroidNDKHelper.send("noSuchMethod", null);
		assertEquals("no receiver for noSuchMethod", ShadowLog.getLogsForTag("AndroidNDKHelper").get(1).msg);

		myLog("d", "still running");
		assertEquals("still running", ShadowLog.getLogsForTag("cocos2d-x debug").get(0).msg);
	}
}
