/*
 * Binds four checkboxes to an insider-transaction filter's selected list, one checkbox per
 * InsiderTransactionFilterEnum value. setFilter and changes to the filter's selected LiveData set
 * bits in mDirtyFlags. executeBindings then reads the list and sets each checkbox's checked state
 * from it. On full invalidation it also attaches one listener per checkbox to carry clicks back.
 * The bits are 0x1 selected LiveData, 0x2 filter variable and 0x4 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.InsiderTransactionFilterEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class InsiderTransactionFilterBinding2 extends InsiderTransactionFilterBinding  {

    /**
     * Only the title view, in slot 5, has an id without a binding expression; slots 0 to 4 are the
     * root LinearLayout and the four checkboxes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // listeners
    @NonNull
    public final RankFilterValueListener mboundView0androidCheckedAttrChanged;
    @NonNull
    public final FilterSelectionChangeListener2 mboundView1androidCheckedAttrChanged;
    @NonNull
    public final FilterListListener2 mboundView2androidCheckedAttrChanged;
    @NonNull
    public final GlobalFilterAltListener mboundView3androidCheckedAttrChanged;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public InsiderTransactionFilterBinding2(View root, DataBindingComponent bindingComponent) {
        // Six slots cover the root, the four checkboxes and the title.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InsiderTransactionFilterBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
            (CheckBox) bindings[2],
            (CheckBox) bindings[1],
            (CheckBox) bindings[4],
            (CheckBox) bindings[3]);
        mboundView0androidCheckedAttrChanged = new RankFilterValueListener(this);
        mboundView1androidCheckedAttrChanged = new FilterSelectionChangeListener2(this);
        mboundView2androidCheckedAttrChanged = new FilterListListener2(this);
        mboundView3androidCheckedAttrChanged = new GlobalFilterAltListener(this);
        this.boughtCheck.setTag(null);
        this.soldCheck.setTag(null);
        this.exercisedCheck.setTag(null);
        this.giftCheck.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass, which attaches the click listeners and applies the current
        // selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks of executeBindings, so it re-attaches the listeners and
                // re-reads the filter.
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
        // Only variable id 26 is handled; other ids return false.
        if (26 == variableId) {
            setFilter((GlobalFilter.InsiderTransactionFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable GlobalFilter.InsiderTransactionFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // 0x2 makes the next pass re-read the filter's selected LiveData and register it in
            // slot 0, so a replaced filter is observed instead of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selected LiveData registered in executeBindings; no other slot is
                // used.
                return onChangeFilterSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelected(MutableLiveData FilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock so a change made during binding schedules a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        List filterSelectedFilterSelected = null;
        GlobalFilter filter = mFilter;
        // Any of the three bits means the selection must be re-read. Example: a selection change
        // sets 0x1, giving 0x1 here, while 0x1 & 0x4 is 0, so the checkboxes update but the
        // listeners are not re-attached.
        long filterDirtyFlags = dirtyFlags & 0x7L;

        if (filterDirtyFlags != 0) {
                LiveData filterSelected = null;
                if (filter != null) {
                    // read Filter.selected
                    filterSelected = filter.getSelected();
                }
                // Re-points slot 0 at the current selected LiveData, or at null when there is no
                // filter or no LiveData.
                updateLiveDataRegistration(0, filterSelected);

                if (filterSelected != null) {
                    // read Filter.selected.value
                    filterSelectedFilterSelected = (List) filterSelected.getValue();
                }
        }
        // Listeners are attached only on full invalidation, since the four listener fields never
        // change after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindCheckBoxClick(this.boughtCheck, mboundView0androidCheckedAttrChanged);
            BindingAdapters.bindCheckBoxClick(this.soldCheck, mboundView1androidCheckedAttrChanged);
            BindingAdapters.bindCheckBoxClick(this.exercisedCheck, mboundView2androidCheckedAttrChanged);
            BindingAdapters.bindCheckBoxClick(this.giftCheck, mboundView3androidCheckedAttrChanged);
        }
        if (filterDirtyFlags != 0) {
            // Every checkbox gets the same list with its own enum value, and setSelectedEnum
            // decides its checked state; the list is null when no filter or value is set.
            BindingAdapters.setSelectedEnum(this.boughtCheck, filterSelectedFilterSelected, InsiderTransactionFilterEnum.INFORMATIVE_BUY, null, null);
            BindingAdapters.setSelectedEnum(this.soldCheck, filterSelectedFilterSelected, InsiderTransactionFilterEnum.INFORMATIVE_SELL, null, null);
            BindingAdapters.setSelectedEnum(this.exercisedCheck, filterSelectedFilterSelected, InsiderTransactionFilterEnum.UNINFORMATIVE_BUY, null, null);
            BindingAdapters.setSelectedEnum(this.giftCheck, filterSelectedFilterSelected, InsiderTransactionFilterEnum.UNINFORMATIVE_SELL, null, null);
        }
    }
}
