/*
 * The concrete binding for the ticker overview price chart. Its public constructor maps six view
 * slots through the id table, passes the views to TickerOverviewPriceChartBinding, tags the root
 * and schedules one pass. setVariable accepts nothing and executeBindings only clears the dirty
 * flag, so filling the views is left to the code that holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart;

/**
 * The ticker_overview_price_chart binding the mapper builds: it finds the views by id and, having
 * no variables, binds nothing.
 */
public final class OverviewPriceChartBinding extends TickerOverviewPriceChartBinding {

    /**
     * mapBindings reads this id-to-slot table. The slots must match the casts in the private
     * constructor; for example, chart is slot 4 and is cast to TickerPriceChart.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the views are found by their ids.
        sViewsWithIds.put(R.id.tooltipChange, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.chartContainer, 3);
        sViewsWithIds.put(R.id.chart, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
    }

    public long mDirtyFlags = -1L;

    /** The chart's view model, whose selectedRange the range buttons write back (TwoWayBindingListener 11). */
    public com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel viewModel;

    public OverviewPriceChartBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots are needed: 0 for the root and 1 to 5 from sViewsWithIds. A smaller count
        // would leave no room for the radio group at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OverviewPriceChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order (arrow, chart, container, radio group,
        // tooltip text), not in slot order, so each index is cast to the type found at that slot.
        super(bindingComponent, root, (ImageView) bindings[2], (TickerPriceChart) bindings[4],
                (FrameLayout) bindings[3], (RadioGroup) bindings[5], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. Since setVariable accepts no variables, the viewModel field
            // is changed only by direct writes to it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
