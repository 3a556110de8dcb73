package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;
import com.welmebex.android.ui.customviews.StatsSeekbar;

/**
 * Drives premium gating on a screener row. The isPremiumUser value hides the lock icons and shows
 * five premium columns, or the other way round.
 */
public class StockScreenerRowBindingImpl extends StockScreenerRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 29 are views found by ID that have no expressions. Slots 0 to 11 are the
        // views bound by expressions, which are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenerHeaderCell, 12);
        sViewsWithIds.put(R.id.screenerColumnPrice, 13);
        sViewsWithIds.put(R.id.screenerColumnAnalystConsensus, 14);
        sViewsWithIds.put(R.id.screenerColumnAnalystPriceTarget, 15);
        sViewsWithIds.put(R.id.screenerColumnBloggerConsensus, 16);
        sViewsWithIds.put(R.id.screenerColumn52weekRange, 17);
        sViewsWithIds.put(R.id.coordinatedScrollView, 18);
        sViewsWithIds.put(R.id.screenerColumnSector, 19);
        sViewsWithIds.put(R.id.screenerColumnMarketCap, 20);
        sViewsWithIds.put(R.id.tvBestPrice, 21);
        sViewsWithIds.put(R.id.tvBestPriceChange, 22);
        sViewsWithIds.put(R.id.screenerTvInsiderSignal, 23);
        sViewsWithIds.put(R.id.screenerSeekbarInsiderSignal, 24);
        sViewsWithIds.put(R.id.screenerTvCyraToSignal, 25);
        sViewsWithIds.put(R.id.screenerSeekbarCyraToSignal, 26);
        sViewsWithIds.put(R.id.screenerTvNewsSentimentSignal, 27);
        sViewsWithIds.put(R.id.screenerSeekbarNewsSentimentSignal, 28);
        sViewsWithIds.put(R.id.screenerDividendYield, 29);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public StockScreenerRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots, numbered 0 to 29. This covers the 12 tagged views plus the 18 IDs mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private StockScreenerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the isPremiumUser LiveData.
        super(bindingComponent, root, 1
            , (CoordinatedHorizontalScrollView) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , bindings[17] != null ? RangeCellBinding.bind((View) bindings[17]) : null
            , bindings[14] != null ? AnalystConsensusCellBinding.bind((View) bindings[14]) : null
            , bindings[15] != null ? DoubleRowCellBinding.bind((View) bindings[15]) : null
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , bindings[16] != null ? BloggerSentimentCellBinding.bind((View) bindings[16]) : null
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[20]
            , bindings[13] != null ? DoubleRowCellBinding.bind((View) bindings[13]) : null
            , (TextView) bindings[19]
            , (SmartScoreOctagon) bindings[2]
            , (TextView) bindings[29]
            , bindings[12] != null ? HeaderCellBinding.bind((View) bindings[12]) : null
            , (StatsSeekbar) bindings[26]
            , (StatsSeekbar) bindings[24]
            , (StatsSeekbar) bindings[28]
            , (TextView) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        // These views were located by their binding tags. The tags are cleared once the views are
        // mapped.
        this.ivBestConsensusLock.setTag(null);
        this.ivBestPriceTargetLock.setTag(null);
        this.ivCyraToSignalLock.setTag(null);
        this.ivInsiderSignalLock.setTag(null);
        this.ivSmartScoreLock.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.screenerColumnBestAnalystConsensus.setTag(null);
        this.screenerColumnBestAnalystPrice.setTag(null);
        this.screenerColumnCyraTo.setTag(null);
        this.screenerColumnInsiderSignal.setTag(null);
        this.screenerColumnSmartScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L means rebind everything and 0x1L means isPremiumUser changed.
                // executeBindings runs its work when either bit is set (mask 0x3).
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
        // 19 is isPremiumUser's variable ID. The same ID is used by notifyPropertyChanged below.
        if (19 == variableId) {
            setIsPremiumUser((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPremiumUser(@Nullable LiveData<Boolean> IsPremiumUser) {
        // Moves observation in field slot 0 to the new LiveData, replacing the previous
        // registration. A null argument leaves nothing observed.
        updateLiveDataRegistration(0, (LiveData<?>) IsPremiumUser);
        this.mIsPremiumUser = IsPremiumUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPremiumUser((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPremiumUser(LiveData<Boolean> IsPremiumUser, int fieldId) {
        // Only a whole-value change (field ID 0) marks the binding dirty. Any other field ID is
        // ignored.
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
            // The flags are snapshotted and cleared under the lock. A change arriving mid-pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isPremiumUser = mIsPremiumUser;
        boolean isPremiumUserNotPremiumUser = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPremiumUser = false;
        java.lang.Boolean isPremiumUserValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a null value unboxes to false, so the user is treated as not
                // premium: locks are shown and the premium columns are hidden.
                if (isPremiumUser != null) {
                    // read isPremiumUser.value
                    isPremiumUserValue = isPremiumUser.getValue();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isPremiumUser.value)
            androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue = androidx.databinding.ViewDataBinding.safeUnbox(isPremiumUserValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isPremiumUser.value)
            isPremiumUserNotPremiumUser = !androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(isPremiumUser.value))
            androidxDatabindingViewDataBindingSafeUnboxIsPremiumUser = androidx.databinding.ViewDataBinding.safeUnbox(isPremiumUserNotPremiumUser);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: premium true means all five locks are gone and all five columns are
            // visible. False or null gives the reverse. Locks always take the value and columns
            // always take its negation, so the two are never visible together.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.ivBestConsensusLock, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.ivBestPriceTargetLock, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.ivCyraToSignalLock, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.ivInsiderSignalLock, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.ivSmartScoreLock, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnBestAnalystConsensus, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUser);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnBestAnalystPrice, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUser);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnCyraTo, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUser);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnInsiderSignal, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUser);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnSmartScore, androidxDatabindingViewDataBindingSafeUnboxIsPremiumUser);
        }
    }
}
