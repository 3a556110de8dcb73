/*
 * Binds one stock warning model to a row layout. Setting the warning sets a dirty bit and requests
 * a rebind. The later executeBindings pass reads the warning's date and passes it, and the warning
 * itself, to two text-view adapters. The dirty bits live in mDirtyFlags and are guarded by this
 * object's lock: 0x1 means the warning changed and 0x2 means a full rebind. The constructor maps
 * the inflated views into a four-slot array, keeps the root layout and clears view tags before
 * invalidating everything.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class StockWarningItemBindingImpl extends StockWarningItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by ID, into slot 3. Slots 0 to 2 come from the layout's bound
        // views, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.ivWarning, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Stays nonzero until the first executeBindings, so the binding counts as pending from
     * construction on. invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public StockWarningItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StockWarningItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWarningDate.setTag(null);
        this.tvWarningTitle.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the row shows the null-warning state before any setWarning call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-rebind bit. executeBindings tests the
                // mask 0x3, so either bit triggers the same work.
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
        // 44 is the warning variable's id. Any other id leaves the binding untouched and returns
        // false, so callers know the variable was not accepted.
        if (44 == variableId) {
            setWarning((com.welmebex.android.models.StockWarningModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarning(@Nullable com.welmebex.android.models.StockWarningModel Warning) {
        this.mWarning = Warning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 44 right away, but the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setWarning arriving mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.StockWarningModel warning = mWarning;
        java.time.LocalDate warningDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null warning leaves the date null, and both adapters are still called with
                // null values.
                if (warning != null) {
                    // read Warning.date
                    warningDate = warning.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setDate(this.tvWarningDate, warningDate);
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setStockWarning(this.tvWarningTitle, warning);
        }
    }
}
