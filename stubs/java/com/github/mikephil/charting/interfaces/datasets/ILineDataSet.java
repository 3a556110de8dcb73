// A stand-in for MPAndroidChart (see ../../utils/Utils.java): a line's data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {
    LineDataSet.Mode getMode();

    float getLineWidth();

    int getFillColor();

    Drawable getFillDrawable();

    int getFillAlpha();

    boolean isDrawFilledEnabled();

    IFillFormatter getFillFormatter();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    float getCircleHoleRadius();

    int getCircleColor(int index);

    int getCircleHoleColor();

    boolean isDrawCircleHoleEnabled();

    boolean isDashedLineEnabled();

    DashPathEffect getDashPathEffect();
}
