/*
 * Binds a single-choice "last change" filter dialog, keeping a radio group with two options in
 * two-way sync with the filter's MutableLiveData of IxnoZaLastChangeEnum. Setting the filter, or a
 * change in its LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads the LiveData, re-registers its observer and selects the
 * matching radio button. A tap travels back through the inverse listener, which writes the chosen
 * enum into that same LiveData. That write marks the binding dirty again, so the group is
 * reselected from the stored value. The option tags and the group listener are applied only on a
 * pass where flag 2 is set.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IxnoZaLastChangeEnum;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

public class LastChangeFilterDialogBindingImpl extends LastChangeFilterDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the title gets an id-based slot (3); the radio group and both buttons fill slots 0
        // to 2 through their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new InverseBindingListener() {
        // Pushes the group's selected enum into filter.selectedValue. If the filter or its
        // selectedValue is null, the tap is dropped. The cast holds because rbAll and rbBest are
        // only ever tagged with IxnoZaLastChangeEnum values.
        @Override
        public void onChange() {
            // Inverse of filter.selectedValue.getValue()
            //         is filter.selectedValue.setValue((IxnoZaLastChangeEnum) callbackArg_0)
            Enum<?> callbackArg_0 = BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
            // localize variables for thread safety
            // filter
            GlobalSingleChoiceFilter.IxnoZaLastChange filter = mFilter;
            // filter.selectedValue
            MutableLiveData<IxnoZaLastChangeEnum> filterSelectedValue = null;
            // filter != null
            boolean filterJavaLangObjectNull = false;
            // filter.selectedValue != null
            boolean filterSelectedValueJavaLangObjectNull = false;



            filterJavaLangObjectNull = (filter) != (null);
            if (filterJavaLangObjectNull) {


                filterSelectedValue = filter.getLiveData();

                filterSelectedValueJavaLangObjectNull = (filterSelectedValue) != (null);
                if (filterSelectedValueJavaLangObjectNull) {




                    filterSelectedValue.setValue(((IxnoZaLastChangeEnum) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public LastChangeFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LastChangeFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the filter's selectedValue LiveData, tracked as local field
        // 0 and registered in executeBindings.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[0]
            , (TextView) bindings[3]
            );
        // Once the views are mapped, their tags are reset to null; invalidateAll then queues the
        // first bind.
        this.rbAll.setTag(null);
        this.rbBest.setTag(null);
        this.rgFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, yet every branch in executeBindings tests for it (0x7 and
                // 0x4). The next pass therefore reads the filter, registers the observer, tags
                // both buttons, installs the listener and applies the selection.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including one raised by a LiveData change that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the filter; any other id returns false and changes nothing.
        if (14 == variableId) {
            setFilter((GlobalSingleChoiceFilter.IxnoZaLastChange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable GlobalSingleChoiceFilter.IxnoZaLastChange Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Flag 1 makes the next pass re-read filter.getLiveData() and move the observer to it.
            // The option tags and listener are not re-applied, because they sit behind flag 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterSelectedValue((MutableLiveData<IxnoZaLastChangeEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelectedValue(MutableLiveData<IxnoZaLastChangeEnum> FilterSelectedValue, int fieldId) {
        // Field id 0 means the LiveData's value changed, which sets flag 0. For example, dirty =
        // 0x1 hits the 0x7 branches only, so the value is re-read and the group reselected without
        // reinstalling the listener.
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
        // Copy-and-clear under the lock means a change that lands while bindings run sets a fresh
        // bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxnoZaLastChangeEnum filterSelectedValueGetValue = null;
        GlobalSingleChoiceFilter.IxnoZaLastChange filter = mFilter;
        MutableLiveData<IxnoZaLastChangeEnum> filterSelectedValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (filter != null) {
                    // read filter.selectedValue
                    filterSelectedValue = filter.getLiveData();
                }
            // Registers local field 0 on the current LiveData, replacing any earlier one; passing
            // null drops the observation when the filter or its LiveData is null.
            updateLiveDataRegistration(0, filterSelectedValue);


                if (filterSelectedValue != null) {
                    // read filter.selectedValue.getValue()
                    filterSelectedValueGetValue = filterSelectedValue.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Ties LAST_SEVEN_DAYS to rbAll and LAST_THIRTY_DAYS to rbBest, together with the
            // group listener; this runs only when flag 2 is set.
            BindingAdaptersUtilsKt.enumOption(this.rbAll, IxnoZaLastChangeEnum.LAST_SEVEN_DAYS);
            BindingAdaptersUtilsKt.enumOption(this.rbBest, IxnoZaLastChangeEnum.LAST_THIRTY_DAYS);
            BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, rgFilterselectedRadioEnumAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any flag and may pass null when the filter, its LiveData or its value is
            // null.
            BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, filterSelectedValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter.selectedValue
        flag 1 (0x2L): filter
        flag 2 (0x4L): null
    flag mapping end*/
}
