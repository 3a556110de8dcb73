// A stand-in for MPAndroidChart (see ../utils/Utils.java): renderers of charts with axes, and the
// range of a data set's entries that lies in the visible x range.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        if (e == null) return false;
        int index = set.getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount();
    }

    /** The indices of the first and last entries drawn (one beyond each visible end), and their distance. */
    protected class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet dataSet) {
            float low = chart.getLowestVisibleX(), high = chart.getHighestVisibleX();
            int count = dataSet.getEntryCount();
            int first = 0, last = count - 1;
            while (first < count - 1 && dataSet.getEntryForIndex(first + 1).getX() <= low) first++;
            while (last > 0 && dataSet.getEntryForIndex(last - 1).getX() >= high) last--;
            min = count == 0 ? 0 : first;
            max = count == 0 ? 0 : Math.max(first, last);
            range = max - min;
        }
    }
}
