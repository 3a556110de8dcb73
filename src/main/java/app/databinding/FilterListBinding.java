/*
 * Shows a filter title string in the TextView of a layout that also holds a RecyclerView, which is
 * only located by id and not bound. setFilterTitle stores the string and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings later takes both bits under a lock and writes the
 * title when either one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;

public final class FilterListBinding extends TrafficFilterDialogBinding  {


    /**
     * Maps the untagged RecyclerView's id to slot 2 of the bindings array, so that mapBindings can
     * still place it there.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvFilterList, 2);
    }
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows the flags to 2.
     */
    public long dirtyFlags = -1L;


    public FilterListBinding(View root, DataBindingComponent bindingComponent) {
        // The three slots are read below as 0 for the root LinearLayout, 1 for the title TextView
        // and 2 for the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything", and the 0x3 mask in executeBindings covers it
            // together with the title bit.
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
        // Id 76 is the filter title; for any other id the method returns false so the caller knows
        // the variable was not handled.
        if (76 == variableId) {
            setFilterTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFilterTitle(String filterTitle) {
        this.mFilterTitle = filterTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setFilterTitle that arrives
            // during binding sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String filterTitle = this.mFilterTitle;
        // Right after invalidateAll the flags are 2, and 0x3 & 2 is nonzero, so the title is
        // written even while it is still null.
        if ((0x3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.title, filterTitle);
        }
    }
}
