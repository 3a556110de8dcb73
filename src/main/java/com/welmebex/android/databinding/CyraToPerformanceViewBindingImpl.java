/*
 * Connects one CyraToModel to a ConstraintLayout-rooted layout of eleven views and pushes its
 * Sharpe ratio and average portfolio gain into them. setData or invalidateAll records a dirty bit
 * under the object lock and asks for a rebind. The framework later calls executeBindings, which
 * snapshots and clears those bits, reads the model once and hands the values to the binding
 * adapters. The dirty bits are the only state shared between callers, which is why every read and
 * write of them is synchronized.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

/**
 * Binds a CyraToModel to three views: the outline's tint, the portfolio-gain text and the
 * Sharpe-ratio text. Every other view in the layout is only looked up, never bound.
 */
public class CyraToPerformanceViewBindingImpl extends CyraToPerformanceViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view's resource id to its slot in the bindings array; slots 0 to 3 are
     * absent because those views are found through their layout binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCyraToPerformanceTitle, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.tvSuccessRate, 6);
        sViewsWithIds.put(R.id.tvProfitableTransactionsRatio, 7);
        sViewsWithIds.put(R.id.view4, 8);
        sViewsWithIds.put(R.id.tvSharpeRatio, 9);
        sViewsWithIds.put(R.id.tvSharpeRatioExplanation, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CyraToPerformanceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per view, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CyraToPerformanceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the root; it and slots 1 to 3 carried tags used only for lookup, so those tags
        // are reset to null here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outline.setTag(null);
        this.tvPortfololioGain.setTag(null);
        this.tvSharpeRatioPercent.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all three views even before setData; with
        // no model the adapters receive nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because executeBindings treats
                // 0x1 and 0x2 alike under its 0x3 mask.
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
        // Only variable id 9, the same id setData reports through notifyPropertyChanged, is
        // accepted; any other id returns false.
        if (9 == variableId) {
            setData((com.welmebex.android.models.CyraToModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmebex.android.models.CyraToModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full-refresh bit: invalidateAll then setData leaves 0x3, and one
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setData arriving mid-pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.CyraToModel mData = this.mData;
        java.lang.Double averageReturnDistributionPortfolioGain = null;
        java.lang.Double dataSharpeRatio = null;
        com.welmebex.android.models.AverageReturnDistribution averageReturnDistribution = null;
        java.lang.String dataSharpeRatioToFormat = null;

        // Either bit re-reads the model; each getter is null-guarded, so a null model or a null
        // averageReturnDistribution yields null values rather than an exception.
        if ((dirtyFlags & 0x3L) != 0) {



                // read data.sharpeRatio
                dataSharpeRatio = (mData) != null ? mData.getSharpeRatio() : null;
                // read data.averageReturnDistribution
                averageReturnDistribution = (mData) != null ? mData.getAverageReturnDistribution() : null;


                // read UiUtilsKt.toFormatNullable(data.sharpeRatio, "###,##0.00", "-")
                dataSharpeRatioToFormat = com.welmebex.android.ui.UiUtilsKt.toFormatNullable(dataSharpeRatio, "###,##0.00", "-");


                // read data.averageReturnDistribution.portfolioGain
                averageReturnDistributionPortfolioGain = (averageReturnDistribution) != null ? averageReturnDistribution.getPortfolioGain() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same portfolio gain feeds both the outline tint, with 0.0 as its third argument,
            // and the gain text; the three trailing nulls leave percentWithColor's optional
            // arguments unset.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.successBackgroundTint(this.outline, averageReturnDistributionPortfolioGain, 0.0d);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvPortfololioGain, averageReturnDistributionPortfolioGain, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSharpeRatioPercent, dataSharpeRatioToFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
