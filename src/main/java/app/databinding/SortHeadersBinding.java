/*
 * Binds eight sortable header buttons to one LiveData<Sorting>. Whenever that LiveData is replaced
 * or reports a change, executeBindings reads its current value once and passes it to every button
 * together with a fixed index for that button. The dirty bits work as in the other bindings: 0x1
 * tracks the LiveData and 0x2 comes from invalidateAll, and both are cleared under the lock when
 * bindings run. The scroll container and cell holder have no expressions and are looked up only by
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public final class SortHeadersBinding extends InvestorHoldingsHeaderRowBinding {

    /**
     * The two containers land in slots 9 and 10. Slots 0 to 8 hold the root layout and the eight
     * buttons that are handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollableCells, 9);
        sViewsWithIds.put(R.id.cellsHolder, 10);
    }


    /**
     * Starts at -1 (all bits set), so the binding counts as dirty until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;


    public SortHeadersBinding(View rootView, DataBindingComponent bindingComponent) {
        // Eleven slots cover the root, the eight buttons and the two containers, indexes 0 to 10.
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 11, null, sViewsWithIds));
    }

    private SortHeadersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Buttons are passed in slot order 6, 7, 4, 2, 3, 5, 1, 8 rather than numerically.
        // Reordering these arguments changes which button field receives which view.
        super(bindingComponent, root, (com.welmebex.android.ui.customviews.sort.SortableHeaderButton) bindings[6]
                , (com.welmebex.android.ui.customviews.sort.SortableHeaderButton) bindings[7]
                , (com.welmebex.android.ui.customviews.sort.SortableHeaderButton) bindings[4]
                , (com.welmebex.android.ui.customviews.sort.SortableHeaderButton) bindings[2]
                , (com.welmebex.android.ui.customviews.sort.SortableHeaderButton) bindings[3]
                , (com.welmebex.android.ui.customviews.sort.SortableHeaderButton) bindings[5]
                , (com.welmebex.android.ui.customviews.sort.SortableHeaderButton) bindings[1]
                , (com.welmebex.android.ui.customviews.sort.SortableHeaderButton) bindings[8]
        );

        // Clears the lookup tags on every button once the views are mapped, so they no longer hold
        // binding markers.
        this.sortButton0.setTag(null);
        this.sortButton1.setTag(null);
        this.sortButton2.setTag(null);
        this.sortButton3.setTag(null);
        this.sortButton4.setTag(null);
        this.sortButton5.setTag(null);
        this.sortButton6.setTag(null);
        this.sortButton7.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass bind all eight buttons, even before any LiveData is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x1 is dropped, but mask 0x3 still triggers a full
            // re-read.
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
        // Variable id 70 is the only one this binding accepts. Any other id falls through and
        // returns false.
        if (70 == variableId) {
            androidx.lifecycle.LiveData<com.welmebex.android.models.Sorting> liveData =
                    (androidx.lifecycle.LiveData<com.welmebex.android.models.Sorting>) variable;
            // Registers the LiveData at local field 0, so its changes reach onFieldChange and set
            // bit 0x1.
            updateLiveDataRegistration(0, liveData);
            this.liveData = liveData;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(70);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 marks the binding dirty and requests a rebind. Other field ids
                // return false.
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
            // Reading and clearing the flags under the lock keeps any change made during binding
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welmebex.android.models.Sorting valueForHeader = null;
        androidx.lifecycle.LiveData<com.welmebex.android.models.Sorting> liveData = this.liveData;
        com.welmebex.android.models.Sorting liveDataGetValue = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // If no LiveData has been set, valueForHeader stays null and every button is bound
            // with null.
            if (liveData != null) {
                // read liveData.getValue()
                liveDataGetValue = liveData.getValue();
            }

            // The value is read once and shared, so all eight buttons see the same Sorting
            // snapshot within one pass.
            valueForHeader = liveDataGetValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every button receives the same Sorting and its own index. Across sortButton0 to
            // sortButton7 the indexes are 5, 6, 3, 1, 2, 4, 0, 7, so each value from 0 to 7 is
            // used exactly once.
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.sortButton0, valueForHeader, 5);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.sortButton1, valueForHeader, 6);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.sortButton2, valueForHeader, 3);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.sortButton3, valueForHeader, 1);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.sortButton4, valueForHeader, 2);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.sortButton5, valueForHeader, 4);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.sortButton6, valueForHeader, 0);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.sortButton7, valueForHeader, 7);
        }
    }

    /* flag mapping
        flag 0 (0x1L): liveData
        flag 1 (0x2L): null
    flag mapping end*/
}
