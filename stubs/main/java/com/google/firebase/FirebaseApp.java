// Stand-in for Firebase, which no registry here serves: the default Firebase app, under the decompiled
// name n for initializeApp(Context).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp = null;

    public static FirebaseApp n(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
