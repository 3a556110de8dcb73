// A stand-in for UXCam's pending frame event (the session-recording SDK, which no registry here
// serves): the event's code and data waiting to be emitted for one captured frame.
package com.uxcam;

public final class FrameTask {
    public int eventCode;
    public Object eventData;
}
