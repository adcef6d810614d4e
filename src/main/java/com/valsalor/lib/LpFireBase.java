/*
 * Wraps Firebase Remote Config and App Check in static state that other classes read through
 * static getters. initRemoteConfig must run first: it sets up remoteConfig, installs the App Check
 * provider factory and requests a token. fetchAndActivate's callback sets loaded, and until loaded
 * is true every typed getter returns a default value. The token from the success callback is
 * stored for getFII.
 */
package com.valsalor.lib;

import android.util.Log;

import c.b.a.d.f.d_2;
import c.b.a.d.f.e_2;
import c.b.a.d.f.f_2;
import c.b.a.d.f.i_2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.i.a_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class LpFireBase {
    private LpFireBase() {

    }
    private static String TAG = "LpFireBase";
    private static LpFireBase instance = null;
    private static FirebaseRemoteConfig remoteConfig;
    /**
     * Written only by the fetchAndActivate callback; it gates every getter below.
     */
    private static boolean loaded = false;

    public static LpFireBase getInstance() {
        if (instance == null) {
            instance = new LpFireBase();
        }
        return instance;
    }
    public static boolean isLoadedSuccess() {
        return loaded;
    }
    /**
     * Called from ValsaLor.onCreate after the activity is set, because FirebaseApp receives
     * ValsaLor.getActivity().
     */
    void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettingRemote=new FirebaseRemoteConfigSettings.Builder();
        configSettingRemote.d(3600);
        FirebaseRemoteConfigSettings configSetting = configSettingRemote.build();
        remoteConfig.t(configSetting);
        FirebaseApp.n(ValsaLor.getActivity());
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(
                a_2.b());
        appcheck();

    }
    private static String appCheckToken = "";

    /**
     * The success listener stores the token through setAppCheckToken, and the failure listener
     * only logs the exception message, so appCheckToken stays as it was.
     */
    public static void appcheck() {
        FirebaseAppCheck firebaseAppCheck= FirebaseAppCheck.getInstance();
        firebaseAppCheck.getAppCheckToken(false)
                .g(new f_2<AppCheckToken>(){
                    @Override
                    public void onSuccess(AppCheckToken appCheckToken){
                        setAppCheckToken(appCheckToken.getToken());
                    }
                }).e(new e_2() {
                    @Override
                    public void a(Exception e) {
                        Log.d(TAG,e.getMessage());
                    }
                });
    }
	static String setAppCheckToken(String token) {
		appCheckToken = token;
		return appCheckToken;
	}

    public static void fetchAndActivate() {
        remoteConfig.c().b(ValsaLor.getActivity(), new d_2<Boolean>(){
            @Override
            public void a(i_2<Boolean> task) {
                // loaded takes whatever boolean task.r() returns, so a later callback can set it
                // back to false.
                loaded = task.r();

            }
        });
    }

    /**
     * Returns false before initRemoteConfig has run or while loaded is false; the other getters
     * return 0, 0L or "" in the same cases.
     */
    public static boolean getBoolean(String key) {
        if(remoteConfig == null || !loaded) {
            return false;
        } else {
            return remoteConfig.getBoolean(key);
        }
    }

    public static double getDouble(String key) {
        if(remoteConfig == null || !loaded) {
            return 0;
        } else {
            return remoteConfig.getDouble(key);
        }
    }

    /**
     * Returns "" until the App Check success callback has stored a token.
     */
    public static String getFII() {
        return LpFireBase.appCheckToken;
    }

    public static Long getLong(String key) {
        if(remoteConfig == null || !loaded) {
            return Long.valueOf(0);
        } else {
            return remoteConfig.getLong(key);
        }
    }

    public static String getString(String key) {
        if(remoteConfig == null || !loaded) {
            return "";
        } else {
            return remoteConfig.getString(key);
        }
    }
}
