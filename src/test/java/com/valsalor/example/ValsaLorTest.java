/*
 * Robolectric tests of ValsaLor's startup: the game activity is registered and callbackManager is
 * built. With gpSV on, Play Games sign-in through GoogleApiClient sends loginGooglePlusCallback to
 * native code and marks the first success in the game preferences. A cancelled sign-in result then
 * sends a failure with an empty id.
 */
package com.valsalor.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.valsalor.gameservices.GameHelper;
import com.valsalor.lib.LpConfig;
import com.valsalor.lib.ValsaLor;
import com.valsalor.ndkwrapper.ShadowAndroidNDKHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValsaLorTest {

	@Test
	public void startsTheLibraryForTheGameActivity() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		assertSame(activity, ValsaLor.getActivity());
		assertNotNull(ValsaLor.callbackManager);
	}

	@Test
	public void signsInWithPlayGamesAndReportsAFailedSignIn() throws Exception {
		// gpSV is static, so finally turns it off again for the other tests.
		ValsaLor.gpSV = true;
		try {
			GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
			// By the time setup returns, the connection has gone through and the login callback is
			// the last message sent.
			JSONObject login = ShadowAndroidNDKHelper.last();
			assertEquals("loginGooglePlusCallback", login.getString("calling_method_name"));
			assertTrue(login.getJSONObject("calling_method_params").getBoolean("isComplete"));
			assertFalse(login.getJSONObject("calling_method_params").getString("id").isEmpty());
			assertTrue(activity.getSharedPreferences(LpConfig.GAME_CONFIG_PREFERNCE, Context.MODE_PRIVATE)
					.getBoolean(LpConfig.FIRST_SUCCESS_LOGIN_GAME_SERVICES, false));

			// RC_SIGN_IN with RESULT_CANCELED makes GameHelper report a failed sign-in.
			activity.onActivityResult(GameHelper.RC_SIGN_IN, Activity.RESULT_CANCELED, null);
			JSONObject failed = ShadowAndroidNDKHelper.last().getJSONObject("calling_method_params");
			assertFalse(failed.getBoolean("isComplete"));
			assertEquals("", failed.getString("id"));
		} finally {
			ValsaLor.gpSV = false;
		}
	}
}
