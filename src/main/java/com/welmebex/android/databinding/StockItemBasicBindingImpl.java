/*
 * Binds one stock row to a SimpleStockRow and a PortfolioViewModel, keeping five text views up to
 * date. Setters only mark bits in mDirtyFlags and request a rebind. The view model's isDollarState
 * LiveData is observed under local field 0 and sets bit 0x1 when its value changes.
 * executeBindings takes and clears the flags, then rewrites name, ticker and current value only
 * when the stock changed or on a full rebind. It rewrites the pre-market and change values on any
 * dirty bit, because they depend on both the stock and the dollar state.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StockItemBasicBindingImpl extends StockItemBasicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so every bound view is found through layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per observed field and variable; 0x8 forces a full rebind
    private long mDirtyFlags = -1L;

    public StockItemBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StockItemBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields, which is the isDollarState LiveData under id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentValue.setTag(null);
        this.tvPreMarketValue.setTag(null);
        this.tvStockName.setTag(null);
        this.tvStockValueChange.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used in executeBindings (0xf and 0xa), so every read and
                // write runs.
                mDirtyFlags = 0x8L;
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
        // Only ids 34 and 42 are accepted; anything else returns false.
        if (34 == variableId) {
            setStock((com.welmebex.android.models.SimpleStockRow) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.portfolio.PortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStock(@Nullable com.welmebex.android.models.SimpleStockRow Stock) {
        this.mStock = Stock;
        synchronized(this) {
            // 0x2 falls in mask 0xa, so a new stock rewrites all five views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welmebex.android.ui.portfolio.PortfolioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No observer is set here; isDollarState is looked up and registered during the next
            // pass. Bit 0x4 is outside mask 0xa, so a new view model leaves name, ticker and
            // current value alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDollarState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDollarState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDollarState, int fieldId) {
        // Only a whole-value change (fieldId 0) sets 0x1, which hits mask 0xf but not 0xa.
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
        synchronized(this) {
            // Copies and clears under the lock, so updates arriving during the pass set fresh bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsDollarStateGetValue = null;
        java.lang.String stockGetCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDollarState = null;
        double stockGetPreDiffDollar = 0.0;
        java.lang.Boolean stockIsPreMarket = null;
        boolean stockIsPreMarketUnboxViewModelIsDollarStateGetValue = false;
        boolean stockIsPreMarketUnboxViewModelIsDollarStateGetValueStockIsPreMarketUnboxViewModelIsDollarStateGetValue = false;
        java.lang.String stockGetTicker = null;
        double stockGetDiffDollar = 0.0;
        double stockGetPreDiffPercent = 0.0;
        boolean stockGetNotFundOrNone = false;
        com.welmebex.android.models.SimpleStockRow stock = mStock;
        com.welmebex.android.ui.portfolio.PortfolioViewModel viewModel = mViewModel;
        com.welmebex.android.entities.CurrencyType stockGetCurrency = null;
        java.lang.String stockGetCurrentDollarValueToDollarStringStockGetCurrency = null;
        double stockGetChangePercent = 0.0;
        double stockGetCurrentDollarValue = 0.0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Name, ticker, current value and notFundOrNone are fetched only when the stock
            // changed or on a full rebind.
            if ((dirtyFlags & 0xaL) != 0) {
                if (stock != null) {
                    // read stock.companyName
                    stockGetCompanyName = stock.getCompanyName();
                    // read stock.notFundOrNone
                    stockGetNotFundOrNone = stock.getNotFundOrNone();
                    // read stock.currentDollarValue
                    stockGetCurrentDollarValue = stock.getCurrentDollarValue();
                    // read stock.ticker
                    stockGetTicker = stock.getTicker();
                }
            }
            // These stock values feed the two adapters that also depend on the dollar state, so
            // they are re-read for any dirty bit. With stock null they stay null or 0.0.
            if (stock != null) {
                // read stock.isPreMarket
                stockIsPreMarket = stock.isPreMarket();
                // read stock.currency
                stockGetCurrency = stock.getCurrency();
                // read stock.preDiffDollar
                stockGetPreDiffDollar = stock.getPreDiffDollar();
                // read stock.preDiffPercent
                stockGetPreDiffPercent = stock.getPreDiffPercent();
                // read stock.changePercent
                stockGetChangePercent = stock.getChangePercent();
                // read stock.diffDollar
                stockGetDiffDollar = stock.getDiffDollar();
            }
            // Looked up again on every pass, so a replaced view model's LiveData takes over the
            // registration.
            if (viewModel != null) {
                // read viewModel.isDollarState
                viewModelIsDollarState = viewModel.isDollarState();
            }
            // When viewModel is null this passes null, which drops the observer on the earlier
            // LiveData.
            updateLiveDataRegistration(0, viewModelIsDollarState);


            // read stock.isPreMarket.unbox()
            stockIsPreMarketUnboxViewModelIsDollarStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stockIsPreMarket);
            if (viewModelIsDollarState != null) {
                // read viewModel.isDollarState.getValue()
                viewModelIsDollarStateGetValue = viewModelIsDollarState.getValue();
            }


            // read !stock.isPreMarket.unbox()
            stockIsPreMarketUnboxViewModelIsDollarStateGetValueStockIsPreMarketUnboxViewModelIsDollarStateGetValue = !(stockIsPreMarketUnboxViewModelIsDollarStateGetValue);
            if ((dirtyFlags & 0xaL) != 0) {
                // read com.welmebex.android.ui.UiUtilsKt.toDollarString(stock.currentDollarValue, stock.currency)
                stockGetCurrentDollarValueToDollarStringStockGetCurrency = com.welmebex.android.ui.UiUtilsKt.toDollarString(stockGetCurrentDollarValue, stockGetCurrency);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValue, stockGetCurrentDollarValueToDollarStringStockGetCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockName, stockGetCompanyName);
            // With stock null, the ticker ends up disabled and its text null.
            this.tvTicker.setEnabled(stockGetNotFundOrNone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, stockGetTicker);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // viewModelIsDollarStateGetValue is passed boxed and is null when there is no view
            // model or its LiveData holds no value.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setPreMarketValue(this.tvPreMarketValue, stockIsPreMarketUnboxViewModelIsDollarStateGetValueStockIsPreMarketUnboxViewModelIsDollarStateGetValue, stockGetPreDiffDollar, stockGetPreDiffPercent, viewModelIsDollarStateGetValue, stockGetCurrency);
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setDollarPercentDiffValue(this.tvStockValueChange, stockGetDiffDollar, stockGetChangePercent, stockIsPreMarketUnboxViewModelIsDollarStateGetValueStockIsPreMarketUnboxViewModelIsDollarStateGetValue, viewModelIsDollarStateGetValue, stockGetCurrency);
        }
    }
}
