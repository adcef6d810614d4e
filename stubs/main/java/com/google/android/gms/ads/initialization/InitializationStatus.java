// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: the SDK's state once started.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
