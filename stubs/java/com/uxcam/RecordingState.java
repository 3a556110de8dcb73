// A stand-in for UXCam's recording state (the session-recording SDK, which no registry here
// serves): whether an upload is waiting or scheduled.
package com.uxcam;

public final class RecordingState {
    private static RecordingState instance;

    public final State state = new State();

    public static synchronized RecordingState getInstance() {
        if (instance == null) instance = new RecordingState();
        return instance;
    }

    public static final class State {
        public boolean isWaiting;
        public boolean isScheduled;
    }
}
