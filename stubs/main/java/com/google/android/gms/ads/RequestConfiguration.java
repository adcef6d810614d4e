// Stand-in for AdMob (Google Mobile Ads SDK), which no registry here serves: settings for every ad request,
// which no ad server reads here.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
