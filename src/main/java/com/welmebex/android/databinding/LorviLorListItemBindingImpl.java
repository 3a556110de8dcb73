/*
 * Fills one insider activity row from a LorviLor record and a reference time. The setters store a
 * value, set a dirty bit (0x1 for time, 0x2 for data, 0x4 for the initial pass) and request a
 * rebind. executeBindings then reads the record's fields once, derives the texts and star count,
 * and pushes them into the views. Data-derived views update only when the data bit or the initial
 * bit is set, while the time text refreshes on any bit because it depends on both values. Nothing
 * observable is registered, so onFieldChange never causes work.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.R;
import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.LorviLor;
import com.welmebex.android.entities.TransactionType;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.insiderstocks.InsiderStocksBindingAdaptersKt;
import com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt;

import java.time.LocalDateTime;

public class LorviLorListItemBindingImpl extends LorviLorListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has an id but no expression, so it sits in slot 9 of the bindings array
        // only to be handed to the base constructor.
        sViewsWithIds.put(R.id.guideline, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1: nowTime, 0x2: data, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public LorviLorListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the ConstraintLayout root, 1 to 8 are the bound views, and 9 is the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LorviLorListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange returning false: no field of the record
        // is observed for changes.
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (RatingBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The root receives no bound value; it is kept so that its tag can be cleared like the
        // other views' tags.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingInsider.setTag(null);
        this.tvAction.setTag(null);
        this.tvInsiderName.setTag(null);
        this.tvInsiderRole.setTag(null);
        this.tvNotRanked.setTag(null);
        this.tvRankingTime.setTag(null);
        this.tvSharesAmount.setTag(null);
        this.tvSharesPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the -1 start value; 0x4 alone passes both the 0x6 and 0x7 masks, so the
                // first pass fills every view.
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
        // 23 and 9 are the ids the setters report through notifyPropertyChanged, for nowTime and
        // data respectively; any other id returns false.
        if (23 == variableId) {
            setNowTime((LocalDateTime) variable);
        }
        else if (9 == variableId) {
            setData((LorviLor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNowTime(@Nullable LocalDateTime NowTime) {
        this.mNowTime = NowTime;
        synchronized(this) {
            // Bit 0x1 on its own recomputes only the time text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable LorviLor Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 recomputes every data-derived view and the time text.
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so setters called during this pass
            // leave fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // (float) data.ranking
        float dataRankingFloat = 0.0f;
        // nowTime
        LocalDateTime nowTime = mNowTime;
        // data
        LorviLor data = mData;
        // data.ranking > 0
        boolean dataRanked = false;
        int ratingNumStars = 0;
        // abbreviateMarketCap(data.value, data.currency)
        String sharesPriceText = null;
        // data.date
        LocalDateTime dataDate = null;
        // data.transactionType
        TransactionType dataTransactionType = null;
        // data.insiderTitle
        String dataInsiderTitle = null;
        // data.insiderName
        String dataInsiderName = null;
        String sharesAmountText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Record fields are read only when the data bit or the initial bit is set; with a null
            // record the locals keep their defaults, so the row shows null texts and ranking 0.
            if ((dirtyFlags & 0x6L) != 0) {
                Integer dataNumberOfShares = null;
                Double dataValue = null;
                double dataRanking = 0.0;
                CurrencyType dataCurrency = null;
                if (data != null) {
                    dataNumberOfShares = data.getNumberOfShares();
                    dataTransactionType = data.getTransactionType();
                    dataInsiderTitle = data.getInsiderTitle();
                    dataValue = data.getValue();
                    dataRanking = data.getRanking();
                    dataCurrency = data.getCurrency();
                    dataInsiderName = data.getInsiderName();
                }
                // safeUnbox turns a null count or value into 0, so the abbreviation calls below
                // never see null.
                int numberOfShares = ViewDataBinding.safeUnbox(dataNumberOfShares);
                double value = ViewDataBinding.safeUnbox(dataValue);
                dataRankingFloat = (float) dataRanking;
                // Example: ranking 3.5 gives rating 3.5f, dataRanked true and five stars; ranking
                // 0 gives dataRanked false, one star and rating 0. A negative ranking is neither
                // above 0 nor equal to it, so it also gets five stars with dataRanked false.
                dataRanked = dataRanking > 0.0;
                boolean dataNotRanked = dataRanking == 0.0;
                if (dataNotRanked) {
                    // Bits 0x10 and 0x8 record which side of the zero test was taken, and only in
                    // the local copy of the flags.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
                String abbreviatedShares = UiUtilsKt.abbreviate(numberOfShares);
                sharesPriceText = UiUtilsKt.abbreviateMarketCap(value, dataCurrency);
                ratingNumStars = dataNotRanked ? 1 : 5;
                // The abbreviated count is the format argument of the number_of_shares string
                // resource.
                sharesAmountText = tvSharesAmount.getResources().getString(R.string.number_of_shares, abbreviatedShares);
            }
            if (data != null) {
                // The date is read under the wider 0x7 mask because the time text below is redone
                // even when only nowTime changed.
                dataDate = data.getDate();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every view here depends only on data, so a change to nowTime alone leaves them
            // untouched.
            this.ratingInsider.setNumStars(ratingNumStars);
            RatingBarBindingAdapter.setRating(this.ratingInsider, dataRankingFloat);
            InsiderStocksBindingAdaptersKt.setInsiderAction(this.tvAction, dataTransactionType);
            TextViewBindingAdapter.setText(this.tvInsiderName, dataInsiderName);
            TextViewBindingAdapter.setText(this.tvInsiderRole, dataInsiderTitle);
            // dataRanked is the flag passed to isGone for the not-ranked label, so ranking 0 and a
            // positive ranking give it opposite values.
            BindingAdaptersUtilsKt.isGone(this.tvNotRanked, dataRanked);
            TextViewBindingAdapter.setText(this.tvSharesAmount, sharesAmountText);
            TextViewBindingAdapter.setText(this.tvSharesPrice, sharesPriceText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any dirty bit because the text depends on both dataDate and nowTime; null
            // is passed for the Boolean and String arguments and false for the last one.
            StocksBindingAdaptersKt.setTimeAgoText(this.tvRankingTime, dataDate, (Boolean) null, nowTime, (String) null, false);
        }
    }
}
