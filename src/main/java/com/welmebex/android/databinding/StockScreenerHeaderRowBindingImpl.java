/*
 * Binds the screener's header row, a constraint layout whose sixteen column cells are looked up
 * once by ID and handed to the superclass as fields. No variable is observed, and executeBindings
 * writes nothing to any view, so a binding pass only clears the dirty flags. A view model given
 * through setVariable or setViewModel is stored but never read here.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class StockScreenerHeaderRowBindingImpl extends StockScreenerHeaderRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screenerHeaderCell, 1);
        sViewsWithIds.put(R.id.coordinatedScrollView, 2);
        sViewsWithIds.put(R.id.screenerColumnPrice, 3);
        sViewsWithIds.put(R.id.screenerColumnSmartScore, 4);
        sViewsWithIds.put(R.id.screenerColumnSector, 5);
        sViewsWithIds.put(R.id.screenerColumnAnalystConsensus, 6);
        sViewsWithIds.put(R.id.screenerColumnAnalystPriceTarget, 7);
        sViewsWithIds.put(R.id.screenerColumnMarketCap, 8);
        sViewsWithIds.put(R.id.screenerColumnBestAnalystConsensus, 9);
        sViewsWithIds.put(R.id.screenerColumnBestAnalystPriceTarget, 10);
        sViewsWithIds.put(R.id.screenerColumnBloggerConsensus, 11);
        sViewsWithIds.put(R.id.screenerColumnInsiderSignal, 12);
        sViewsWithIds.put(R.id.screenerColumnCyraToSignal, 13);
        sViewsWithIds.put(R.id.screenerColumnNewsSentiment, 14);
        sViewsWithIds.put(R.id.screenerColumn52weekRange, 15);
        sViewsWithIds.put(R.id.screenerColumnDivYield, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x2 means a full rebind is pending. The starting value of all ones is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public StockScreenerHeaderRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root at 0 plus the sixteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StockScreenerHeaderRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no LiveData or observable field is watched. Slots are passed in the order of
        // the superclass constructor's parameters, not in slot order, so slot 15 comes right after
        // the scroll view.
        super(bindingComponent, root, 0
            , (com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that marked the root is cleared, and setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 42 is taken; any other id returns false and leaves the binding
        // unchanged. A value of another type fails the cast with a ClassCastException.
        if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.stockscreener.StockScreenerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welmebex.android.ui.stockscreener.StockScreenerViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and no
        // binding expression here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
