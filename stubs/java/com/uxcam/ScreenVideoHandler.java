// A stand-in for UXCam's screen video handler (the session-recording SDK, which no registry here
// serves): the shared handler that the frame and encoding tasks report to. Video is not recorded;
// the handler keeps the events it is sent.
package com.uxcam;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ScreenVideoHandler {
    public static ScreenVideoHandler instance;
    /** The event type the frame events are built with. */
    public static int eventActionType = 1;
    /** The frame tasks not emitted yet. */
    public static Set<Object> m_EventUUIDS;
    /** Set to stop the encoding loop. */
    public static volatile boolean stopRequested;
    /** A one-off wait before the next upload, in milliseconds. */
    public static long extraDelay;

    public final List<SdkEvent> videoEvents = new ArrayList<>();

    public static ScreenVideoHandler current() {
        return instance;
    }

    public void sendVideoEvent(SdkEvent event) {
        videoEvents.add(event);
    }
}
