package app.charts;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart;

/**
 * Returns the same fixed value for every data set.
 */
public final class ConstantOffsetProvider implements IFillFormatter {

    public final float offset;

    public ConstantOffsetProvider(float offset) {
        this.offset = offset;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider) {
        // Reading the companion makes sure TickerPriceChart is initialized
        Object companion = TickerPriceChart.Companion;
        return offset;
    }
}
