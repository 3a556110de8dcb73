/*
 * Concrete binding for the gainer/loser row: it fills four text views from a StockModel and
 * forwards root clicks to the click handler's ticker callback. Setters set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * touches only the views whose inputs changed. Bit 0x1 stands for the stock, 0x2 for the click
 * handler, and 0x4 for the one-time setup that invalidateAll sets. The click path reads mStock and
 * mClickHandler at click time, not values cached by the last rebind.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GainerLoserItemBindingImpl extends GainerLoserItemBinding implements com.welmebex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings collects 5 views into an array indexed by slot. No included layouts and no id
     * table are passed.
     */
    public GainerLoserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GainerLoserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: bindings[3] is the company name, [4] the dollar difference, [2] the
        // percent difference and [1] the ticker. Reordering these casts would point the fields at
        // the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been found. setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvGLCompanyName.setTag(null);
        this.tvGLDollarDiff.setTag(null);
        this.tvGLPercentDiff.setTag(null);
        this.tvGLTicker.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.welmebex.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first rebind both fills the texts and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still runs both blocks in executeBindings,
                // because the 0x5 mask includes 0x4.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id: 34 goes to setStock and 8 to setClickHandler. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (34 == variableId) {
            setStock((com.welmebex.android.models.StockModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.welmebex.android.ui.markets.BindingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStock(@Nullable com.welmebex.android.models.StockModel Stock) {
        this.mStock = Stock;
        synchronized(this) {
            // Sets bit 0x1, which the 0x5 mask in executeBindings picks up to re-read every stock
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.welmebex.android.ui.markets.BindingClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Sets bit 0x2, which neither mask in executeBindings tests, so a new handler alone
            // changes no views. Clicks read mClickHandler directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setter that runs during this rebind then sets a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.StockModel stock = mStock;
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        boolean tickerEnabled = false;
        java.lang.String stockTickerName = null;
        java.lang.Double stockChangeInPrice = null;
        java.lang.Double stockChangePercent = null;
        java.lang.String stockCompanyName = null;
        com.welmebex.android.entities.StockTypeId stockStockType = null;
        com.welmebex.android.entities.CurrencyType stockCurrencyType = null;
        com.welmebex.android.entities.StockTypeCondensed stockStockTypeToCondensedType = null;
        java.lang.String absoluteDollarString = null;

        // 0x5 is the stock bit 0x1 plus the setup bit 0x4, so invalidateAll also refreshes the
        // texts. With a null stock every value stays null, and tickerEnabled comes out true,
        // because a null condensed type is not FUND.
        if ((dirtyFlags & 0x5L) != 0) {

            if (stock != null) {
                // read stock.tickerName
                stockTickerName = stock.getTickerName();
                // read stock.changeInPrice
                stockChangeInPrice = stock.getChangeInPrice();
                // read stock.changePercent
                stockChangePercent = stock.getChangePercent();
                // read stock.companyName
                stockCompanyName = stock.getCompanyName();
                // read stock.stockType
                stockStockType = stock.getStockType();
                // read stock.currencyType
                stockCurrencyType = stock.getCurrencyType();
            }

            // stockType can be null even when stock is not. The condensed type then stays null,
            // which also leaves the ticker enabled.
            if (stockStockType != null) {
                // read stock.stockType.toCondensedType()
                stockStockTypeToCondensedType = stockStockType.getCondensed();
            }

            // read UiUtilsKt.toAbsoluteDollarString(stock.changeInPrice, stock.currencyType, false)
            absoluteDollarString = com.welmebex.android.ui.UiUtilsKt.toAbsoluteDollarString(stockChangeInPrice, stockCurrencyType, false);
            // the ticker is enabled unless the stock is a fund
            tickerEnabled = stockStockTypeToCondensedType != com.welmebex.android.entities.StockTypeCondensed.FUND;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the setup pass. The same listener object serves every later
            // rebind.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGLCompanyName, stockCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGLDollarDiff, absoluteDollarString);
            // The percent goes through a project adapter that receives the raw Double, possibly
            // null, instead of a formatted string.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setGainPercent(this.tvGLPercentDiff, stockChangePercent);
            this.tvGLTicker.setEnabled(tickerEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGLTicker, stockTickerName);
        }
    }

    /**
     * Runs on click with the values current at that moment. It does nothing unless the handler,
     * its onTickerClick function and the stock are all non-null. It then passes the stock's ticker
     * name, which may itself be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler.onTickerClick
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> clickHandlerOnTickerClick = null;
        // clickHandler.onTickerClick != null
        boolean clickHandlerOnTickerClickJavaLangObjectNull = false;
        // clickHandler
        com.welmebex.android.ui.markets.BindingClickHandler clickHandler = mClickHandler;
        // stock != null
        boolean stockJavaLangObjectNull = false;
        // stock.tickerName
        java.lang.String stockTickerName = null;
        // stock
        com.welmebex.android.models.StockModel stock = mStock;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            clickHandlerOnTickerClick = clickHandler.getOnTickerClick();

            clickHandlerOnTickerClickJavaLangObjectNull = (clickHandlerOnTickerClick) != (null);
            stockJavaLangObjectNull = (stock) != (null);
            if (clickHandlerOnTickerClickJavaLangObjectNull && stockJavaLangObjectNull) {

                stockTickerName = stock.getTickerName();

                clickHandlerOnTickerClick.invoke(stockTickerName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stock
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
