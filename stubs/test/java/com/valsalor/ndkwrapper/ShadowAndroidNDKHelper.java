// Stand-in for the game's native code (the cocos2d-x C++ side): a Robolectric shadow of the native method
// through which AndroidNDKHelper sends the game its messages. It keeps every message it receives, and
// sends the library messages as the game does.
package com.valsalor.ndkwrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidNDKHelper.class)
public class ShadowAndroidNDKHelper {

    public static final List<JSONObject> messages = new ArrayList<JSONObject>();

    @Implementation
    protected static void CPPNativeCallHandler(String json) throws JSONException {
        messages.add(new JSONObject(json));
    }

    public static void send(String methodName, JSONObject params) throws JSONException {
        AndroidNDKHelper.RecieveCppMessage(new JSONObject()
                .put("calling_method_name", methodName).put("calling_method_params", params).toString());
    }

    /** The last message the game got, as {calling_method_name, calling_method_params}, or null. */
    public static JSONObject last() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
