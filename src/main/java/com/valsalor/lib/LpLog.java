/*
 * Wraps android.util.Log with five level methods that all check the static isDebbuged flag, which
 * starts true. setUp replaces the flag from the "isEnabled" key. myLog sends a message to one of
 * the levels according to its logType letter and uses a fixed cocos2d-x tag for each level.
 */
package com.valsalor.lib;

import android.util.Log;

import com.valsalor.ndkwrapper.AndroidNDKHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class LpLog {

	public static boolean isDebbuged = true;
	private static LpLog instance = null;

	private LpLog() {
		AndroidNDKHelper.SetNDKReceiver(this);
	}

	public static void d(String tag, String msg) {
		if (isDebbuged) {
			Log.d(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (isDebbuged) {
			Log.e(tag, msg);
		}
	}

	public static LpLog getInstance() {
		if (instance == null) {
			instance = new LpLog();
		}
		return instance;
	}

	public static void i(String tag, String msg) {
		if (isDebbuged) {
			Log.i(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		if (isDebbuged) {
			Log.v(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (isDebbuged) {
			Log.w(tag, msg);
		}
	}

	public void init() {

	}

	public void myLog(JSONObject params) throws JSONException {
		String type = params.getString("logType");
		String msg = params.getString("logMessage");
		// Only "d", "e", "v", "i" and "w" are handled; any other logType is silently dropped.
		if (type.equals("d")) {
			d("cocos2d-x debug", msg);
		} else if (type.equals("e")) {
			e("cocos2d-x error", msg);
		} else if (type.equals("v")) {
			v("cocos2d-x verbose", msg);
		} else if (type.equals("i")) {
			i("cocos2d-x info", msg);
		} else if (type.equals("w")) {
			w("cocos2d-x warn", msg);
		}
	}

	public void setUp(JSONObject params) throws JSONException {
		// getBoolean throws JSONException if the key is missing, and the flag then keeps its
		// previous value.
		isDebbuged = params.getBoolean("isEnabled");
	}
}
