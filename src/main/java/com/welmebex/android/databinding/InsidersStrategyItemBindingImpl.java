/*
 * Fills a strategy item from an InsidersStrategyModel with a formatted position count, a
 * pluralized positive-signal count, a colored annualized-return percentage, and a title, icon and
 * description taken from the model's enum. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears the bits under a lock
 * and, if either bit was set, recomputes every bound view at once. No observable fields are
 * tracked, so changes inside the model appear only after setModel or invalidateAll.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class InsidersStrategyItemBindingImpl extends InsidersStrategyItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; vOutline, tvPerformanceResult and tvAnnualizedReturn are
        // found by id into slots 6 to 8 and no expression drives them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vOutline, 6);
        sViewsWithIds.put(R.id.tvPerformanceResult, 7);
        sViewsWithIds.put(R.id.tvAnnualizedReturn, 8);
    }
    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InsidersStrategyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InsidersStrategyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPositions.setTag(null);
        this.tvPositiveSignal.setTag(null);
        this.tvReturnValue.setTag(null);
        this.tvStrategyDescription.setTag(null);
        this.tvStrategyTitle.setTag(null);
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
        // Only variable id 22 is accepted, and its value must be an InsidersStrategyModel or null
        // or the cast throws.
        if (22 == variableId) {
            setModel((com.welmebex.android.models.InsidersStrategyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welmebex.android.models.InsidersStrategyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock so that bits set by a concurrent
            // setModel survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.InsidersStrategyModel model = mModel;
        // With a null model the numbers stay 0 and the enum stays null, so the views show zero
        // counts and receive resource id 0.
        double modelAnnualizedReturn = 0;
        com.welmebex.android.models.StrategyFilterEnum modelEnum = null;
        int modelPositions = 0;
        java.lang.String modelPositionsToFormat = null;
        java.lang.String modelPositionsTvPositionsAndroidStringPositionsAmountModelPositionsToFormatTvPositionsAndroidStringPositionsAmountWith1Args = null;
        java.lang.String tvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountToStringTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountWith2Args = null;
        int modelStockAmount = 0;
        java.lang.String tvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmount = null;

        // Both bits, model 0x1 and invalidation 0x2, lead to the same full recompute, since every
        // view depends on the model alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.annualizedReturn
                    modelAnnualizedReturn = model.getAnnualizedReturn();
                    // read model.positions
                    modelPositions = model.getPositions();
                    // read model.enum
                    modelEnum = model.getEnum();
                    // read model.stockAmount
                    modelStockAmount = model.getStockAmount();
                }
            // read com.welmebex.android.ui.UiUtilsKt.toFormat(model.positions, "###,###")
            modelPositionsToFormat = com.welmebex.android.ui.UiUtilsKt.toFormat(modelPositions, "###,###");
            // read tvPositions.getResources().getString(R.string.positions_amount, toFormat(model.positions, "###,###"))
            modelPositionsTvPositionsAndroidStringPositionsAmountModelPositionsToFormatTvPositionsAndroidStringPositionsAmountWith1Args = tvPositions.getResources().getString(R.string.positions_amount, modelPositionsToFormat);
            // read tvPositiveSignal.getResources().getQuantityString(R.plurals.positive_signal_stocks, model.stockAmount, model.stockAmount)
            tvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountToStringTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountWith2Args = tvPositiveSignal.getResources().getQuantityString(R.plurals.positive_signal_stocks, modelStockAmount, modelStockAmount);
            // read tvPositiveSignal.getResources().getQuantityString(R.plurals.positive_signal_stocks, model.stockAmount, model.stockAmount).toString()
            tvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmount = tvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountToStringTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountWith2Args.toString();
        }
        // The positions text formats the count with the "###,###" pattern before inserting it into
        // positions_amount. The quantity string uses stockAmount both to choose the plural form
        // and as its format argument, so counts such as 1 and 5 can get different wording.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositions, modelPositionsTvPositionsAndroidStringPositionsAmountModelPositionsToFormatTvPositionsAndroidStringPositionsAmountWith1Args);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveSignal, tvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmountTvPositiveSignalAndroidPluralsPositiveSignalStocksModelStockAmount);
            // The annualized return is passed as a raw double, which is 0 when the model is null.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.percentWithColor(this.tvReturnValue, modelAnnualizedReturn, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            // Resource id 0 stands for a missing enum; what the adapters do with 0 is left to
            // them, and the title gets both its icon and its text from the same enum.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvStrategyDescription, null == modelEnum ? 0 : modelEnum.getDescriptionRes());
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setStartDrawableRes(this.tvStrategyTitle, null == modelEnum ? 0 : modelEnum.getIconRes());
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setTextRes(this.tvStrategyTitle, null == modelEnum ? 0 : modelEnum.getStringRes());
        }
    }
}
