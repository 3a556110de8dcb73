/*
 * Carries out the bindings for the stock picking performance view. It holds a stock picking model
 * and tracks pending work in two dirty bits: setData sets 0x1 and invalidateAll sets 0x2. When
 * executeBindings runs, it reads four values off the model and pushes them through the
 * MyPerformanceBindingAdapetrsKt adapters into five views. Either bit makes the next
 * executeBindings run all the adapters. The constructor maps the inflated views into an array by
 * index, hands them to the parent constructor, clears the tags of the bound views and requests a
 * first rebind.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.PerformanceModel;
import com.welmebex.android.ui.customviews.DoughnutChart;
import com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt;

public class StockPickingPerformanceViewBindingImpl extends StockPickingPerformanceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an ID but no expression, mapped to slots 6 to 11 of the bindings array.
     * Slots 0 to 5 hold the root and the five views whose tags are cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStockPickingTitle, 6);
        sViewsWithIds.put(R.id.btnStockPickingExplanation, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.tvSuccessRate, 9);
        sViewsWithIds.put(R.id.tvAverageReturn, 10);
        sViewsWithIds.put(R.id.tvAverageReturnExplanation, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public StockPickingPerformanceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array, one slot for each index from 0 to 11 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StockPickingPerformanceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects; for example, slot 1 is the
        // outline ImageView and slot 3 is the success rate percent text. The zero means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (DoughnutChart) bindings[2]
            , (Guideline) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Clears the tags the library used to locate the bound views while mapping them.
        this.doughnutSuccessRate.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outline.setTag(null);
        this.tvAverageReturnPercent.setTag(null);
        this.tvProfitableTransactionsRatio.setTag(null);
        this.tvSuccessRatePercent.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs even if setData is never called; all values are
        // then null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any earlier bits, including the all-ones start value of
     * mDirtyFlags, are replaced by 0x2 alone. requestRebind then schedules executeBindings.
     */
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
            // Any set bit means executeBindings still has work; the flags return to zero only
            // there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any ID other than 9. A value of the wrong type for ID 9 fails in the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the "data" variable
        if (9 == variableId) {
            setData((PerformanceModel.StockPickingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking the bit, so a rebind that starts afterward reads the new
     * value. notifyPropertyChanged lets listeners on this binding learn of the change.
     */
    public void setData(@Nullable PerformanceModel.StockPickingModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Always false, since this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setData that arrives during binding
        // therefore sets a fresh bit and requests another pass, rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer dataTotalTransactions = null;
        Double dataAverageReturn = null;
        Double dataSuccessRate = null;
        PerformanceModel.StockPickingModel data = mData;
        Integer dataProfitableTransactions = null;

        // 0x3 covers both bits. After the constructor (0x2) and one setData (0x1), the flags are
        // 0x3, and a single pass serves both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four values stay null and the adapters receive nulls.
                if (data != null) {
                    // read data.totalTransactions
                    dataTotalTransactions = data.getTotalTransactions();
                    // read data.averageReturn
                    dataAverageReturn = data.getAverageReturn();
                    // read data.successRate
                    dataSuccessRate = data.getSuccessRate();
                    // read data.profitableTransactions
                    dataProfitableTransactions = data.getProfitableTransactions();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            MyPerformanceBindingAdapetrsKt.setPerformanceSuccessRate(this.doughnutSuccessRate, dataSuccessRate);
            MyPerformanceBindingAdapetrsKt.successBackgroundTint(this.outline, dataSuccessRate, (Double) null);
            MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvAverageReturnPercent, dataAverageReturn, (Boolean) null, (Integer) null, (Boolean) null);
            MyPerformanceBindingAdapetrsKt.portionOfSuccessfulTransactions(this.tvProfitableTransactionsRatio, dataProfitableTransactions, dataTotalTransactions);
            MyPerformanceBindingAdapetrsKt.setSuccessRate(this.tvSuccessRatePercent, dataSuccessRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
