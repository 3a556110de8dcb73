/*
 * Holds the news search screen's views for its superclass: the back and search buttons, the search
 * text field, the results list and the empty-list text. No value from the view model is bound, so
 * the binding cycle here only sets and clears a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.welmebex.android.R;
import com.welmebex.android.ui.news.NewsSearchViewModel;

public final class NewsSearchBinding extends SearchBarBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Fills slots 1 to 7; the app bar (1) and the text input layout (3) are located but not
        // passed on, and slot 0 is the ConstraintLayout root, giving the 8 slots passed to
        // mapBindings.
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.btnBack, 2);
        viewIdMap.put(R.id.tilSearch, 3);
        viewIdMap.put(R.id.etSearch, 4);
        viewIdMap.put(R.id.btnSearch, 5);
        viewIdMap.put(R.id.rvSearchResults, 6);
        viewIdMap.put(R.id.tvEmptyList, 7);
    }
    public long dirtyFlags = -1;

    public NewsSearchBinding(final View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) viewIdMap));
    }

    private NewsSearchBinding(final View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[2]),
        ((ImageView) bindings[5]),
        ((TextInputEditText) bindings[4]),
        ((RecyclerView) bindings[6]),
        ((TextView) bindings[7])
        );
        ((ConstraintLayout) bindings[0]).setTag((String) null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks one pending pass; executeBindings only clears it, since no view depends
            // on a value.
            dirtyFlags = 2;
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
        // Accepting id 84 lets the shared view model variable be set on this layout; a value that
        // is not a NewsSearchViewModel throws on the cast.
        if (84 == variableId) {
            // only the variable's type is checked; nothing is bound from it
            NewsSearchViewModel viewModel = (NewsSearchViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can mark the binding dirty.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
