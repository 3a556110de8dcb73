// A stand-in for UXCam's settings holder (the session-recording SDK, which no registry here serves):
// the one settings object its session controller is built with.
package com.uxcam;

public final class SdkConfig {
    private static SdkConfig instance;

    public static synchronized SdkConfig getInstance() {
        if (instance == null) instance = new SdkConfig();
        return instance;
    }
}
