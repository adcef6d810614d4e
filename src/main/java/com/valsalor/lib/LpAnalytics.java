/*
 * Forwards game analytics events from a JSON parameter object to Firebase Analytics and, for
 * purchase events that carry a value, also to AppsFlyer. The single instance takes
 * FirebaseAnalytics from ValsaLor.getActivity, so setActivity must run before getInstance.
 * logEvent turns the "vMap" entries into a string Bundle and replaces spaces in the event name
 * with underscores.
 */
package com.valsalor.lib;

import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valsalor.ndkwrapper.AndroidNDKHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LpAnalytics {
    private static LpAnalytics instance = null;
    private FirebaseAnalytics firebaseAnalytics;

    public LpAnalytics() {
        AndroidNDKHelper.SetNDKReceiver(this);
        firebaseAnalytics = FirebaseAnalytics.getInstance(ValsaLor.getActivity());
    }

    public static LpAnalytics getInstance() {
        if (instance == null) {
            instance = new LpAnalytics();
        }
        return instance;
    }

    /**
     * eventName, vMap and valueToSum are all required. A missing key throws JSONException, which
     * is caught and printed, so nothing is logged for that call.
     */
    public void logEvent(JSONObject params) {
        if (params == null) {
            return;
        }
        try {
            String eventName = params.getString("eventName");
            JSONObject vMap = params.getJSONObject("vMap");
            double valueToSum = params.getDouble("valueToSum");
            Bundle bundleEvent = new Bundle();
            if (vMap != null) {
                Iterator<String> iter = vMap.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    // getString turns non-string values into text, so every Bundle parameter is a
                    // string; for example 5 becomes "5".
                    String value = vMap.getString(key);
                    bundleEvent.putString(key, value);
                }
            }
            if (bundleEvent.size() == 0) {
                // Firebase receives the name with spaces replaced by underscores, for example
                // "level up" becomes "level_up".
                String eventNameFireBase = eventName.replace(" ", "_");
                firebaseAnalytics.logEvent(eventNameFireBase, bundleEvent);
            } else {
                String eventNameFireBase = eventName.replace(" ", "_");
                firebaseAnalytics.logEvent(eventNameFireBase, bundleEvent);
                // AppsFlyer gets an af_purchase event only when vMap is not empty, valueToSum is
                // not zero and the raw name is exactly "fb_mobile_purchase"; the currency is taken
                // from the "fb_description" entry.
                if (valueToSum != 0 && eventName.equals("fb_mobile_purchase")) {
                    String currency = bundleEvent.getString("fb_description");
                    Map<String, Object> eventValueAf = new HashMap<String, Object>();
                    eventValueAf.put("af_revenue", valueToSum);
                    eventValueAf.put("af_currency", currency);
                    AppsFlyerLib.getInstance().logEvent(ValsaLor.getActivity(), "af_purchase", eventValueAf);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
