// Stand-in for Firebase App Check: a token that an App Check provider issued.
package com.google.firebase.appcheck;

/**
 * No expiry time here, unlike Firebase's token.
 */
public class AppCheckToken {

    private final String token;

    public AppCheckToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
