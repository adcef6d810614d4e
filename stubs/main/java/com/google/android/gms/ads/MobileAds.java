// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: starts the SDK, which has nothing to set up here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Called synchronously here, unlike AdMob.
        listener.onInitializationComplete(new InitializationStatus());
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // no ad server: test devices need no setting
    }
}
