/*
 * Writes a PortfolioDividendsModel into the dividends card. The setter stores the model, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later copies and clears the bits and, when
 * the model or invalidate bit is set, reads the cash amount and yield and hands them to formatting
 * adapters. The model itself is not observed, so changes made inside it appear only after
 * setDividendsModel is called again or the binding is invalidated.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class PortfolioDividendsCardBindingImpl extends PortfolioDividendsCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 hold views found by id that take no bound value; slot 0 is the root card
        // and slots 1 and 2 the two value views.
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tvPortfolioDividendsTitle, 4);
        sViewsWithIds.put(R.id.tvDividendYieldTitle, 5);
        sViewsWithIds.put(R.id.tvDividendAmountTitle, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PortfolioDividendsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PortfolioDividendsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDividendAmountCash.setTag(null);
        this.tvDividendYieldPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it falls inside the 0x3 mask in executeBindings,
                // forcing both value views to refresh.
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
        // Variable id 11 is the dividends model; any other id returns false.
        if (11 == variableId) {
            setDividendsModel((com.welmebex.android.models.PortfolioDividendsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDividendsModel(@Nullable com.welmebex.android.models.PortfolioDividendsModel DividendsModel) {
        this.mDividendsModel = DividendsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock lets a model set during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.PortfolioDividendsModel dividendsModel = mDividendsModel;
        java.lang.Double dividendsModelGetCashAmount = null;
        java.lang.Double dividendsModelGetYield = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both Doubles stay null and reach the adapters as null.
                if (dividendsModel != null) {
                    // read dividendsModel.getCashAmount()
                    dividendsModelGetCashAmount = dividendsModel.getCashAmount();
                    // read dividendsModel.getYield()
                    dividendsModelGetYield = dividendsModel.getYield();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters get explicit nulls for their extra arguments, and the yield call
            // passes false as its third argument.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.priceWithColor(this.tvDividendAmountCash, dividendsModelGetCashAmount, (com.welmebex.android.entities.CurrencyType) null);
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvDividendYieldPercent, dividendsModelGetYield, false, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dividendsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
