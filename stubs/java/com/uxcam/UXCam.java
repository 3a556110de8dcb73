// A stand-in for the UXCam session-recording SDK, which no registry here serves. Session
// recording is not rebuilt: starting takes the app's configuration, marks it started and records
// nothing.
package com.uxcam;

import app.analytics.session.SessionConfig;

public final class UXCam {
    private UXCam() {
    }

    public static void startWithConfiguration(SessionConfig config) {
        config.started = true;
    }
}
