package app.charts;

import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart;

import r2.p_2;

/**
 * Returns the same fixed value for every data set.
 */
public final class ConstantOffsetProvider implements s2.c {

    public final float offset;

    public ConstantOffsetProvider(float offset) {
        this.offset = offset;
    }

    @Override
    public final float k(p_2 dataSet, u2.f provider) {
        // Reading the companion makes sure TickerPriceChart is initialized
        Object companion = TickerPriceChart.Companion;
        return offset;
    }
}
