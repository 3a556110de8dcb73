// A stand-in for MPAndroidChart (see ../utils/Utils.java): a bar, either one value or a stack of
// values; a stack's y is its sum, and each value covers its own range from zero outwards.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

/**
 * Negative stack values get ranges from zero downwards: {-2, -3} gives (0, -2) and (-2, -5). The
 * library builds them upwards from the negative sum, giving (-5, -3) and (-3, 0).
 */
public class BarEntry extends Entry {
    private float[] mYVals;
    private Range[] mRanges;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        this(x, vals, null);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, 0f, data);
        mYVals = vals;
        float negative = 0f, positive = 0f;
        for (float v : vals) {
            if (v <= 0f) negative += Math.abs(v);
            else positive += v;
        }
        mNegativeSum = negative;
        mPositiveSum = positive;
        setY(positive - negative);
        mRanges = new Range[vals.length];
        float negativeEnd = 0f, positiveEnd = 0f;
        for (int i = 0; i < vals.length; i++) {
            float v = vals[i];
            if (v < 0) {
                mRanges[i] = new Range(negativeEnd, negativeEnd + v);
                negativeEnd += v;
            } else {
                mRanges[i] = new Range(positiveEnd, positiveEnd + v);
                positiveEnd += v;
            }
        }
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public Range[] getRanges() {
        return mRanges;
    }

    public float getPositiveSum() {
        return mPositiveSum;
    }

    public float getNegativeSum() {
        return mNegativeSum;
    }
}
