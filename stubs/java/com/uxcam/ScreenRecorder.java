// A stand-in for UXCam's screen recorder (the session-recording SDK, which no registry here serves).
// Recording is not rebuilt: the recorder only holds whether it is active and reads the screen size.
package com.uxcam;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public final class ScreenRecorder {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    /** The size of the screen being recorded, in pixels. */
    public static Point screenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
