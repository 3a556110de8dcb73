// A stand-in for MPAndroidChart (see ../utils/Utils.java): animation is not rebuilt, so both
// phases stay complete and an animation request shows the final state at once.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
