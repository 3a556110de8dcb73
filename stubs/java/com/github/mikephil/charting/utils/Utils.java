// A stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// unit conversion from the display density.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
