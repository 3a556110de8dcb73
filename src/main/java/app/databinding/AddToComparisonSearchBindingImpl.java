/*
 * Binds the add-to-comparison search screen to its view model. The input shows the view model's
 * search-query LiveData, and the input layout's end icon switches between a search icon and a
 * close icon depending on whether that query is empty. Setting the view model, or a change in the
 * query, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the object's lock and updates only what they cover.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmebex.android.R;

public final class AddToComparisonSearchBindingImpl extends AddToComparisonBinding  {

    /**
     * Maps the toolbar and results-list ids to binding slots 3 and 4, which have no bound
     * expressions. Slots 0 to 2 are the root, the input layout and the input that the constructor
     * casts below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarSearch, 3);
        sViewsWithIds.put(R.id.rvSearchResults, 4);
    }

    public AddToComparisonSearchBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AddToComparisonSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the tags on the bound views once they are mapped. setRootTag then ties the root
        // to this binding, and invalidateAll schedules the first full bind.
        this.searchInput.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces every pending bit with the full-rebind bit
                // 0x4. That bit alone already passes every check in executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 84 is the variable id of the view model
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setViewModel((com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel ViewModel) {
        // Only bit 0x2 is set here. The new view model's query LiveData is registered later, in
        // executeBindings, so it is observed from the next bind onward.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchQuery, int fieldId) {
        // Only field id 0 marks the query dirty and reports the change as handled. Any other id is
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchQueryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchQuery = null;
        boolean viewModelSearchQueryIsEmptyViewModelSearchQueryGetValue = false;
        com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable searchLayoutAndroidxAppcompatContentResAppCompatResourcesGetDrRoot = null;

        // Any of the three low bits (query, view model, full rebind) rereads the query. For
        // example, a null view model gives a null query; TextUtils.isEmpty(null) is true, so the
        // input gets null text and the layout shows ic_search. A query of "abc" gives ic_close_24.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();
                }
                updateLiveDataRegistration(0, viewModelSearchQuery);


                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }


                // read TextUtils.isEmpty(viewModel.searchQuery.getValue())
                viewModelSearchQueryIsEmptyViewModelSearchQueryGetValue = android.text.TextUtils.isEmpty(viewModelSearchQueryGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchQueryIsEmptyViewModelSearchQueryGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // an empty query shows the search icon, otherwise the close icon
                searchLayoutAndroidxAppcompatContentResAppCompatResourcesGetDrRoot = androidx.appcompat.content.res.AppCompatResources.getDrawable(searchLayout.getContext(), viewModelSearchQueryIsEmptyViewModelSearchQueryGetValue ? R.drawable.ic_search : R.drawable.ic_close_24);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelSearchQueryGetValue);
            this.searchLayout.setEndIconDrawable(searchLayoutAndroidxAppcompatContentResAppCompatResourcesGetDrRoot);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The text watcher is attached only on a full rebind (0x4). It is therefore added
            // after invalidateAll, not on every query or view-model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputAndroidTextAttrChanged);
        }
    }
    /**
     * Handed to setTextWatcher in executeBindings as the input's text-changed callback.
     */
    public final TwoWayBindingListener searchInputAndroidTextAttrChanged = new TwoWayBindingListener(this, 0);
    // dirty flags: 0x1 viewModel.searchQuery, 0x2 viewModel, 0x4 full rebind,
    // 0x8 / 0x10 query not empty / empty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
