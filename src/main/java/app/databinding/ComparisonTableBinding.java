/*
 * Connects a comparison-table row layout to its included cell bindings and keeps data-binding
 * dirty flags for one LiveData variable. The public constructor maps the inflated view tree into a
 * 16-slot array. The private constructor passes the slots to the superclass, and invalidateAll
 * then schedules the first pass. Field changes, variable sets and executeBindings only change
 * mDirtyFlags under the object's lock. executeBindings here writes no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

public final class ComparisonTableBinding extends ComparisonResultsRowBinding {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array. Slots 0 and 1
     * hold the root and the row container, which the constructor reads without this map, so these
     * entries start at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind bits, where a nonzero value makes hasPendingBindings return true. The change,
     * pending, rebind and invalidate methods read and write it under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.comparisonHeaderCell, 2);
        sViewsWithIds.put(R.id.comparisonColumnColumnSmartScore, 3);
        sViewsWithIds.put(R.id.comparisonColumnPriceTargetUpside, 4);
        sViewsWithIds.put(R.id.comparisonColumnTopAnalystPriceTarget, 5);
        sViewsWithIds.put(R.id.comparisonColumnBestAnalystConsensus, 6);
        sViewsWithIds.put(R.id.comparisonColumnNewsSentimentSignal, 7);
        sViewsWithIds.put(R.id.comparisonColumnInsiderSignal, 8);
        sViewsWithIds.put(R.id.comparisonColumnCyraTo, 9);
        sViewsWithIds.put(R.id.coordinatedScrollView, 10);
        sViewsWithIds.put(R.id.comparisonColumnPrice, 11);
        sViewsWithIds.put(R.id.comparisonColumnPriceChange, 12);
        sViewsWithIds.put(R.id.comparisonColumnMarketCap, 13);
        sViewsWithIds.put(R.id.comparisonColumnPERatio, 14);
        sViewsWithIds.put(R.id.comparisonColumnYearlyGain, 15);
    }

    public ComparisonTableBinding(View view, DataBindingComponent dataBindingComponent) {
        // 16 is the length of the slot array, so it must be greater than the highest index used
        // here, 15.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private ComparisonTableBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each included cell is wrapped in its own binding only when its slot was filled, so a
        // missing view gives a null binding instead of a failed bind call. Plain text cells are
        // passed as cast views, which are null when missing.
        super(dataBindingComponent, view,
                bindings[6] != null ? ComparisonConsensusCellBinding.bind((View) bindings[6]) : null,
                bindings[3] != null ? ComparisonScoreCellBinding.bindSmartScore((View) bindings[3]) : null,
                bindings[9] != null ? ComparisonCellBinding.bindSignal((View) bindings[9]) : null,
                bindings[8] != null ? ComparisonCellBinding.bindInsider((View) bindings[8]) : null,
                (TextView) bindings[13],
                bindings[7] != null ? ComparisonCellBinding.bindSignal((View) bindings[7]) : null,
                (TextView) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[12],
                bindings[4] != null ? ComparisonScoreCellBinding.bindUpside((View) bindings[4]) : null,
                bindings[5] != null ? ComparisonCellBinding.bindPriceTarget((View) bindings[5]) : null,
                (TextView) bindings[15],
                bindings[2] != null ? ComparisonCellBinding.bindHeader((View) bindings[2]) : null,
                (CoordinatedHorizontalScrollView) bindings[10]);
        // invalidateAll below overwrites this with 2, so the first pass starts from that single
        // bit.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Stores this binding as the root view's tag, so the binding can be recovered from the
        // view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this binding handles, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTickerComparison((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTickerComparison(LiveData object, int fieldId) {
        // Only field id 0 marks the binding dirty. Other property ids return false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (35 == variableId) {
            // Accepted for the layout but not bound to any view
            LiveData tickerComparison = (LiveData) variable;
            return true;
        }
        // Unknown variable ids return false, which tells the caller the variable is not part of
        // this layout.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every pending bit without touching any view, so hasPendingBindings returns
            // false after a pass until the next change or invalidate.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 instead of ORing it in, so a pending bit 1 from a
            // LiveData change is dropped.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
