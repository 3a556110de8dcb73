/*
 * Concrete binding that pushes a BetaModel onto the risk card. setData and setVariable store the
 * model, set dirty bit 0x1 and request a rebind, and invalidateAll sets bit 0x2. Later,
 * executeBindings takes and clears the flags under the lock and reads myBeta, averageBeta and
 * percentAboveOthers. It hands them to three adapters: the seekbar gets both beta values, the beta
 * text gets myBeta, and the comparison text gets the percentage. With no observable fields, edits
 * inside the model appear only after setData or invalidateAll.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class PortfolioRiskCardBindingImpl extends PortfolioRiskCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and separator take no binding expressions; this map gives them slots 4 and 5 by
        // id.
        sViewsWithIds.put(R.id.tvPortfolioRiskTitle, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    /**
     * Root CardView from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PortfolioRiskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, bound views 1–3, and id-mapped views 4–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PortfolioRiskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.welmebex.android.ui.customviews.RiskSeekbar) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tags on the root and on the three views that receive values.
        this.mboundView0.setTag(null);
        this.riskSeekbar.setTag(null);
        this.tvBetaValue.setTag(null);
        this.tvRiskComparison.setTag(null);
        setRootTag(root);
        // Schedules the first bind and replaces the all-ones starting value of mDirtyFlags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Dropping a pending 0x1 is harmless because
                // executeBindings tests 0x1 and 0x2 together.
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
        // Only id 9 is accepted; other ids return false and leave the model alone.
        if (9 == variableId) {
            setData((com.welmebex.android.models.BetaModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmebex.android.models.BetaModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the model as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for bindable id 9 are notified before the rebind is requested.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step, so a setData during the bind sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double dataAverageBeta = null;
        // When data is null, the comparison adapter gets 0.0 while both beta values stay null.
        double dataPercentAboveOthers = 0.0;
        java.lang.Double dataMyBeta = null;
        com.welmebex.android.models.BetaModel data = mData;

        // True after either setData (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.averageBeta
                    dataAverageBeta = data.getAverageBeta();
                    // read data.percentAboveOthers
                    dataPercentAboveOthers = data.getPercentAboveOthers();
                    // read data.myBeta
                    dataMyBeta = data.getMyBeta();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // myBeta feeds both the seekbar and the beta text, so the two always show the same
            // model's value.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.setBeta(this.riskSeekbar, dataMyBeta, dataAverageBeta);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setLimitedDecimal(this.tvBetaValue, dataMyBeta, (java.lang.Integer) null);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.setBetaPercentageComparedToOthers(this.tvRiskComparison, dataPercentAboveOthers);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
