/*
 * Holds the ETF screener header views for its superclass, which receives only the coordinated
 * horizontal scroll view; no value is ever bound into them. The dirty-flag field and methods
 * follow the usual binding cycle, but executeBindings only clears the flags, so a pass just ends
 * the pending state that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel;

public final class EtfScreenerHeaderBinding extends CoordinatedScrollBinding2 {

    /**
     * Maps the header cell, the scroll view and the column views to slots 1 to 10; slot 0 is the
     * ConstraintLayout root, giving the 11 slots passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.etfHeaderCell, 1);
        viewIdMap.put(R.id.coordinatedScrollView, 2);
        viewIdMap.put(R.id.etfColumnWeight, 3);
        viewIdMap.put(R.id.etfColumnMarketValue, 4);
        viewIdMap.put(R.id.etfColumnPrice, 5);
        viewIdMap.put(R.id.etfColumnMarketCap, 6);
        viewIdMap.put(R.id.etfColumnYearlyGain, 7);
        viewIdMap.put(R.id.etfColumnAnalystConsensus, 8);
        viewIdMap.put(R.id.etfColumnAnalystPriceTarget, 9);
        viewIdMap.put(R.id.etfColumnSmartScore, 10);
    }
    public long dirtyFlags = -1;

    public EtfScreenerHeaderBinding(final View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) viewIdMap));
    }

    private EtfScreenerHeaderBinding(final View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((CoordinatedHorizontalScrollView) bindings[2])
        );
        ((ConstraintLayout) bindings[0]).setTag((String) null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit ever set here; it keeps hasPendingBindings true until the next
            // pass clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 84 is accepted so the layout's view model variable can be set without error, but a
        // value of another type still fails the cast.
        if (84 == variableId) {
            // only the variable's type is checked; nothing is bound from it
            StockScreenerViewModel viewModel = (StockScreenerViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
