package com.miui.referrer.api;

/**
 * Stand-in for Xiaomi's GetApps install-referrer client (not served by any registry here), which
 * the attribution SDK uses where the class is there: its callback for the connection's result.
 */
public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
