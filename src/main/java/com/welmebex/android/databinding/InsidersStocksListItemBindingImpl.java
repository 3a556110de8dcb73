/*
 * Binds one row of an insiders stock list: an InsidersStock and a current time are pushed into the
 * row's text views, a seekbar and three included list-item bindings. Setters store a value, set a
 * bit in mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes
 * only the views whose inputs changed. The bits are 0x1, 0x2 and 0x4 for changes reported by the
 * three child bindings, 0x8 for nowTime, 0x10 for data and 0x20 for a full invalidation. Each
 * child binding receives its own LorviLor data and the shared nowTime, and all three children are
 * flushed at the end of each pass.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.welmebex.android.R;
import com.welmebex.android.models.LorviLor;

import java.time.LocalDateTime;

public class InsidersStocksListItemBindingImpl extends InsidersStocksListItemBinding {

    /**
     * The root layout, at index 0, contains three includes of insider_activity_list_item placed in
     * binding slots 8, 9 and 10; the size of 21 matches the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"insider_activity_list_item", "insider_activity_list_item", "insider_activity_list_item"},
            new int[] {8, 9, 10},
            new int[] {com.welmebex.android.R.layout.insider_activity_list_item,
                com.welmebex.android.R.layout.insider_activity_list_item,
                com.welmebex.android.R.layout.insider_activity_list_item});
        // Views found by id rather than by an expression go into slots 11 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSentimentText, 11);
        sViewsWithIds.put(R.id.separator1, 12);
        sViewsWithIds.put(R.id.ivDropDown, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
        sViewsWithIds.put(R.id.tvInsiderNameColumn, 15);
        sViewsWithIds.put(R.id.tvActionColumn, 16);
        sViewsWithIds.put(R.id.tvInsiderSignalColumn, 17);
        sViewsWithIds.put(R.id.separatorInsiders, 18);
        sViewsWithIds.put(R.id.separator2, 19);
        sViewsWithIds.put(R.id.expandableContent, 20);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x20
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InsidersStocksListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The slot array from mapBindings is unpacked into the superclass fields; the 3 is the number
     * of local observable fields and matches the three cases in onFieldChange.
     */
    private InsidersStocksListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.welmebex.android.databinding.LorviLorListItemBinding) bindings[8]
            , (com.welmebex.android.databinding.LorviLorListItemBinding) bindings[10]
            , (com.welmebex.android.databinding.LorviLorListItemBinding) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.welmebex.android.ui.customviews.StatsSeekbar) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The includes are registered as contained bindings of this one so they can be flushed
        // from executeBindings.
        setContainedBinding(this.activityOne);
        setContainedBinding(this.activityThree);
        setContainedBinding(this.activityTwo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared on the views this class drives, and setRootTag then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.sentimentsBar.setTag(null);
        this.timeAgo.setTag(null);
        this.tvChangePercent.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvRatingReason.setTag(null);
        this.tvStockPrice.setTag(null);
        this.tvTicker.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit: every mask tested in executeBindings (0x38, 0x30 and
                // 0x28) includes it, so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // Children keep their own dirty state, so each one has to be invalidated on its own.
        activityOne.invalidateAll();
        activityTwo.invalidateAll();
        activityThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in any child counts, and the check stops at the first
        // one it finds.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityOne.hasPendingBindings()) {
            return true;
        }
        if (activityTwo.hasPendingBindings()) {
            return true;
        }
        if (activityThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 23 goes to setNowTime and id 9 goes to setData; any other id returns false
        // so the caller knows the value was not taken. A value of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setNowTime((LocalDateTime) variable);
        }
        else if (9 == variableId) {
            setData((com.welmebex.android.models.InsidersStock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNowTime(@Nullable LocalDateTime NowTime) {
        // The field is written outside the lock and only the flag update is synchronized, so the
        // next executeBindings reads whatever value is current at that moment.
        this.mNowTime = NowTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.welmebex.android.models.InsidersStock Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityOne.setLifecycleOwner(lifecycleOwner);
        activityTwo.setLifecycleOwner(lifecycleOwner);
        activityThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to activityTwo, 1 to activityThree and 2 to activityOne; only fieldId
        // 0 counts as a change and sets that child's bit, and any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTwo((com.welmebex.android.databinding.LorviLorListItemBinding) object, fieldId);
            case 1 :
                return onChangeActivityThree((com.welmebex.android.databinding.LorviLorListItemBinding) object, fieldId);
            case 2 :
                return onChangeActivityOne((com.welmebex.android.databinding.LorviLorListItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTwo(com.welmebex.android.databinding.LorviLorListItemBinding ActivityTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityThree(com.welmebex.android.databinding.LorviLorListItemBinding ActivityThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityOne(com.welmebex.android.databinding.LorviLorListItemBinding ActivityOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalDateTime nowTime = mNowTime;
        com.welmebex.android.models.InsidersStock data = mData;
        // These locals default to null or 0, and those defaults are what the views receive when
        // data is null.
        com.welmebex.android.entities.DisplayTypeStrategy dataStrategy = null;
        java.lang.String dataCompanyName = null;
        LorviLor dataLorviLorOne = null;
        LorviLor dataLorviLorTwo = null;
        LorviLor dataLorviLorThree = null;
        java.lang.Double dataPriceAbsoluteChange = null;
        int dataSignalStrength = 0;
        java.lang.Double dataPrice = null;
        java.lang.String dataReason = null;
        LocalDateTime dataDate = null;
        java.lang.String dataTicker = null;
        com.welmebex.android.entities.CurrencyType dataCurrency = null;
        java.lang.Double dataPricePercentChange = null;

        // The date is needed whenever data, nowTime or a full invalidation changed, because the
        // time-ago text depends on both the date and the current time.
        if ((dirtyFlags & 0x38L) != 0) {



                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                }
        }
        // Every other field of data depends only on data itself (0x10) or on a full invalidation
        // (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
                java.lang.Integer dataSignalStrengthBoxed = null;


                if (data != null) {
                    // read data.strategy
                    dataStrategy = data.getStrategy();
                    // read data.companyName
                    dataCompanyName = data.getCompanyName();
                    // read data.lorviLorOne
                    dataLorviLorOne = data.getLorviLorOne();
                    // read data.lorviLorTwo
                    dataLorviLorTwo = data.getLorviLorTwo();
                    // read data.lorviLorThree
                    dataLorviLorThree = data.getLorviLorThree();
                    // read data.priceAbsoluteChange
                    dataPriceAbsoluteChange = data.getPriceAbsoluteChange();
                    // read data.signalStrength
                    dataSignalStrengthBoxed = data.getSignalStrength();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.reason
                    dataReason = data.getReason();
                    // read data.ticker
                    dataTicker = data.getTicker();
                    // read data.currency
                    dataCurrency = data.getCurrency();
                    // read data.pricePercentChange
                    dataPricePercentChange = data.getPricePercentChange();
                }
                // A null signal strength unboxes to 0, so the seekbar shows 0 instead of throwing.
                dataSignalStrength = androidx.databinding.ViewDataBinding.safeUnbox(dataSignalStrengthBoxed);
        }
        // Example: after only setData the flags are 0x10, so this block and the 0x38 blocks run,
        // but the 0x28 block does not and the children keep their old nowTime.
        if ((dirtyFlags & 0x30L) != 0) {
            this.activityOne.setData(dataLorviLorOne);
            this.activityThree.setData(dataLorviLorThree);
            this.activityTwo.setData(dataLorviLorTwo);
            this.sentimentsBar.setProgress(dataSignalStrength);
            com.welmebex.android.ui.insiderstocks.InsiderStocksBindingAdaptersKt.bindPriceAndPercentChanges(this.tvChangePercent, dataPriceAbsoluteChange, dataPricePercentChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, dataCompanyName);
            com.welmebex.android.ui.insiderstocks.InsiderStocksBindingAdaptersKt.setSignalReasoning(this.tvRatingReason, dataStrategy, dataReason);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setPrice(this.tvStockPrice, dataPrice, dataCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTicker, dataTicker);
        }
        // Example: after only setNowTime the flags are 0x8, so the children get the new time and
        // timeAgo is recomputed, but no other data field is read.
        if ((dirtyFlags & 0x28L) != 0) {
            this.activityOne.setNowTime(nowTime);
            this.activityThree.setNowTime(nowTime);
            this.activityTwo.setNowTime(nowTime);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // data.date was read in the 0x38 block above, so it is current even when only nowTime
            // changed.
            com.welmebex.android.ui.portfolio.StocksBindingAdaptersKt.setTimeAgoText(this.timeAgo, dataDate, true, nowTime, (java.lang.String) null, (java.lang.Boolean) null);
        }
        // Children are flushed last so that the data and time just passed to them are applied
        // within this same pass.
        executeBindingsOn(activityOne);
        executeBindingsOn(activityTwo);
        executeBindingsOn(activityThree);
    }
}
