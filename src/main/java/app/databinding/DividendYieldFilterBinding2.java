/*
 * Binds four check boxes of a dividend-yield filter to a GlobalFilter.DividendYieldFilter and a
 * Boolean LiveData, filterData. Each box shows whether its enum value (HIGH, NONE, POSITIVE or
 * VERY_HIGH) is in the filter's selected list. Each box also gets a click listener, created in the
 * constructor and attached on a full rebind. filterData drives pro styling of the fourth box, and
 * when it is false or null an extra flag is passed to that box's selection. Setters and observed
 * LiveData changes set bits in mDirtyFlags, and executeBindings clears them and updates only the
 * views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.DividendYieldFilterEnum;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class DividendYieldFilterBinding2 extends DividendYieldFilterBinding  {

    /**
     * Only the title view is reached by id and lands in slot 5 of the 6-slot bindings array; the
     * lower slots come from binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tvTitle, 5);
    }
    public final DividendYieldHighListener highListener;
    public final DividendYieldNoneListener noneListener;
    public final DividendYieldPositiveListener positiveListener;
    public final DividendYieldVeryHighListener veryHighListener;

    public DividendYieldFilterBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }
    private DividendYieldFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[4]
            );
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The listeners are built once and hold this binding as their target. executeBindings
        // attaches them only when bit 0x8 is set, which invalidateAll does.
        highListener = new DividendYieldHighListener(this);
        noneListener = new DividendYieldNoneListener(this);
        positiveListener = new DividendYieldPositiveListener(this);
        veryHighListener = new DividendYieldVeryHighListener(this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x8. Masks 0xf, 0xe and 0x9 all include that bit, so a full
                // rebind reaches every view update.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setFilterData and id 26 to setDividendYieldFilter; other ids return false.
        if (9 == variableId) {
            setFilterData((LiveData) variable);
        }
        else if (26 == variableId) {
            setDividendYieldFilter((GlobalFilter.DividendYieldFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterData(LiveData FilterData) {
        // This LiveData is registered in slot 0 right away. The selected list is registered in
        // slot 1 only during executeBindings, because it is reached through the filter object.
        updateLiveDataRegistration(0, FilterData);
        this.mFilterData = FilterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDividendYieldFilter(GlobalFilter.DividendYieldFilter DividendYieldFilter) {
        this.mDividendYieldFilter = DividendYieldFilter;
        synchronized(this) {
            // Bit 0x4 is in masks 0xf and 0xe. A new filter therefore re-reads its selected
            // LiveData, moves the slot-1 observer to it and refreshes every box's checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the binding dirty: slot 0 sets 0x1 and slot
        // 1 sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterData((LiveData) object, fieldId);
            case 1 :
                return onChangeDividendYieldFilterSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterData(LiveData FilterData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDividendYieldFilterSelected(MutableLiveData DividendYieldFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes made during this pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData filterData = mFilterData;
        GlobalFilter dividendYieldFilter = mDividendYieldFilter;
        // 0xf covers every bit, so any pending change re-reads both filterData and the selected
        // list.
        long filterFlags = 0xfL & dirtyFlags;
        Boolean filterDataGetValue;
        List modelsGlobalFilterSelectedValue;
        boolean filterDataOff;

        if (filterFlags != 0) {
                if (filterData != null) {
                    // read filterData.getValue()
                    filterDataGetValue = (Boolean) filterData.getValue();
                } else {
                    filterDataGetValue = null;
                }
                LiveData dividendYieldFilterSelected;
                if (dividendYieldFilter != null) {
                    // read dividendYieldFilter.selected
                    dividendYieldFilterSelected = dividendYieldFilter.getSelected();
                } else {
                    dividendYieldFilterSelected = null;
                }
                // Moves the slot-1 observer to the current filter's selected LiveData, or removes
                // it when there is no filter.
                updateLiveDataRegistration(1, dividendYieldFilterSelected);
                boolean filterDataUnboxed = ViewDataBinding.safeUnbox(filterDataGetValue);
                if (dividendYieldFilterSelected != null) {
                    // read dividendYieldFilter.selected.getValue()
                    modelsGlobalFilterSelectedValue = (List) dividendYieldFilterSelected.getValue();
                } else {
                    modelsGlobalFilterSelectedValue = null;
                }
                // safeUnbox maps null to false, so filterDataOff is true unless filterData holds
                // true. For example, a value of null gives filterDataOff = true.
                filterDataOff = !filterDataUnboxed;
        } else {
            filterDataOff = false;
            filterDataGetValue = null;
            modelsGlobalFilterSelectedValue = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.bindCheckBoxClick(this.firstCheckBox, highListener);
            BindingAdapters.bindCheckBoxClick(this.secondCheckBox, noneListener);
            BindingAdapters.bindCheckBoxClick(this.thirdCheckBox, positiveListener);
            BindingAdapters.bindCheckBoxClick(this.fourthCheckBox, veryHighListener);
        }
        // 0xe = 0x8 | 0x4 | 0x2. The first three boxes are refreshed on a full rebind, a new
        // filter or a change of its selected list, but not when only filterData changes.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setSelectedEnum(this.firstCheckBox, modelsGlobalFilterSelectedValue, DividendYieldFilterEnum.HIGH, null, null);
            BindingAdapters.setSelectedEnum(this.secondCheckBox, modelsGlobalFilterSelectedValue, DividendYieldFilterEnum.NONE, null, null);
            BindingAdapters.setSelectedEnum(this.thirdCheckBox, modelsGlobalFilterSelectedValue, DividendYieldFilterEnum.POSITIVE, null, null);
        }
        // 0x9 = 0x8 | 0x1, so the styling follows only a full rebind or a filterData change.
        if ((dirtyFlags & 0x9L) != 0) {
            com.welmebex.android.ui.stockscreener.StockScreenerBindingAdaptersKt.setProStyling(this.fourthCheckBox, filterDataGetValue);
        }
        // The fourth box depends on both the selection and filterDataOff, so any dirty bit
        // refreshes it.
        if (filterFlags != 0) {
            BindingAdapters.setSelectedEnum(this.fourthCheckBox, modelsGlobalFilterSelectedValue, DividendYieldFilterEnum.VERY_HIGH, filterDataOff, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterData
        flag 1 (0x2L): dividendYieldFilter.selected
        flag 2 (0x4L): dividendYieldFilter
        flag 3 (0x8L): null
    flag mapping end*/
}
