// A stand-in for UXCam's ANR hook (the session-recording SDK, which no registry here serves): the
// SDK hands each "application not responding" it detects to this listener.
package com.uxcam;

import android.util.Pair;

public interface AnrListener {
    /** One ANR: the pair holds its stack trace (a JSON array) and the top of the stack; then its length. */
    void onAnr(Pair<?, ?> anr, long durationMillis);
}
