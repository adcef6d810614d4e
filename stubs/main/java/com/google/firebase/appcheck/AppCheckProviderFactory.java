// Stand-in for Firebase App Check: the provider that attests this app and issues its tokens.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
    /**
     * Firebase's factory instead creates an AppCheckProvider for a FirebaseApp.
     */
    AppCheckToken getToken();
}
