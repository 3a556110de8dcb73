/*
 * Fills a stock-coverage row from a StockCoverageItem and a reference time. Company name and
 * ticker are coloured by country and traded state, the rating gets a label, the target price and
 * its change are coloured by rating, and the date is shown as time-ago text. setItem and
 * setNowTime each store their value, set their own dirty bit and request a rebind. executeBindings
 * then uses bit masks so that a new reference time refreshes only the date text, while a new item
 * rewrites the whole row. No observable fields are watched and no click listeners are set.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

@SuppressWarnings("unchecked")
public class AnalystStockCoverageRowBindingImpl extends AnalystStockCoverageRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two guidelines are found by id, in slots 7 and 8, which the private constructor
        // casts from those slots.
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AnalystStockCoverageRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the six text views at 1 to 6 and the guidelines at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AnalystStockCoverageRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order; for example
        // tvTicker is slot 1 but is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvDate.setTag(null);
        this.tvPriceTarget.setTag(null);
        this.tvRating.setTag(null);
        this.tvTargetPriceChange.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x4 set, so the first pass takes every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 20 and 23 are the only ones accepted; anything else returns false and changes
        // nothing.
        if (20 == variableId) {
            setItem((com.welmebex.android.models.StockCoverageItem) variable);
        }
        else if (23 == variableId) {
            setNowTime((java.time.LocalDateTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welmebex.android.models.StockCoverageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside both the 0x5 and 0x7 masks, so a new item rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setNowTime(@Nullable java.time.LocalDateTime NowTime) {
        this.mNowTime = NowTime;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x7 mask: setting just nowTime refreshes the tvDate
            // text and leaves every other view as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmebex.android.models.StockCoverageItem item = mItem;
        com.welmebex.android.entities.RatingType rating = null;
        com.welmebex.android.entities.CurrencyType currency = null;
        java.time.LocalDateTime nowTime = mNowTime;
        com.welmebex.android.entities.Country country = null;
        java.lang.String ticker = null;
        java.lang.Double percentChange = null;
        java.lang.Double priceTarget = null;
        java.time.LocalDateTime ratingDate = null;
        boolean traded = false;
        java.lang.String companyName = null;

        // Item fields are read for any dirty bit, because even a nowTime-only pass needs
        // ratingDate. A null item leaves all strings and objects null and traded false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.rating
                    rating = item.getRating();
                    // read item.currency
                    currency = item.getCurrency();
                    // read item.country
                    country = item.getCountry();
                    // read item.ticker
                    ticker = item.getTicker();
                    // read item.percentChange
                    percentChange = item.getPercentChange();
                    // read item.priceTarget
                    priceTarget = item.getPriceTarget();
                    // read item.ratingDate
                    ratingDate = item.getRatingDate();
                    // read item.isTraded
                    traded = item.isTraded();
                    // read item.companyName
                    companyName = item.getCompanyName();
                }
        }
        // Example: flags 0x2 (nowTime only) give 0x2 & 0x5 = 0, so this block is skipped; flags
        // 0x1 or 0x4 run it.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, companyName);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvCompanyName, country, traded);
            // tvDate is coloured here, in the 0x5 block, but its text is set in the 0x7 block
            // below, so a nowTime-only pass changes the text and keeps the colour.
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvDate, rating, true);
            // colorByRating runs before setPrice on tvPriceTarget but after bindPriceChange on
            // tvTargetPriceChange, so reordering these calls changes which adapter acts last on
            // each view.
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvPriceTarget, rating, true);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvPriceTarget, priceTarget, currency);
            com.welmebex.android.ui.selriro.SelriRoBindingAdaptersKt.bindStockRating(this.tvRating, rating);
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindPriceChange(this.tvTargetPriceChange, percentChange, false, (java.lang.Boolean) null, true, true);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvTargetPriceChange, rating, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, ticker);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvTicker, country, traded);
        }
        // Mask 0x7 because the time-ago text depends on both ratingDate from the item and nowTime;
        // a 0x2 pass reaches this block and nothing else.
        if ((dirtyFlags & 0x7L) != 0) {

            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.tvDate, ratingDate, (java.lang.Boolean) null, nowTime, (java.lang.String) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): nowTime
        flag 2 (0x4L): null
    flag mapping end*/
}
