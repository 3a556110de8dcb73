/*
 * Binds one daily analyst-rating list row from two inputs, a DailyAnalystsRatingsModel and the
 * current time, onto the row's rating bar and text views. Each setter stores its input, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock and updates only the views whose inputs changed. A data change refreshes the names, ticker,
 * prices, colours and rank views. A time change alone refreshes just the ranking-time text, which
 * depends on both the model's date and the current time. Views are found once in the constructor
 * from the inflated row and are held by the superclass.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class DailyAnalystsRatingsListItemBindingImpl extends DailyAnalystsRatingsListItemBinding  {

    /**
     * Null because the row includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have IDs but no binding expressions to array slots 11 to 15, after slots
        // 0 to 10 used by bound views, so mapBindings puts them where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.separator2, 13);
        sViewsWithIds.put(R.id.analystGroup, 14);
        sViewsWithIds.put(R.id.tickerGroup, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DailyAnalystsRatingsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 16 slots, indexes 0 through 15, which must cover every slot index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DailyAnalystsRatingsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, so onFieldChange has
        // nothing to handle; the casts must follow the superclass constructor's parameter order
        // exactly, or views land in the wrong fields or a cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.RatingBar) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the row's root layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find bound views, leaving the views' tags free
        // for other code.
        this.mboundView0.setTag(null);
        this.ratingAnalyst.setTag(null);
        this.tvAnalystCompany.setTag(null);
        this.tvAnalystName.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvNotRanked.setTag(null);
        this.tvRankingTime.setTag(null);
        this.tvTargetPrice.setTag(null);
        this.tvTargetPriceChange.setTag(null);
        this.tvTicker.setTag(null);
        this.tvTop25.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside both masks tested in
                // executeBindings, 0x6 and 0x7, so every view is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last pass, means the views are
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 and 9 are the same IDs that setNowTime and setData pass to notifyPropertyChanged; the
        // casts throw ClassCastException for a value of another type, and any other ID returns
        // false so the caller knows nothing was set.
        if (23 == variableId) {
            setNowTime((java.time.LocalDateTime) variable);
        }
        else if (9 == variableId) {
            setData((com.welmebex.android.models.DailyAnalystsRatingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNowTime(@Nullable java.time.LocalDateTime NowTime) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mNowTime = NowTime;
        synchronized(this) {
            // Bit 0x1 on its own limits the next pass to the ranking-time text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welmebex.android.models.DailyAnalystsRatingsModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every model getter the row uses.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs while
            // views are being updated sets a fresh bit and gets its own later pass, so the change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.time.LocalDateTime nowTime = mNowTime;
        com.welmebex.android.models.DailyAnalystsRatingsModel data = mData;
        // These defaults stand when data is null: ranking 0.0, isTop25 false and null for every
        // object, so a null model shows an unranked, non-top-25 row with empty text.
        double dataAnalystRanking = 0.0;
        boolean dataIsTop25 = false;
        boolean dataIsTop25NotBoolean = false;
        boolean dataAnalystRankingGt0Boolean = false;
        boolean dataAnalystRankingEq0Boolean = false;
        float ratingAnalystRatingBarRatingFloat = 0f;
        int ratingAnalystRatingBarNumStars = 0;
        com.welmebex.android.entities.ExpertOperationAction dataOperationAction = null;
        int dataOperationActionStringRes = 0;
        java.lang.String dataOperationActionLabelWithComma = null;
        java.lang.String dataAnalystName = null;
        java.lang.String dataRatedTicker = null;
        com.welmebex.android.entities.Country dataAnalystFirmNameCountry = null;
        java.time.LocalDateTime dataDate = null;
        com.welmebex.android.entities.RatingType dataRating = null;
        java.lang.String dataAnalystFirm = null;
        com.welmebex.android.entities.CurrencyType dataCurrency = null;
        java.lang.Double dataTargetPrice = null;
        java.lang.Double dataPercentChange = null;
        java.lang.String dataRatedCompanyName = null;

        // True for any of nowTime, data or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                // Skipped when only nowTime changed, so a time update does not call the model's
                // other getters.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (data != null) {
                            dataAnalystName = data.getExpertName();
                            dataAnalystFirmNameCountry = data.getCountry();
                            dataTargetPrice = data.getTargetPrice();
                            dataCurrency = data.getCurrency();
                            dataAnalystFirm = data.getExpertFirm();
                            dataIsTop25 = data.isTop25();
                            dataAnalystRanking = data.getExpertRanking();
                            dataRating = data.getRating();
                            dataRatedTicker = data.getRatedTicker();
                            dataRatedCompanyName = data.getRatedCompanyName();
                            dataPercentChange = data.getPercentChange();
                        }

                        // isGone receives true to hide, so the top-25 label is hidden when isTop25
                        // is false.
                        dataIsTop25NotBoolean = !dataIsTop25;
                        // Example: ranking 3.5 gives rating 3.5f, Gt0 true and Eq0 false; ranking
                        // 0.0 gives rating 0f, Gt0 false and Eq0 true; a negative ranking makes
                        // both false.
                        ratingAnalystRatingBarRatingFloat = ((float)(dataAnalystRanking));
                        dataAnalystRankingGt0Boolean = (dataAnalystRanking) > (0.0);
                        dataAnalystRankingEq0Boolean = (dataAnalystRanking) == (0.0);

                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataAnalystRankingEq0Boolean) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                        // an unranked analyst shows a single star
                        ratingAnalystRatingBarNumStars = ((dataAnalystRankingEq0Boolean) ? (1) : (5));
                }

                // Read outside the 0x6 block because the time text needs the action and date even
                // when only nowTime changed.
                if (data != null) {
                    dataOperationAction = data.getOperationAction();
                    dataDate = data.getDate();
                }

                dataOperationActionStringRes = com.welmebex.android.ui.UiUtilsKt.getStringRes(dataOperationAction);
                // The label is the resolved action text with a trailing comma appended, and it is
                // passed to the ranking-time text below.
                dataOperationActionLabelWithComma = getRoot().getContext().getString(dataOperationActionStringRes) + ",";
        }
        // Views driven by the model are touched only when data changed or on a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {

            // With the star count above, ranking 4.2 shows 4.2 of 5 stars, while ranking 0.0 shows
            // 0 of a single star.
            this.ratingAnalyst.setNumStars(ratingAnalystRatingBarNumStars);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingAnalyst, ratingAnalystRatingBarRatingFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnalystCompany, dataAnalystFirm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnalystName, dataAnalystName);
            // The same country value is passed for the analyst name, the ranking time and the
            // ticker.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvAnalystName, dataAnalystFirmNameCountry, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, dataRatedCompanyName);
            // Hidden when the ranking is above zero, so the not-ranked label shows for a zero,
            // negative or missing ranking.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvNotRanked, dataAnalystRankingGt0Boolean);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvRankingTime, dataAnalystFirmNameCountry, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvTargetPrice, dataTargetPrice, dataCurrency);
            // The target price and its percent change are both coloured from the same rating
            // value.
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvTargetPrice, dataRating, (java.lang.Boolean) null);
            com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindPriceChange(this.tvTargetPriceChange, dataPercentChange, false, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            com.welmebex.android.ui.markets.MarketsBindingAdaptersKt.colorByRating(this.tvTargetPriceChange, dataRating, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, dataRatedTicker);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setColourByCountry(this.tvTicker, dataAnalystFirmNameCountry, (java.lang.Boolean) null);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.tvTop25, dataIsTop25NotBoolean);
        }
        // Runs on any dirty bit, so a nowTime change alone refreshes only this view.
        if ((dirtyFlags & 0x7L) != 0) {

            // Combines the model date, the current time and the comma-ended action label.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.tvRankingTime, dataDate, (java.lang.Boolean) null, nowTime, dataOperationActionLabelWithComma, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: nowTime
        0x2L: data
        0x4L: null
        0x8L: data.expertRanking != 0
        0x10L: data.expertRanking == 0
    flag mapping end*/
}
