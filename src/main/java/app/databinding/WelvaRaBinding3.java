/*
 * Builds the view tree of one table row, with a ticker cell, price and score columns, and a
 * coordinated horizontal scroll area. The constructor maps fifteen slots, wraps each included
 * column layout in its own binding and passes those with the plain views to the base. It then
 * clears the binding tags and calls invalidateAll. executeBindings only clears the pending flags,
 * so after each pass hasPendingBindings reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.WelvaRaItemModel;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;

public final class WelvaRaBinding3 extends WelvaRaBindingBase {
    /**
     * Slots 2 to 14 come from these ids. Slots 0 and 1, the root ConstraintLayout and an inner
     * LinearLayout, are found by their binding tags.
     */
    public static final SparseIntArray BINDINGS;
    public long pendingFlags = -1;

    static {
        BINDINGS = new SparseIntArray();
        BINDINGS.put(R.id.tssTickerCell, 2);
        BINDINGS.put(R.id.tssColumnPrice, 3);
        BINDINGS.put(R.id.tssColumnNewsSentimentSignal, 4);
        BINDINGS.put(R.id.tssColumnIxnoZa, 5);
        BINDINGS.put(R.id.tssColumnBloggerConsensus, 6);
        BINDINGS.put(R.id.coordinatedScrollView, 7);
        BINDINGS.put(R.id.tssColumnSmartScore, 8);
        BINDINGS.put(R.id.tssColumnSince, 9);
        BINDINGS.put(R.id.tssColumnMarketCap, 10);
        BINDINGS.put(R.id.tssColumnPERatio, 11);
        BINDINGS.put(R.id.tssColumnSector, 12);
        BINDINGS.put(R.id.tssColumnDivYield, 13);
        BINDINGS.put(R.id.tssColumnYearlyGain, 14);
    }

    public WelvaRaBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                15, null, BINDINGS));
    }

    private WelvaRaBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is bound through a static helper only if its view was found. An
        // absent include leaves null in the base's field instead of reaching the helper. Slot 3
        // uses the two-row locked octagon binding, slots 4 and 5 use signal bindings, slot 6 the
        // sentiments binding and slot 2 the symbol cell.
        super(bindingComponent, root, (CoordinatedHorizontalScrollView) bindings[7],
                (bindings[6] != null) ? SectionBinding.bindSentiments((View) bindings[6]) : null,
                (TextView) bindings[13],
                (bindings[5] != null) ? SectionBinding.bindSignal((View) bindings[5]) : null,
                (TextView) bindings[10],
                (bindings[4] != null) ? SectionBinding.bindSignal((View) bindings[4]) : null,
                (TextView) bindings[11],
                (bindings[3] != null) ? LockedOctagonBinding.bindTwoRows((View) bindings[3]) : null,
                (TextView) bindings[12],
                (TextView) bindings[9],
                (SmartScoreOctagon) bindings[8],
                (TextView) bindings[14],
                (bindings[2] != null) ? SectionBinding.bindSymbol((View) bindings[2]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this binding ever sets.
            pendingFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock, so an invalidateAll that runs at the same time
        // still leaves a fresh bit behind.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 60 is cast to WelvaRaItemModel, so a value of another type throws
        // ClassCastException. Any other id returns false.
        if (60 == variableId) {
            WelvaRaItemModel model = (WelvaRaItemModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
