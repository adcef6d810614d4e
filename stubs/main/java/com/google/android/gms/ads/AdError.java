// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: an error that an ad reports.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
