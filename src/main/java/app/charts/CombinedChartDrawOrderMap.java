/*
 * Maps each CombinedChart.DrawOrder constant's ordinal to a fixed case number from 1 to 5, so a
 * switch over the enum can run on plain ints. Each assignment sits in its own try, so a constant
 * missing from the enum at run time only leaves its slot at 0, which matches no case, instead of
 * failing class initialization.
 */
package app.charts;

import com.github.mikephil.charting.charts.CombinedChart;

public abstract class CombinedChartDrawOrderMap {

    // Case index for each draw order, used when switching over the enum
    public static final int[] $SwitchMap$com$github$mikephil$charting$charts$CombinedChart$DrawOrder;

    static {
        int[] caseIndices = new int[CombinedChart.DrawOrder.values().length];
        try {
            caseIndices[CombinedChart.DrawOrder.BAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseIndices[CombinedChart.DrawOrder.BUBBLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseIndices[CombinedChart.DrawOrder.LINE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseIndices[CombinedChart.DrawOrder.CANDLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            caseIndices[CombinedChart.DrawOrder.SCATTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$github$mikephil$charting$charts$CombinedChart$DrawOrder = caseIndices;
    }

}
