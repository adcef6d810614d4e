// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: a request for an ad; no ad server is asked.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
