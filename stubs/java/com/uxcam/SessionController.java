// A stand-in for UXCam's session controller (the session-recording SDK, which no registry here
// serves): the shared controller holding the recording's frame statistics.
package com.uxcam;

public final class SessionController {
    public static SessionController instance;

    public final Object recordingState;
    public final Object config;
    public final FrameStats frameStats = new FrameStats();

    public SessionController(Object recordingState, Object config) {
        this.recordingState = recordingState;
        this.config = config;
    }

    public static final class FrameStats {
        public float frameRate;
    }
}
