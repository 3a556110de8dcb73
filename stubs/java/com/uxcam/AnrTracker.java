// A stand-in for UXCam's ANR tracking (the session-recording SDK, which no registry here serves).
// Session recording is not rebuilt: the tracker keeps the session's ANR records, the events it
// logs and the SDK's own issue reports in memory, and sends nothing.
package com.uxcam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public final class AnrTracker {
    /** When the recorded session started. */
    public static long sessionStartMillis = System.currentTimeMillis();

    /** Issues of the SDK itself (an ANR inside its own code), by name. */
    public static final List<Map<String, String>> sdkIssues = new ArrayList<>();

    /** The ANRs recorded in this session, oldest first. */
    public final JSONArray anrs = new JSONArray();

    /** The events logged for the session: name, time in seconds, properties. */
    public final List<Object[]> events = new ArrayList<>();

    private final String screen = "";

    public static double secondsSince(long startMillis) {
        return (System.currentTimeMillis() - startMillis) / 1000.0;
    }

    public static void reportSdkIssue(String name, Map<String, String> details) {
        Map<String, String> issue = new HashMap<>(details);
        issue.put("name", name);
        sdkIssues.add(issue);
    }

    /** The screen the session shows now. */
    public String currentScreen() {
        return screen;
    }

    public void logEvent(String name, float timeSeconds, Map<String, ?> properties) {
        events.add(new Object[]{name, timeSeconds, new HashMap<>(properties)});
    }
}
