/*
 * Binds a TopStock and a current time onto one list row. Each setter stores its value, ORs its own
 * dirty bit (0x1 for nowTime, 0x2 for topStock) and requests a rebind, while invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the object lock, reads the stock's fields
 * and pushes them through binding adapters declared elsewhere in the app. The time-ago text
 * depends on both variables, so it is rewritten whenever any bit is set. The other views change
 * only when the stock bit or a full refresh is flagged.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class TopStockListItemBindingImpl extends TopStockListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two separators are found by id, in slots 9 and 10. Slots 0 through 8 hold the
        // root and the bound views, which gives the 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator1, 9);
        sViewsWithIds.put(R.id.separator2, 10);
    }
    /**
     * The root is kept here because slot 0 is not among the views handed to the superclass
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopStockListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TopStockListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears tags on the root and each bound view. The separators are left alone, since
        // nothing is written to them.
        this.mboundView0.setTag(null);
        this.sentimentsBar.setTag(null);
        this.timeAgo.setTag(null);
        this.tvChangePercent.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvRatingReason.setTag(null);
        this.tvSentimentText.setTag(null);
        this.tvStockPrice.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write every view with the current values,
        // which are null before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 or 0x2 bits. That loses nothing, because 0x4 lies
                // inside both masks executeBindings tests.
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
        // Ids 23 and 38 match the ids the two setters notify, and any other id returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (23 == variableId) {
            setNowTime((java.time.LocalDateTime) variable);
        }
        else if (38 == variableId) {
            setTopStock((com.welmebex.android.models.TopStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNowTime(@Nullable java.time.LocalDateTime NowTime) {
        // Only the nowTime bit is set, so the next pass rewrites the time-ago text and leaves
        // every other view untouched.
        this.mNowTime = NowTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTopStock(@Nullable com.welmebex.android.models.TopStock TopStock) {
        // Setting 0x2 reruns every adapter below, including the time-ago one.
        this.mTopStock = TopStock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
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
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so every adapter in this pass sees the same
        // values.
        java.time.LocalDateTime nowTime = mNowTime;
        final com.welmebex.android.models.TopStock topStock = mTopStock;

        java.lang.Double topStockTargetPrice = null;
        java.lang.String topStockTicker = null;
        com.welmebex.android.entities.CurrencyType topStockCurrency = null;
        com.welmebex.android.entities.RatingType topStockReasonRating = null;
        com.welmebex.android.entities.Country topStockCountry = null;
        java.time.LocalDateTime topStockLastRatingDate = null;
        com.welmebex.android.models.TopStock.QuantityGroup topStockQuantityGroup = null;
        java.lang.String topStockCompanyName = null;
        java.lang.Double topStockPercentChange = null;
        com.welmebex.android.entities.ConsensusRating topStockRecommendation = null;

        // Example: with only nowTime changed, dirtyFlags is 0x1. This block runs, but the 0x6 test
        // below fails, so only lastRatingDate is read and only timeAgo is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


                // The display fields are read only when bit 0x2 or 0x4 is set. With a null stock
                // they all stay null, and the adapters receive nulls.
                if ((dirtyFlags & 0x6L) != 0 && topStock != null) {
                    // read topStock.priceTarget
                    topStockTargetPrice = topStock.getPriceTarget();
                    // read topStock.ticker
                    topStockTicker = topStock.getTicker();
                    // read topStock.currency
                    topStockCurrency = topStock.getCurrency();
                    // read topStock.reasonRating
                    topStockReasonRating = topStock.getReasonRating();
                    // read topStock.country
                    topStockCountry = topStock.getCountry();
                    // read topStock.quantityGroup
                    topStockQuantityGroup = topStock.getQuantityGroup();
                    // read topStock.companyName
                    topStockCompanyName = topStock.getCompanyName();
                    // read topStock.percentChange
                    topStockPercentChange = topStock.getPercentChange();
                    // read topStock.recommendation
                    topStockRecommendation = topStock.getRecommendation();
                }

                // lastRatingDate is read for any bit, because setTimeAgoText also depends on
                // nowTime.
                if (topStock != null) {
                    // read topStock.lastRatingDate
                    topStockLastRatingDate = topStock.getLastRatingDate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same recommendation drives both sentimentsBar and tvSentimentText, and one
            // country value colours both the company name and the ticker.
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.setBuyRecommendation(this.sentimentsBar, topStockRecommendation);
            // Only the percent change is supplied; the four Boolean arguments are passed as null.
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindPriceChange(this.tvChangePercent, topStockPercentChange, (java.lang.Boolean) null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, topStockCompanyName);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvCompanyName, topStockCountry, (java.lang.Boolean)null);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.setReason(this.tvRatingReason, topStockQuantityGroup, topStockTicker, topStockReasonRating);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.setBuyRecommendation(this.tvSentimentText, topStockRecommendation);
            // The price view receives the stock's priceTarget value together with its currency.
            com.welmebex.android.ui.myperformance.MyPerformanceBindingAdapetrsKt.priceWithColor(this.tvStockPrice, topStockTargetPrice, topStockCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, topStockTicker);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvTicker, topStockCountry, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the rating date and nowTime along with a fixed true and two nulls. It runs
            // for any dirty bit, so a new nowTime alone refreshes this text.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.timeAgo, topStockLastRatingDate, true, nowTime, (java.lang.String) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nowTime
        flag 1 (0x2L): topStock
        flag 2 (0x4L): null
    flag mapping end*/
}
