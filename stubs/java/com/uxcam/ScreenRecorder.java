// A stand-in for UXCam's screen recorder (the session-recording SDK, which no registry here serves).
// Recording is not rebuilt: the recorder only holds whether it is active.
package com.uxcam;

public final class ScreenRecorder {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
