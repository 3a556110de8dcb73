// A stand-in for UXCam's internal event builder (the session-recording SDK, which no registry here
// serves). Nothing is sent: an emitted event is kept in memory with its code.
package com.uxcam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SdkEvent {
    /** Whether events are emitted at all. */
    public static boolean isEnabled = true;

    /** Every event emitted, with the code it was emitted with. */
    public static final List<SdkEvent> emitted = new ArrayList<>();

    public final int type;
    public Object eventData;
    public String site;
    public int code;
    public final Map<String, String> properties = new HashMap<>();

    public SdkEvent(int type) {
        this.type = type;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void putProperty(String key, String value) {
        properties.put(key, value);
    }

    public void emit(int code) {
        this.code = code;
        emitted.add(this);
    }

    /** This builder's event, as handed to the video handler. */
    public SdkEvent getEvent() {
        return this;
    }
}
