/*
 * Binds a search text field to a MutableLiveData<String> in both directions. executeBindings
 * copies the LiveData's value into titleView, and on the first pass installs textWatcher so that
 * edits flow back. Dirty bit 0x1 is set when the LiveData is replaced or reports a change, and bit
 * 0x2 is set by invalidateAll. executeBindings reads and clears both bits under the object lock.
 * Views with no binding expression are found through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public final class SearchBarBinding2 extends ContentBaseBinding {

    /**
     * Maps view ids to slots in the array returned by mapBindings. Slots 0 and 1, the root
     * LinearLayout and the text field, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    // views
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tilSearch, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.rvSearchResults, 5);
    }

    /**
     * Starts at -1 (all bits set), so everything counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    /** The search text the field shows and writes back (variable 58). */
    public androidx.lifecycle.MutableLiveData<java.lang.String> viewModel;

    public SearchBarBinding2(View rootView, DataBindingComponent bindingComponent) {
        // The array size of 6 covers slots 0 to 5, the highest index in sViewsWithIds.
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));

    }

    private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single LiveData that
        // setVariable registers at local id 0.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]

        );

        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings attaches the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 0x1. The value is still re-read because
            // executeBindings tests the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            androidx.lifecycle.MutableLiveData<java.lang.String> ViewModel =
                    (androidx.lifecycle.MutableLiveData<java.lang.String>) variable;
            // Registers the LiveData as local field 0, so its changes come back through
            // onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(58);
            super.requestRebind();
        }
        else {
            // Any other id returns false, meaning this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks the binding dirty. Returning true tells the framework that
                // a rebind is needed.
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null LiveData the value stays null, and the field's text is set to null.
                if (viewModel != null) {
                    // read viewModel.getValue()
                    viewModelGetValue = viewModel.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetValue);
        }
        // Only bit 0x2 installs the watcher, so it is attached on the first bind or after
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
    }

    /**
     * Field initializers run right after the superclass constructor returns, so the listener
     * exists before invalidateAll schedules the first bind.
     */
    public final TwoWayBindingListener textWatcher = new TwoWayBindingListener(this, 10);

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
