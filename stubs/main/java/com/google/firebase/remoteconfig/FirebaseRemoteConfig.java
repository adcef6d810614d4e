// Stand-in for Firebase Remote Config, whose server can't be had here. The published parameters are read
// from remote_config.properties on the classpath; with no such file the fetch fails. Decompiled names:
// t is setConfigSettingsAsync, c is fetchAndActivate.
package com.google.firebase.remoteconfig;

import c.b.a.d.f.i_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final String PUBLISHED_PARAMETERS = "remote_config.properties";
    private static FirebaseRemoteConfig instance = null;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Properties fetched = null;
    private long fetchedAtMillis = 0;
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void t(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public i_2<Boolean> c() {
        long now = System.currentTimeMillis();
        if (fetched == null || now - fetchedAtMillis >= settings.getMinimumFetchIntervalInSeconds() * 1000) {
            try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(PUBLISHED_PARAMETERS)) {
                if (in == null) {
                    return i_2.forException(new IOException("The remote config server is not reachable: no " + PUBLISHED_PARAMETERS));
                }
                fetched = new Properties();
                fetched.load(in);
                fetchedAtMillis = now;
            } catch (IOException e) {
                return i_2.forException(e);
            }
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return i_2.forResult(changed);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, reads as true in this stub; Firebase also takes values
        // such as "1", "yes" and "on".
        return Boolean.parseBoolean(active.getProperty(key));
    }

    public double getDouble(String key) {
        String value = active.getProperty(key);
        return value == null ? 0 : Double.parseDouble(value);
    }

    public long getLong(String key) {
        String value = active.getProperty(key);
        return value == null ? 0 : Long.parseLong(value);
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
