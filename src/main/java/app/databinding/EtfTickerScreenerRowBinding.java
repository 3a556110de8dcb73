/*
 * Binds one screener row: a ticker cell and price, consensus, price-target, smart-score, weight,
 * market-value, market-cap and yearly-gain columns, some of them inside a coordinated horizontal
 * scroll view. No view takes a data expression. The constructor wraps the included cells in their
 * own bindings, the view-model variable is accepted and ignored, and executeBindings only clears
 * the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel;

public final class EtfTickerScreenerRowBinding extends EtfTickerScreenerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 come from these ids. Slot 0 is the root ConstraintLayout and slot 1 the
        // untagged LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etfTickerCell, 2);
        sViewsWithIds.put(R.id.etfColumnPrice, 3);
        sViewsWithIds.put(R.id.etfColumnAnalystConsensus, 4);
        sViewsWithIds.put(R.id.etfColumnAnalystPriceTarget, 5);
        sViewsWithIds.put(R.id.etfColumnSmartScore, 6);
        sViewsWithIds.put(R.id.coordinatedScrollView, 7);
        sViewsWithIds.put(R.id.etfColumnWeight, 8);
        sViewsWithIds.put(R.id.etfColumnMarketValue, 9);
        sViewsWithIds.put(R.id.etfColumnMarketCap, 10);
        sViewsWithIds.put(R.id.etfColumnYearlyGain, 11);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public EtfTickerScreenerRowBinding(View root, DataBindingComponent bindingComponent) {
        // Twelve slots cover indices 0 to 11. Nothing is included from another layout, so no
        // include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private EtfTickerScreenerRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included cell is wrapped only when its view exists in the inflated layout. A
        // missing one leaves a null field that callers must check. Slots 3 and 5 use bindTwoRows,
        // slot 6 bindLockedOctagon, slot 4 the consensus binding and slot 2 bindSymbol.
        super(bindingComponent, root,
                (CoordinatedHorizontalScrollView) bindings[7],
                bindings[4] != null ? com.welmebex.android.databinding.AnalystConsensusCellBinding.bind((View) bindings[4]) : null,
                bindings[5] != null ? LockedOctagonBinding.bindTwoRows((View) bindings[5]) : null,
                (TextView) bindings[10],
                (TextView) bindings[9],
                bindings[3] != null ? LockedOctagonBinding.bindTwoRows((View) bindings[3]) : null,
                bindings[6] != null ? LockedOctagonBinding.bindLockedOctagon((View) bindings[6]) : null,
                (TextView) bindings[8],
                (TextView) bindings[11],
                bindings[2] != null ? SectionBinding.bindSymbol((View) bindings[2]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2L is the only flag used. It makes hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returning true for id 84 tells the caller the variable is supported, although the
            // cast value is discarded.
            if (84 == variableId) {
                    // the view model is accepted but nothing is bound from it
                    StockScreenerViewModel viewModel = (StockScreenerViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is all a pass does, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
