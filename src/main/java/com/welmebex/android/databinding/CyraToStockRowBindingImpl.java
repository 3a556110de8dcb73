/*
 * Turns one stock row's model into view state through a dirty-bit scheme. Setters and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind;
 * executeBindings later takes and clears those bits, reads the item's getters and pushes the
 * values into five text views through binding adapters. The constructor maps the inflated layout
 * into an eight-slot array, hands the views to the superclass and calls invalidateAll, so the
 * first pass always binds every view. Bits 0x8 and 0x10 live only in the local copy during one
 * pass, where they pick which portfolio-percent text is built.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

/**
 * Binds one CyraToStockItem into a table row. The item is only read when its dirty bit (0x1) or
 * the invalidate-all bit (0x4) is set.
 */
public class CyraToStockRowBindingImpl extends CyraToStockRowBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; the two guidelines get fixed slots 6 and 7
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CyraToStockRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root at 0, the bound text views at 1 to 5 and the
        // guidelines at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CyraToStockRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, which is not among the views passed to the
        // superclass, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds views through their layout tags; those tags are cleared once each view
        // has its slot.
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvHoldingChange.setTag(null);
        this.tvPercentOfPortfolio.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending item bit; bit 0x4 alone
                // still passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 20 and 23 are the only ones this layout accepts; any other id returns false
        // and leaves the binding untouched.
        if (20 == variableId) {
            setItem((com.welmebex.android.models.CyraToStockItem) variable);
        }
        else if (23 == variableId) {
            setNowTime((java.time.LocalDateTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welmebex.android.models.CyraToStockItem Item) {
        // The reference is written outside the lock; the lock guards only the flag word that
        // executeBindings reads and clears.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 20 is the same id setVariable accepts for the item.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setNowTime(@Nullable java.time.LocalDateTime NowTime) {
        this.mNowTime = NowTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and zeroed under the lock, so a setItem call made while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTicker = null;
        java.lang.String itemPortfolioPercentText = null;
        com.welmebex.android.entities.CyraToAction itemAction = null;
        com.welmebex.android.entities.Country itemCountry = null;
        java.lang.Double itemPortfolioPercent = null;
        // Read once; with a null item every local keeps its default, so the text views get null
        // texts and the percent cell gets "-".
        com.welmebex.android.models.CyraToStockItem item = mItem;
        boolean itemPortfolioPercentIsNull = false;
        int itemAction1 = 0;
        java.lang.Double itemHoldingChange = null;
        java.lang.String itemCompanyName = null;
        boolean itemTraded = false;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.ticker
                    itemTicker = item.getTicker();
                    // read item.holdingChange
                    itemHoldingChange = item.getHoldingChange();
                    // read item.portfolioPercent
                    itemPortfolioPercent = item.getPortfolioPercent();
                    // read item.companyName
                    itemCompanyName = item.getCompanyName();
                    // read item.action
                    itemAction = item.getAction();
                    // read item.country
                    itemCountry = item.getCountry();
                    // read item.traded
                    itemTraded = item.isTraded();
                }


                // read item.portfolioPercent == null
                itemPortfolioPercentIsNull = (itemPortfolioPercent) == (null);
            // Records which branch of the percent text is needed. Example: portfolioPercent 12.5
            // sets 0x8, so toPercentString(12.5, false, false) is built below; a null percent sets
            // 0x10, skips that call and leaves "-".
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPortfolioPercentIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read com.welmebex.android.ui.UiUtilsKt.getActionRes(item.action)
                itemAction1 = com.welmebex.android.ui.UiUtilsKt.getActionRes(itemAction);
        }
        // safeUnbox is reached here only with a non-null percent, because 0x8 is set only when the
        // null check failed.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read item.portfolioPercent.toPercentString(false, false)
                    itemPortfolioPercentText = com.welmebex.android.ui.UiUtilsKt.toPercentString(androidx.databinding.ViewDataBinding.safeUnbox(itemPortfolioPercent), false, false);
        }

        if((dirtyFlags & 0x5L) != 0) {
            // Only the null case needs an overwrite; for a non-null percent the text from the 0x8
            // block already stands.
            if(itemPortfolioPercentIsNull) {
                    // read item.portfolioPercent == null ? "-" : item.portfolioPercent.toPercentString(false, false)
                    itemPortfolioPercentText = ((itemPortfolioPercentIsNull) ? ("-") : (itemPortfolioPercentText));
            }
        }

        // All five views are rewritten together on any item change, since the item bit is the only
        // input bit; ticker and company name are both coloured from the same country and traded
        // values.
        if (((dirtyFlags & 0x5L) != 0)) {

            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvAction, itemAction1);
            com.welmebex.android.ui.selriro.cyrato.CyraToBindingAdaptersKt.textColorByPositiveNegative(this.tvAction, itemAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, itemCompanyName);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvCompanyName, itemCountry, itemTraded);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvHoldingChange, itemHoldingChange, (Boolean) null, (Integer) null, (Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentOfPortfolio, itemPortfolioPercentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, itemTicker);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvTicker, itemCountry, itemTraded);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): item.portfolioPercent == null ? "-" : item.portfolioPercent.toPercentString(false, false) FALSE
        flag 4 (0x10L): item.portfolioPercent == null ? "-" : item.portfolioPercent.toPercentString(false, false) TRUE
    flag mapping end*/
}
