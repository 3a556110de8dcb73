/*
 * Implements the screener row binding. It maps the row's eighteen views into slots, wraps each
 * included cell in its own binding and watches one LiveData, isPremiumUser, in observed-field slot
 * 0. A call to setIsPremiumUser, or a value change in that LiveData, sets dirty bit 0x1;
 * invalidateAll sets bit 0x2, and either leads to a rebind. executeBindings takes and clears the
 * bits under the lock, unboxes the current value and passes it to the lock view of each of the
 * five premium cells. The dirty flags are the only state that the setter, the change callback and
 * the binding pass share.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

/**
 * Drives premium gating on a screener row. The isPremiumUser value hides the locks of the five
 * premium columns, or shows them over the columns.
 */
public class StockScreenerRowBindingImpl extends StockScreenerRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the row's root and slot 1 the strip of columns inside the scroll view, both
        // located through their binding tags. Slots 2 to 17 are the cells found by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screenerTickerCell, 2);
        sViewsWithIds.put(R.id.coordinatedScrollView, 3);
        sViewsWithIds.put(R.id.screenerColumnPrice, 4);
        sViewsWithIds.put(R.id.screenerColumnSmartScore, 5);
        sViewsWithIds.put(R.id.screenerColumnSector, 6);
        sViewsWithIds.put(R.id.screenerColumnMarketCap, 7);
        sViewsWithIds.put(R.id.screenerColumnNewsSentimentSignal, 8);
        sViewsWithIds.put(R.id.screenerDividendYield, 9);
        sViewsWithIds.put(R.id.screenerColumnAnalystPriceTarget, 10);
        sViewsWithIds.put(R.id.screenerColumnAnalystConsensus, 11);
        sViewsWithIds.put(R.id.screenerColumnBestAnalystConsensus, 12);
        sViewsWithIds.put(R.id.screenerColumnBestAnalystPrice, 13);
        sViewsWithIds.put(R.id.screenerColumnBloggerConsensus, 14);
        sViewsWithIds.put(R.id.screenerColumnInsiderSignal, 15);
        sViewsWithIds.put(R.id.screenerColumnCyraTo, 16);
        sViewsWithIds.put(R.id.screenerColumn52weekRange, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Bit 0x1 means isPremiumUser was replaced or its value changed; bit 0x2 means a full rebind
     * after invalidateAll. Every read and write holds this binding's monitor.
     */
    private long mDirtyFlags = -1L;

    public StockScreenerRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, numbered 0 to 17: the 2 tagged views plus the 16 IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StockScreenerRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0 for isPremiumUser. The root view of each included
        // cell is wrapped by its own bind call here. The arguments follow the superclass parameter
        // order, so slot 16 (screenerColumnCyraTo) comes before slot 15
        // (screenerColumnInsiderSignal), matching the fields they feed.
        super(bindingComponent, root, 1
            , (CoordinatedHorizontalScrollView) bindings[3]
            , RangeCellBinding.bind((View) bindings[17])
            , AnalystConsensusCellBinding.bind((View) bindings[11])
            , DoubleRowCellBinding.bind((View) bindings[10])
            , AnalystConsensusCellBinding.bind((View) bindings[12])
            , LockableDoubleRowCellBinding.bind((View) bindings[13])
            , BloggerSentimentCellBinding.bind((View) bindings[14])
            , SignalCellBinding.bind((View) bindings[16])
            , SignalCellBinding.bind((View) bindings[15])
            , (TextView) bindings[7]
            , SignalCellBinding.bind((View) bindings[8])
            , DoubleRowCellBinding.bind((View) bindings[4])
            , (TextView) bindings[6]
            , SmartScoreCellBinding.bind((View) bindings[5])
            , (TextView) bindings[9]
            , HeaderCellBinding.bind((View) bindings[2])
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Both views were located by tags the layout put on them, and those tags are cleared once
        // the slots are mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; while isPremiumUser is still null, that pass only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That does no harm, because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // Only variable id 19 is taken; other ids return false. The cast checks only that the
        // value is a LiveData and not that it holds Booleans, so a LiveData of another type fails
        // later, when executeBindings reads its value.
        if (19 == variableId) {
            setIsPremiumUser((LiveData<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPremiumUser(@Nullable LiveData<Boolean> IsPremiumUser) {
        // Moves observation in slot 0 from any previous LiveData to this one; a null argument just
        // drops the old observer. The library observes the LiveData only after a lifecycle owner
        // has been set on the binding.
        updateLiveDataRegistration(0, (LiveData<?>) IsPremiumUser);
        this.mIsPremiumUser = IsPremiumUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 19 is the same id that setVariable accepts, so property listeners learn of the swap;
        // requestRebind then schedules executeBindings to read the new value.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPremiumUser((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsPremiumUser(LiveData<Boolean> IsPremiumUser, int fieldId) {
        // A change in the LiveData's value is reported with field id 0. Returning true makes the
        // base class request a rebind, which picks up the new value through bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a change that arrives during the pass
            // sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> isPremiumUser = mIsPremiumUser;
        boolean isPremiumUserNotPremiumUser = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPremiumUser = false;
        java.lang.Boolean isPremiumUserValue = null;

        // Mask 0x3 covers both causes. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 is 2, so the value is read; a later value change gives 0x1, and 0x1 & 0x3
        // is 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a null value unboxes to false, so the user is treated as not
                // premium: the locks are shown over the premium columns.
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
        // Only a row whose adapter sets isPremiumUser is gated here; a row whose adapter leaves it
        // unset (app.ui.screener's, through ColumnVisibilityObserver) keeps its locks as set there.
        if ((dirtyFlags & 0x3L) != 0 && isPremiumUser != null) {

            // Premium true means all five locks are gone and the columns under them show. False
            // or a null value gives the reverse: each lock covers its column.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnBestAnalystConsensus.proLock.getRoot(), androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnBestAnalystPrice.proLock.getRoot(), androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnCyraTo.proLock.getRoot(), androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnInsiderSignal.proLock.getRoot(), androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
            // All five locks get the same value in one pass, so they never disagree after it.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.screenerColumnSmartScore.proLock.getRoot(), androidxDatabindingViewDataBindingSafeUnboxIsPremiumUserValue);
        }
    }
}
