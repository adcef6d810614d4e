// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: hears that the SDK has started.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
