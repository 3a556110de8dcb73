/*
 * Concrete binding for the allocations card. The layout has no variables and no observed fields,
 * so the class only collects its 16 views once and hands them to the parent constructor.
 * sViewsWithIds assigns slots 1 to 15 by id, slot 0 is the root card, and executeBindings does
 * nothing but clear the single dirty flag.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class AllocationsCardBindingImpl extends AllocationsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot, and these numbers must match the indexes the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootAllocations, 1);
        sViewsWithIds.put(R.id.tvAllocationTitle, 2);
        sViewsWithIds.put(R.id.tvAllocationExplanation, 3);
        sViewsWithIds.put(R.id.tabsAllocations, 4);
        sViewsWithIds.put(R.id.tabCompanyAllocation, 5);
        sViewsWithIds.put(R.id.tabSectorAllocation, 6);
        sViewsWithIds.put(R.id.tabMarketCapAllocation, 7);
        sViewsWithIds.put(R.id.separatorAllocations, 8);
        sViewsWithIds.put(R.id.tvAllocationsThisPortfolio, 9);
        sViewsWithIds.put(R.id.dcThisPortfolio, 10);
        sViewsWithIds.put(R.id.llThisPortfolioLegend, 11);
        sViewsWithIds.put(R.id.tvAllocationsAveragePortfolio, 12);
        sViewsWithIds.put(R.id.dcAveragePortfolio, 13);
        sViewsWithIds.put(R.id.llAveragePortfolioLegend, 14);
        // This view goes to slot 15 and is exposed as button.
        sViewsWithIds.put(R.id.btnAllocationsUpgrade, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AllocationsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 16 slots: the root in slot 0 plus the 15 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AllocationsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since nothing in this layout is watched.
        super(bindingComponent, root, 0
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[13]
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[15]
            );
        // This is the same object as the card field, kept here so its tag can be cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Removes the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag; it marks that one pass is pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist here, so nothing is stored whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
