/*
 * Shows or hides the noResults text based on the showEmptyList LiveData of the
 * SearchExpertViewModel set as viewModel. setViewModel or a change in showEmptyList sets a dirty
 * bit and requests a rebind. executeBindings then clears the bits under the lock, re-registers the
 * LiveData in slot 0, negates its value and passes the result to isGone. typedText is only stored.
 * Bits: 0 showEmptyList, 1 typedText, 2 viewModel, 3 invalidate all.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public class SearchExpertFragmentBindingImpl extends SearchExpertFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 2 to 5 get id entries. The root (index 0) and noResults (index 1) are found
        // through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.toolbarSearch, 2);
        sViewsWithIds.put(R.id.tilSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.rvSearchResults, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchExpertFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchExpertFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for showEmptyList and 1 for typedText.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noResults.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is part of mask 0xd, so the first pass reads showEmptyList and sets
                // noResults.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the typedText variable id and 42 the viewModel id. Anything else returns false.
        if (40 == variableId) {
            setTypedText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypedText(@Nullable androidx.databinding.ObservableField<java.lang.String> TypedText) {
        // Only stores the field. Unlike setViewModel it sets no dirty bit and requests no rebind,
        // so this call alone does not run executeBindings.
        this.mTypedText = TypedText;
    }
    @Override
    public void setViewModel(@Nullable com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is part of mask 0xd, so a new view model makes executeBindings fetch its
            // showEmptyList and re-register slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to showEmptyList and slot 1 to typedText. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEmptyList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTypedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyList, int fieldId) {
        // fieldId 0 means the observed value changed. Setting bit 0 makes the next pass re-read
        // it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypedText(androidx.databinding.ObservableField<java.lang.String> TypedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen atomically, so changes during binding are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.showEmptyList
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyList = null;
        // safeUnbox(viewModel.showEmptyList.value)
        boolean viewModelShowEmptyListValueJavaLangObjectNullBoolean = false;
        // viewModel.showEmptyList.value
        java.lang.Boolean viewModelShowEmptyListValue = null;
        // viewModel
        com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel viewModel = mViewModel;
        // !safeUnbox(viewModel.showEmptyList.value)
        boolean viewModelShowEmptyListValueJavaLangObjectNullBooleanViewModelShowEmptyListValueInvertGet0 = false;

        // 0xd is bits 0, 2 and 3. For example, after setViewModel the bits are 0x4, and 0x4 & 0xd
        // = 0x4, so the section runs.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                // A null view model leaves the LiveData null. Registering null drops the old
                // observer, and the value then unboxes to false.
                if (viewModel != null) {
                    // read viewModel.showEmptyList
                    viewModelShowEmptyList = viewModel.getShowEmptyList();
                }

                    updateLiveDataRegistration(0, viewModelShowEmptyList);


                if (viewModelShowEmptyList != null) {
                    // read viewModel.showEmptyList.value
                    viewModelShowEmptyListValue = viewModelShowEmptyList.getValue();
                }


                    // read safeUnbox(viewModel.showEmptyList.value)
                    viewModelShowEmptyListValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyListValue);
                // The flag is inverted: showEmptyList true gives false, while false or null gives
                // true. So noResults receives true whenever the list is not reported as empty.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowEmptyListValueJavaLangObjectNullBoolean) {
                            viewModelShowEmptyListValueJavaLangObjectNullBooleanViewModelShowEmptyListValueInvertGet0 = false;
                    }
                    else {
                            viewModelShowEmptyListValueJavaLangObjectNullBooleanViewModelShowEmptyListValueInvertGet0 = true;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask that computed the value, so isGone sees the value from this
            // pass.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.isGone(this.noResults, viewModelShowEmptyListValueJavaLangObjectNullBooleanViewModelShowEmptyListValueInvertGet0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmptyList
        flag 1 (0x2L): typedText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
