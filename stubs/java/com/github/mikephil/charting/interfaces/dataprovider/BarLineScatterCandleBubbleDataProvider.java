// A stand-in for MPAndroidChart (see ../../utils/Utils.java): what renderers ask of a chart with
// axes.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterCandleBubbleDataProvider {
    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    YAxis getAxis(YAxis.AxisDependency axis);

    BarLineScatterCandleBubbleData getData();

    int getMaxVisibleCount();

    float getLowestVisibleX();

    float getHighestVisibleX();
}
