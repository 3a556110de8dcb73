/*
 * Fills one trending stock row from two inputs. The stock supplies the name, ticker, consensus
 * counts, target price and change, and the current time is used to show how long ago the stock's
 * date was. The setters set a bit in mDirtyFlags and request a rebind; executeBindings copies the
 * bits and binds only the views tied to them. No LiveData is observed, so a refresh only happens
 * when a setter or invalidateAll is called again.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class WelvoRoListItemBindingImpl extends WelvoRoListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 hold views that have only an id, mapped so the base class fields can
        // refer to them.
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.chartWelvoRo, 11);
        sViewsWithIds.put(R.id.separator, 12);
    };
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelvoRoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12: the root at 0, the nine bound text views at 1 to 9 and the
        // id-only views at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WelvoRoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalStocks.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvHold.setTag(null);
        this.tvSell.setTag(null);
        this.tvTargetPrice.setTag(null);
        this.tvTargetPriceChange.setTag(null);
        this.tvTicker.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks (0x6 and 0x7), so invalidateAll rebinds every text
                // view.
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
        // 23: nowTime variable id, 34: stock variable id
        if (23 == variableId) {
            setNowTime((java.time.LocalDateTime) variable);
        }
        else if (34 == variableId) {
            setStock((com.welmebex.android.models.TrendingStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNowTime(@Nullable java.time.LocalDateTime NowTime) {
        this.mNowTime = NowTime;
        synchronized(this) {
            // A new nowTime sets only 0x1, which is inside 0x7 but not 0x6. For example, flags 0x1
            // give 0x1 & 0x6 = 0, so only tvTime is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setStock(@Nullable com.welmebex.android.models.TrendingStock Stock) {
        this.mStock = Stock;
        synchronized(this) {
            // A new stock sets 0x2, which is inside both masks, so every text view, including the
            // time line, is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // The flags are taken and cleared under the lock, so a setter running during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvBuyResourcesGetStringConsensusBuyLegendStockGetBuy = null;
        int stockGetHold = 0;
        int stockGetBuy = 0;
        com.welmebex.android.entities.CurrencyType stockGetCurrency = null;
        java.lang.Double stockGetTargetPrice = null;
        java.time.LocalDateTime stockGetDate = null;
        java.lang.Double stockGetAbsoluteChange = null;
        com.welmebex.android.entities.Country stockGetCountry = null;
        java.lang.String tvSellResourcesGetStringConsensusSellLegendStockGetSell = null;
        int stockGetSell = 0;
        java.lang.Double stockGetPercentChange = null;
        java.time.LocalDateTime nowTime = mNowTime;
        java.lang.String stockCompanyName = null;
        com.welmebex.android.models.TrendingStock stock = mStock;
        java.lang.String tvHoldResourcesGetStringConsensusHoldLegendStockGetHold = null;
        java.lang.String stockGetTicker = null;

        // The date is read under 0x7 because the time line depends on both the stock and nowTime.
        if ((dirtyFlags & 0x7L) != 0) {
            if (stock != null) {
                // read stock.date
                stockGetDate = stock.getDate();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null stock, the counts stay 0 and the other fields stay null, so each legend
            // is formatted with 0 and the total shows "0".
            if (stock != null) {
                // read stock.buy
                stockGetBuy = stock.getBuy();
                // read stock.hold
                stockGetHold = stock.getHold();
                // read stock.companyName
                stockCompanyName = stock.getCompanyName();
                // read stock.sell
                stockGetSell = stock.getSell();
                // read stock.targetPrice
                stockGetTargetPrice = stock.getTargetPrice();
                // read stock.country
                stockGetCountry = stock.getCountry();
                // read stock.currency
                stockGetCurrency = stock.getCurrency();
                // read stock.absoluteChange
                stockGetAbsoluteChange = stock.getAbsoluteChange();
                // read stock.ticker
                stockGetTicker = stock.getTicker();
                // read stock.percentChange
                stockGetPercentChange = stock.getPercentChange();
            }


            // read tvBuy.getResources().getString(R.string.consensus_buy_legend, stock.getBuy())
            tvBuyResourcesGetStringConsensusBuyLegendStockGetBuy = tvBuy.getResources().getString(R.string.consensus_buy_legend, stockGetBuy);
            // read tvHold.getResources().getString(R.string.consensus_hold_legend, stock.getHold())
            tvHoldResourcesGetStringConsensusHoldLegendStockGetHold = tvHold.getResources().getString(R.string.consensus_hold_legend, stockGetHold);
            // read tvSell.getResources().getString(R.string.consensus_sell_legend, stock.getSell())
            tvSellResourcesGetStringConsensusSellLegendStockGetSell = tvSell.getResources().getString(R.string.consensus_sell_legend, stockGetSell);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The total is the sum of the three consensus counts; for example, buy 5, sell 2 and
            // hold 1 give "8".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalStocks, java.lang.String.valueOf((stockGetBuy) + (stockGetSell) + (stockGetHold)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuy, tvBuyResourcesGetStringConsensusBuyLegendStockGetBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, stockCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHold, tvHoldResourcesGetStringConsensusHoldLegendStockGetHold);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSell, tvSellResourcesGetStringConsensusSellLegendStockGetSell);
            // The target price is formatted with the stock's currency and then coloured by
            // country; the ticker below gets the same country colouring.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvTargetPrice, stockGetTargetPrice, stockGetCurrency);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvTargetPrice, stockGetCountry, (java.lang.Boolean) null);
            // The absolute and percent change go together to one adapter that writes
            // tvTargetPriceChange.
            com.welmebex.android.ui.insiderstocks.InsiderStocksBindingAdaptersKt.bindPriceAndPercentChanges(this.tvTargetPriceChange, stockGetAbsoluteChange, stockGetPercentChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, stockGetTicker);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvTicker, stockGetCountry, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Rebound when either the stock or nowTime changes, so refreshing nowTime alone
            // updates the age shown without re-reading the other stock fields.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.tvTime, stockGetDate, (java.lang.Boolean) null, nowTime, (java.lang.String) null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nowTime
        flag 1 (0x2L): stock
        flag 2 (0x4L): null
    flag mapping end*/
}
