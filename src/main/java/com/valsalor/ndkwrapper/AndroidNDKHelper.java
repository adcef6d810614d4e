/*
 * Passes JSON messages between Java and the game's native code, each naming a method and carrying
 * optional parameters. Outgoing messages reach the native handler as one string. Incoming ones are
 * parsed and then, on the activity's UI thread, dispatched by reflection to the first registered
 * receiver whose class has a public method of that name taking one JSONObject. Receivers sit in a
 * static list in the order SetNDKReceiver added them.
 */
package com.valsalor.ndkwrapper;

import android.util.Log;

import com.valsalor.lib.ValsaLor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidNDKHelper {

	private static String TAG = "AndroidNDKHelper";
	private static String CALLED_METHOD = "calling_method_name";
	private static String CALLED_METHOD_PARAMS = "calling_method_params";
	private static ArrayList<Object> receivers = new ArrayList<Object>();

	// implemented by the game's native library
	private static native void CPPNativeCallHandler(String json);

	public static void SetNDKReceiver(Object receiver) {
		receivers.add(receiver);
	}

	public static void SendMessageWithParameters(String methodName, JSONObject params) {
		JSONObject message = new JSONObject();
		try {
			message.put(CALLED_METHOD, methodName);
			// A null params removes the key rather than storing it, so the native side then sees
			// no parameters.
			message.put(CALLED_METHOD_PARAMS, params);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		CPPNativeCallHandler(message.toString());
	}

	// called by the game's native code
	public static void RecieveCppMessage(String json) {
		try {
			JSONObject message = new JSONObject(json);
			final String methodName = message.getString(CALLED_METHOD);
			// Absent or non-object parameters become null, and the receiver method is called with
			// that null.
			final JSONObject params = message.optJSONObject(CALLED_METHOD_PARAMS);
			ValsaLor.getActivity().runOnUiThread(new Runnable() {
				@Override public void run() {
					callReceiver(methodName, params);
				}
			});
		} catch (JSONException e) {
			Log.e(TAG, "bad message " + json, e);
		}
	}

	private static void callReceiver(String methodName, JSONObject params) {
		for (Object receiver : receivers) {
			Method method;
			try {
				// getMethod finds only public methods, inherited ones included, whose single
				// parameter is exactly JSONObject; a receiver without one is skipped.
				method = receiver.getClass().getMethod(methodName, JSONObject.class);
			} catch (NoSuchMethodException e) {
				continue;
			}
			try {
				method.invoke(receiver, params);
			} catch (InvocationTargetException e) {
				Log.e(TAG, methodName + " failed", e.getCause());
			} catch (IllegalAccessException e) {
				Log.e(TAG, methodName + " failed", e);
			}
			// Dispatch stops at the first receiver that has the method, even when its call threw,
			// so later receivers with the same method never run.
			return;
		}
		Log.e(TAG, "no receiver for " + methodName);
	}
}
