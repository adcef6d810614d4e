/*
 * Acts as the static hub that holds the current Activity and passes lifecycle events to the ad
 * manager and, when gpSV is true, to the game services object. setActivity must run before
 * onCreate, because the ad, analytics and Firebase setup all read getActivity(). onCreate creates
 * the helper singletons and sets up game sign-in callbacks that report results through
 * AndroidNDKHelper.SendMessageWithParameters.
 */
package com.valsalor.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.CallbackManager;
import com.google.android.gms.games.Games;
import com.valsalor.gameservices.ValsaLorServices;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ValsaLor {

	private static String TAG = "ValsaLor";
	public static String fbId = "";
	public static String frId = "";
	public static CallbackManager callbackManager;
	private static Activity activity;
	public static ValsaLorServices mGameServices = null;
	public static ArrayList<String> teDv = new  ArrayList<String>();
	public static String AD_UNIT_BANNER_TEST_ID = "";
	public static String AD_UNIT_INTERS_TEST_ID = "";
	public static String AD_UNIT_REWARD_TEST_ID = "";
	/**
	 * When true, LpAdsManager uses the matching non-empty AD_UNIT_*_TEST_ID in place of the
	 * configured interstitial and reward ids.
	 */
	public static boolean isUsedTestAd = false;
	/**
	 * Gates every call into mGameServices; while false, no game services object is created or
	 * called.
	 */
	public static boolean gpSV = false;
	public static String PACKAGE_NAME;
	public static String appF = "";

	public static Activity getActivity() {
		return activity;
	}

	/**
	 * Returns true whether or not game services handled the result.
	 */
	public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		LpLog.i(TAG, "onActivityResults");
		if (mGameServices != null && gpSV) {
			mGameServices.onActivityResult(requestCode, resultCode, data);
		}
		return true;
	}

	/**
	 * The order matters: the ads manager starts MobileAds, and Firebase remote config comes last,
	 * after the other singletons are built. The game services object is built only once, on the
	 * first onCreate call in which gpSV is true.
	 */
	public static void onCreate(Bundle savedInstanceState) {
		LpLog.e(TAG, "onCreate");
		LpAdsManager.getInstance().onCreate();
		LpUtils.getInstance();
		LpLog.getInstance();
		LpAnalytics.getInstance();
		if (mGameServices == null && gpSV) {
			mGameServices = new ValsaLorServices() {
				@Override
				public void onSignInFailed() {
					Log.e("onSignInFailed", "onSignInFailed");
					JSONObject loginResult = new JSONObject();
					try {
						loginResult.put("isComplete", false);
						loginResult.put("id", "");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					AndroidNDKHelper.SendMessageWithParameters("loginGooglePlusCallback", loginResult);
				}
				@Override
				public void onSignInSucceeded() {
					Log.e("onSignInSucceeded", "onSignInSucceeded");
					String id = Games.i.a(gameHelper.getApiClient()).G2();
					JSONObject loginResult = new JSONObject();
					try {
						loginResult.put("isComplete", true);
						loginResult.put("id", id);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					AndroidNDKHelper.SendMessageWithParameters("loginGooglePlusCallback", loginResult);
					ValsaLor.mGameServices.setUpLoginSuccess();
				}
			};
			mGameServices.setRequestedClients(1);
			mGameServices.onCreate(savedInstanceState);
			mGameServices.setUp();
		}
		callbackManager = CallbackManager.Factory.create();
		LpFireBase.getInstance().initRemoteConfig();
	}

	public static void onDestroy() {
		LpAdsManager.getInstance().onDestroy();
	}

	public static void onPause() {
		LpAdsManager.getInstance().onPause();
	}

	public static void onResume() {
		LpAdsManager.getInstance().onResume();
	}

	public static void onSaveInstanceState(Bundle outState) {

	}

	/**
	 * Game services are started before the ad manager, and onStop below stops them in the same
	 * order.
	 */
	public static void onStart() {
		if (mGameServices != null && gpSV) {
			mGameServices.onStart();
		}
		LpAdsManager.getInstance().onStart();
	}

	public static void onStop() {
		if (mGameServices != null && gpSV) {
			mGameServices.onStop();
		}
		LpAdsManager.getInstance().onStop();
	}

	public static void setActivity(Activity newActivity) {
		activity = newActivity;
	}


	public static boolean onSDKBoxActivityResult(final int requestCode, final int resultCode, final Intent data) {
		return true;
	}
}
