// Stand-in for Firebase App Check: hands out the installed provider's token, kept until a refresh is asked.
package com.google.firebase.appcheck;

import c.b.a.d.f.i_2;

public class FirebaseAppCheck {

    private static FirebaseAppCheck instance = null;
    private AppCheckProviderFactory providerFactory = null;
    private AppCheckToken token = null;

    public static FirebaseAppCheck getInstance() {
        if (instance == null) {
            instance = new FirebaseAppCheck();
        }
        return instance;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
        token = null;
    }

    public i_2<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (providerFactory == null) {
            return i_2.forException(new IllegalStateException("No AppCheckProvider installed."));
        }
        // The token is kept until forceRefresh, with no expiry check; Firebase renews expiring
        // tokens itself.
        if (token == null || forceRefresh) {
            token = providerFactory.getToken();
        }
        return i_2.forResult(token);
    }
}
