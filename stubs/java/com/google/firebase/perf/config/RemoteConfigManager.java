// A stand-in for Firebase Performance Monitoring's remote config holder (see
// ../FirebasePerformance.java): a singleton with nothing to fetch.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
