package com.appsflyer.lvl;

import android.content.Context;

/**
 * A stand-in for the attribution SDK's licence-verification add-on (not served by any registry
 * here), which the SDK calls when it logs an in-app event. Like any licence check here, it always
 * refuses: the listener gets a failure.
 */
public final class AppsFlyerLVL {

    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
