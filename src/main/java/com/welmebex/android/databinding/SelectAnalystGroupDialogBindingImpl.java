/*
 * Binds the dialog's RadioGroup two-way to an ObservableInt. Setting the variable, or a change to
 * its value, marks bit 0x1 in mDirtyFlags, and executeBindings then checks the matching radio
 * button. When the user checks a button, the inverse listener writes that button's view id back
 * into the ObservableInt. Bit 0x2 is a full refresh, which also installs that listener.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public class SelectAnalystGroupDialogBindingImpl extends SelectAnalystGroupDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and stored at the listed
        // slots of the bindings array; the root and the radio group are found by their layout tags
        // at slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rbAllAnalysts, 3);
        sViewsWithIds.put(R.id.rbBestPerformingAnalysts, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;    private InverseBindingListener rgAnalyistGroupContainerandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSelectedGroup.get()
            //         is mSelectedGroup.set((int) callbackArg_0)

            int callbackArg_0 = rgAnalyistGroupContainer.getCheckedRadioButtonId();
            // localize variables for thread safety
            // mSelectedGroup != null
            boolean mSelectedGroupJavaLangObjectNull = false;
            // mSelectedGroup
            androidx.databinding.ObservableInt mSelectedGroup = SelectAnalystGroupDialogBindingImpl.this.mSelectedGroup;



            // The field is read once into a local, so the null check and the set act on the same
            // object; with no variable set, the user's choice is dropped.
            mSelectedGroupJavaLangObjectNull = (mSelectedGroup) != (null);
            if (mSelectedGroupJavaLangObjectNull) {




                // The set fires onChangeSelectedGroup, which marks 0x1 and schedules a rebind that
                // pushes the same id back to the radio group.
                mSelectedGroup.set((int) callbackArg_0);
            }
        }
    };

    public SelectAnalystGroupDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, radio group, title and the two radio buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectAnalystGroupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by selectedGroup.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgAnalyistGroupContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 passes every mask in executeBindings.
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
        // 30 is the same id setSelectedGroup passes to notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (30 == variableId) {
            setSelectedGroup((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedGroup(@Nullable androidx.databinding.ObservableInt SelectedGroup) {
        // Slot 0 matches case 0 in onFieldChange, so value changes of this ObservableInt reach
        // onChangeSelectedGroup.
        updateRegistration(0, SelectedGroup);
        this.mSelectedGroup = SelectedGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedGroup((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedGroup(androidx.databinding.ObservableInt SelectedGroup, int fieldId) {
        // Only the whole-value change, fieldId 0, marks 0x1; returning true makes the base class
        // schedule a rebind.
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
            // The flags are read and cleared under the lock, so a change during this pass sets new
            // bits and leads to another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedGroup = mSelectedGroup;
        // Stays 0 when no variable is set, and that 0 is what setCheckedButton receives.
        int selectedGroupGet = 0;

        // 0x3 is variable change or full refresh; e.g. after the user checks button X the flags
        // are 0x1, so X is read and passed to setCheckedButton, while 0x1 & 0x2 is zero and the
        // listeners are not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {



                if (selectedGroup != null) {
                    // read selectedGroup.get()
                    selectedGroupGet = selectedGroup.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgAnalyistGroupContainer, selectedGroupGet);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, so once after construction and again after each
            // invalidateAll; only the inverse listener is passed, with no plain
            // OnCheckedChangeListener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgAnalyistGroupContainer, (android.widget.RadioGroup.OnCheckedChangeListener)null, rgAnalyistGroupContainerandroidCheckedButtonAttrChanged);
        }
    }
}
