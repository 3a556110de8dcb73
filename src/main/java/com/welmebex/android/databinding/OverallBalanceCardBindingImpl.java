/*
 * Binds a balance card to two inputs, a LiveData of OverallBalanceEntity and a nullable Boolean
 * edit permission, and writes their values into the card's views. Each setter stores its input,
 * sets one bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears all bits at once, reads only the inputs whose bits are set and refreshes only
 * the views that depend on them. New values from the observed LiveData reach the same path through
 * onFieldChange, which sets the data bit without setData being called again.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.UiUtilsKt;

public class OverallBalanceCardBindingImpl extends OverallBalanceCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no bound expression are found by id into array slots 9 to 14; slot 0 holds
     * the root card and slots 1 to 8 the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDailyGainTitle, 9);
        sViewsWithIds.put(R.id.tvDailyGain, 10);
        sViewsWithIds.put(R.id.tvMonthlyGain, 11);
        sViewsWithIds.put(R.id.tvYearlyGain, 12);
        sViewsWithIds.put(R.id.tvOverallGain, 13);
        sViewsWithIds.put(R.id.tvCashValue, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public OverallBalanceCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-slot array, one slot per view
        // this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OverallBalanceCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, the LiveData at local id 0, which setData registers
        // and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // The bound views' tags only served to locate them during mapBindings, so they are cleared
        // here, leaving the tags free.
        this.btnEditCashValue.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.separatorDailyGains.setTag(null);
        this.tvCashValueValue.setTag(null);
        this.tvDailyGainValue.setTag(null);
        this.tvMonthlyGainValue.setTag(null);
        this.tvOverallGainValue.setTag(null);
        this.tvTotalBalance.setTag(null);
        this.tvYearlyGainValue.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view
        // later; invalidateAll comes last so the first pass refreshes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; it overlaps both masks in executeBindings (0x4 & 0x6
                // = 0x4, 0x4 & 0x5 = 0x4), so every view group refreshes on the next pass, which
                // is why plain assignment is enough here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still owed; this
            // card has no included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 selects canEditPortfolio and 9 selects data; the cast throws
        // ClassCastException if the object's type does not match.
        if (5 == variableId) {
            setCanEditPortfolio((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setData((androidx.lifecycle.LiveData<com.welmebex.android.models.OverallBalanceEntity>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCanEditPortfolio(@Nullable java.lang.Boolean CanEditPortfolio) {
        this.mCanEditPortfolio = CanEditPortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable androidx.lifecycle.LiveData<com.welmebex.android.models.OverallBalanceEntity> Data) {
        // Moves the observer at local id 0 from any previous LiveData to this one; with null
        // nothing stays observed and the card shows zero amounts. LiveData updates arrive only
        // once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.LiveData<com.welmebex.android.models.OverallBalanceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.LiveData<com.welmebex.android.models.OverallBalanceEntity> Data, int fieldId) {
        // fieldId 0 stands for a change of the LiveData's whole value; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means an input changed during this pass
        // sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean canEditPortfolio = mCanEditPortfolio;
        boolean androidxDatabindingViewDataBindingSafeUnboxCanEditPortfolio = false;
        double dataGetValueOverallGain = 0.0;
        double dataGetValueOverallBalance = 0.0;
        double dataGetValueYearlyGain = 0.0;
        double dataGetValueCashValue = 0.0;
        com.welmebex.android.models.OverallBalanceEntity dataGetValue = null;
        double dataGetValueDailyGainDollars = 0.0;
        androidx.lifecycle.LiveData<com.welmebex.android.models.OverallBalanceEntity> data = mData;
        double dataGetValueDailyGainPercent = 0.0;
        java.lang.String tvTotalBalanceAndroidStringTotal_balance = null;
        double dataGetValueMonthlyGain = 0.0;
        java.lang.String tvCashValueValueAndroidStringTotal_balance = null;

        // 0x6 is the edit-permission bit 0x2 plus the invalidate bit 0x4. A call to
        // setCanEditPortfolio alone leaves 0x2, and 0x2 & 0x5 = 0, so the balance views below are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset permission disables the
                // edit button.
                androidxDatabindingViewDataBindingSafeUnboxCanEditPortfolio = androidx.databinding.ViewDataBinding.safeUnbox(canEditPortfolio);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                    if (data != null) {
                        // read data.getValue()
                        dataGetValue = data.getValue();
                    }


                    if (dataGetValue != null) {
                        // read data.getValue().overallGain
                        dataGetValueOverallGain = dataGetValue.getOverallGain();
                        // read data.getValue().overallBalance
                        dataGetValueOverallBalance = dataGetValue.getOverallBalance();
                        // read data.getValue().yearlyGain
                        dataGetValueYearlyGain = dataGetValue.getYearlyGain();
                        // read data.getValue().cashValue
                        dataGetValueCashValue = dataGetValue.getCashValue();
                        // read data.getValue().dailyGainDollars
                        dataGetValueDailyGainDollars = dataGetValue.getDailyGainDollars();
                        // read data.getValue().dailyGainPercent
                        dataGetValueDailyGainPercent = dataGetValue.getDailyGainPercent();
                        // read data.getValue().monthlyGain
                        dataGetValueMonthlyGain = dataGetValue.getMonthlyGain();
                    }


                    // read UiUtilsKt.toDollarString(data.getValue().overallBalance)
                    tvTotalBalanceAndroidStringTotal_balance = UiUtilsKt.toDollarString(dataGetValueOverallBalance);
                    // read UiUtilsKt.toDollarString(data.getValue().cashValue)
                    tvCashValueValueAndroidStringTotal_balance = UiUtilsKt.toDollarString(dataGetValueCashValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Enabled and clickable follow the same flag, so a disabled button also takes no
            // clicks.
            this.btnEditCashValue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCanEditPortfolio);
            this.btnEditCashValue.setClickable(androidxDatabindingViewDataBindingSafeUnboxCanEditPortfolio);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The separator's adapter receives only the daily gain in dollars, while the daily
            // gain text gets both dollars and percent; monthly, yearly and overall gains each pass
            // one value to setGainPercent.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.backgroundColorByPositiveNegative(this.separatorDailyGains, dataGetValueDailyGainDollars);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashValueValue, tvCashValueValueAndroidStringTotal_balance);
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setBalanceDailyGain(this.tvDailyGainValue, dataGetValueDailyGainDollars, dataGetValueDailyGainPercent);
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setGainPercent(this.tvMonthlyGainValue, dataGetValueMonthlyGain);
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setGainPercent(this.tvOverallGainValue, dataGetValueOverallGain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalBalance, tvTotalBalanceAndroidStringTotal_balance);
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setGainPercent(this.tvYearlyGainValue, dataGetValueYearlyGain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): canEditPortfolio
        flag 2 (0x4L): null
    flag mapping end*/
}
