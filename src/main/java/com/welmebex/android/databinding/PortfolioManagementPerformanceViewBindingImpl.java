/*
 * Concrete binding that turns a PortfolioManagementModel into text and visibility on the
 * performance view. setData and setVariable store the model, set dirty bit 0x1 and request a
 * rebind, and invalidateAll sets bit 0x2. Later, executeBindings takes and clears the flags under
 * the lock, reads gain, sharpRatio, averageSharpRatio and the start date, and pushes them through
 * binding adapters. The no-data text and the group of value views get complementary flags, derived
 * from whether gain or sharpRatio is present. No observable fields are tracked, so edits inside
 * the model show only after setData or invalidateAll.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

import java.time.LocalDateTime;

public class PortfolioManagementPerformanceViewBindingImpl extends PortfolioManagementPerformanceViewBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7–13 of the bindings array, so these seven views, which take no
        // binding expressions, still get a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPortfolioManagementTitle, 7);
        sViewsWithIds.put(R.id.btnPortMgmtInfo, 8);
        sViewsWithIds.put(R.id.portMgmtOutline, 9);
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.tvPortGain, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.tvSharpRatio, 13);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PortfolioManagementPerformanceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 is the root, slots 1–6 are the views bound below, and slots 7–13 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PortfolioManagementPerformanceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, matching onFieldChange, which ignores every change. Slots follow
        // the base constructor's parameter order rather than slot order; for example, slot 8
        // becomes btnPortMgmtInfo and slot 4 becomes tvAverageSharpRatio.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tags on the root and on the six views that receive values, which are
        // slots 0–6.
        this.mboundView0.setTag(null);
        this.tvAverageSharpRatio.setTag(null);
        this.tvNoData.setTag(null);
        this.tvPortfolioGainPercent.setTag(null);
        this.tvPortfolioGainSpan.setTag(null);
        this.tvSharpRatioPercent.setTag(null);
        this.uiElementsGroup.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 is dropped, which is harmless because
                // executeBindings tests 0x1 and 0x2 together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setData or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and changes nothing.
        if (9 == variableId) {
            setData((com.welmebex.android.models.PerformanceModel.PortfolioManagementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmebex.android.models.PerformanceModel.PortfolioManagementModel Data) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the model as changed so executeBindings rereads it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that bindable id 9 changed, before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so no change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step, so a setData arriving mid-bind sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the adapters receive when data is null: all values null and
        // every flag false.
        LocalDateTime dataGainMeasureStartDate = null;
        java.lang.Double dataSharpRatio = null;
        java.lang.Double dataPortfolioGain = null;
        java.lang.Double dataAverageSharpRatio = null;
        boolean dataPortfolioGainNotNull = false;
        boolean dataPortfolioGainNull = false;
        boolean dataSharpRatioNotNull = false;
        boolean dataSharpRatioNull = false;
        boolean dataHasAnyValue = false;
        boolean dataHasNoValue = false;
        // Copied to a local so the whole pass uses one model even if setData runs meanwhile.
        com.welmebex.android.models.PerformanceModel.PortfolioManagementModel data = mData;

        // 0x3 covers both triggers: 0x1 from setData and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the four values stay null, so both null checks below report
                // that the gain is missing.
                if (data != null) {
                    // read data.portfolioGain
                    dataPortfolioGain = data.getPortfolioGain();
                    // read data.sharpRatio
                    dataSharpRatio = data.getSharpRatio();
                    // read data.averageSharpRatio
                    dataAverageSharpRatio = data.getAverageSharpRatio();
                    // read data.gainMeasureStartDate
                    dataGainMeasureStartDate = data.getGainMeasureStartDate() != null ? data.getGainMeasureStartDate().atStartOfDay() : null;
                }

                // read data.portfolioGain != null
                dataPortfolioGainNotNull = (dataPortfolioGain) != (null);
                // read data.portfolioGain == null
                dataPortfolioGainNull = (dataPortfolioGain) == (null);
            // Local bits only: 0x8 means gain is present, and 0x4 means it is absent, which
            // enables the sharpRatio != null check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPortfolioGainNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x20 (gain absent) enables the sharpRatio == null check; 0x10 (gain present) is set
            // but never read.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPortfolioGainNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
                // read data.sharpRatio != null
                dataSharpRatioNotNull = (dataSharpRatio) != (null);
        }
        // Example: gain null and sharpRatio 1.2 set 0x4 and 0x20, so sharpRatioNotNull becomes
        // true and sharpRatioNull false.
        if ((dirtyFlags & 0x20L) != 0) {
                // read data.sharpRatio == null
                dataSharpRatioNull = (dataSharpRatio) == (null);
        }

        // hasAnyValue means gain or sharpRatio is present, and hasNoValue means both are null. For
        // example, gain 0.05 with sharpRatio null gives true and false without either sharpRatio
        // check running.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data.portfolioGain != null ? true : data.sharpRatio != null
                dataHasAnyValue = ((dataPortfolioGainNotNull) ? (true) : (dataSharpRatioNotNull));
                // read data.portfolioGain == null ? data.sharpRatio == null : false
                dataHasNoValue = ((dataPortfolioGainNull) ? (dataSharpRatioNull) : (false));
        }
        // All six adapters run together whenever either trigger bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.setSharpComparison(this.tvAverageSharpRatio, dataAverageSharpRatio);
            // dataHasAnyValue is the flag passed for the no-data text; it is the complement of the
            // one passed for the group at the end.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.tvNoData, dataHasAnyValue);
            // Only the value is supplied; the three optional adapter arguments are null.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvPortfolioGainPercent, dataPortfolioGain, (java.lang.Boolean) null, (java.lang.Integer) null, (java.lang.Boolean) null);
            // The model's start date arrives as midnight of that day, or null when the model or
            // date is missing.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.setPortfolioReturnMeasuredDate(this.tvPortfolioGainSpan, dataGainMeasureStartDate);
            // The decimal-limit argument is null.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setLimitedDecimal(this.tvSharpRatioPercent, dataSharpRatio, (java.lang.Integer) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isInvisible(this.uiElementsGroup, dataHasNoValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x3L): data.portfolioGain != null ? true : data.sharpRatio != null
        flag 3 (0x4L): data.portfolioGain != null ? true : data.sharpRatio != null
        flag 4 (0x5L): data.portfolioGain == null ? data.sharpRatio == null : false
        flag 5 (0x6L): data.portfolioGain == null ? data.sharpRatio == null : false
    flag mapping end*/
}
