// A stand-in for MPAndroidChart (see ../utils/Utils.java): candles, coloured by whether they close
// above, below or at their open; its y bounds come from the highs and lows. A colour not set is the data set's colour.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import java.util.List;

public class CandleDataSet extends LineScatterCandleRadarDataSet<CandleEntry> {
    private float mBarSpace = 0.1f;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private Integer mNeutralColor;
    private Integer mIncreasingColor;
    private Integer mDecreasingColor;
    private Integer mShadowColor;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getLow());
        mYMax = Math.max(mYMax, e.getHigh());
    }

    /** The free space on each side of a candle, as a share of the x step (0 to 0.45). */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    /** The colour set, or else the data set's colour. */
    public int getNeutralColor() {
        return mNeutralColor != null ? mNeutralColor : getColor();
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    /** The colour set, or else the data set's colour. */
    public int getIncreasingColor() {
        return mIncreasingColor != null ? mIncreasingColor : getColor();
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    /** The colour set, or else the data set's colour. */
    public int getDecreasingColor() {
        return mDecreasingColor != null ? mDecreasingColor : getColor();
    }

    public void setShadowColor(int color) {
        mShadowColor = color;
    }

    /** The colour set, or else the data set's colour. */
    public int getShadowColor() {
        return mShadowColor != null ? mShadowColor : getColor();
    }
}
