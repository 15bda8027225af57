// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (Firebase Remote
// Config): one value, as returned by FirebaseRemoteConfig.getValue.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public boolean asBoolean() {
        return Boolean.parseBoolean(value);
    }
}
