// Stand-in for Firebase App Check's attestation provider factory, under its decompiled name; b() is
// getInstance(). With no attestation server here, it issues a random token for each request.
package com.google.firebase.appcheck.i;

import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.UUID;

public class a_2 implements AppCheckProviderFactory {

    private static final a_2 instance = new a_2();

    public static a_2 b() {
        return instance;
    }

    @Override
    public AppCheckToken getToken() {
        return new AppCheckToken(UUID.randomUUID().toString());
    }
}
