// A stand-in for MPAndroidChart (see ../utils/Utils.java): the rectangles of a bar data set, four
// values each (left, top, right, bottom, in chart values), one per bar or per stacked value. For
// horizontal bars the x values run vertically, so each rectangle is (value start, x - w/2,
// value end, x + w/2).
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected float mBarWidth = 1f;
    protected boolean mInverted = false;
    private final boolean mHorizontal;

    public BarBuffer(int size, boolean horizontal) {
        buffer = new float[size];
        mHorizontal = horizontal;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    private void addBar(float x, float from, float to) {
        float half = mBarWidth / 2f;
        float low = Math.min(from, to) * phaseY, high = Math.max(from, to) * phaseY;
        if (mInverted) {
            float t = low;
            low = high;
            high = t;
        }
        if (mHorizontal) {
            buffer[index++] = low;
            buffer[index++] = x - half;
            buffer[index++] = high;
            buffer[index++] = x + half;
        } else {
            buffer[index++] = x - half;
            buffer[index++] = high;
            buffer[index++] = x + half;
            buffer[index++] = low;
        }
    }

    public void feed(IBarDataSet data) {
        index = 0;
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        for (int i = 0; i < count && index < buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float[] vals = e.getYVals();
            if (vals == null) {
                addBar(e.getX(), 0f, e.getY());
            } else {
                for (int j = 0; j < vals.length && index < buffer.length; j++) {
                    addBar(e.getX(), e.getRanges()[j].from, e.getRanges()[j].to);
                }
            }
        }
    }
}
