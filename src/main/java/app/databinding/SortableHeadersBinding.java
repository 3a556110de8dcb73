/*
 * Binds a row of five sortable header buttons from a LiveData<Sorting> variable. setVariable
 * registers that LiveData so its value changes come back through onFieldChange as flag 0.
 * executeBindings reads the current Sorting once and passes it to every button with a fixed column
 * index. The cells holder and scroll view are mapped only as locals and take no bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.Sorting;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton;


public final class SortableHeadersBinding extends SortableHeaderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 come from these ids. Slots 1 to 5 are the tagged buttons and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollableCells, 6);
        sViewsWithIds.put(R.id.cellsHolder, 7);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sortOptions
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public SortableHeadersBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots cover indices 0 to 7. No layout is included, so null is passed for includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SortableHeadersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (SortableHeaderButton) bindings[2],
                (SortableHeaderButton) bindings[1],
                (SortableHeaderButton) bindings[5],
                (SortableHeaderButton) bindings[4],
                (SortableHeaderButton) bindings[3]);
        LinearLayout cellsHolder = (LinearLayout) bindings[7];
        CoordinatedHorizontalScrollView scrollableCells = (CoordinatedHorizontalScrollView) bindings[6];
        this.headerOne.setTag(null);
        this.headerTwo.setTag(null);
        this.headerThree.setTag(null);
        this.headerFour.setTag(null);
        this.headerFive.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2L is flag 1, the full-rebind bit. The 0x3 mask includes it, so the first pass
                // sets all five buttons, passing null when no Sorting is set yet.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 70 matches the id passed to notifyPropertyChanged below. Other ids return false.
            if (70 == variableId) {
                    LiveData<Sorting> SortOptions = (LiveData<Sorting>) variable;
                    // Registering before storing moves the observer off any earlier LiveData, so
                    // only the current one can raise flag 0. A null value removes the observer. A
                    // value that is not a LiveData fails at the cast.
                    updateLiveDataRegistration(0, SortOptions);
                    this.sortOptions = SortOptions;
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(70);
                    super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 is a whole-value change of the observed LiveData, which marks the sort
                // state dirty and asks for a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every button in this pass gets the same Sorting.
        LiveData<Sorting> SortOptions = sortOptions;
        Sorting sortOptionsGetValue = null;

        // 0x3 is set when the sort value changed or everything was invalidated. Either case
        // re-reads the value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null LiveData or a LiveData with no value yet leaves null, and that null is
                // what every button receives.
                if (SortOptions != null) {
                    // read sortOptions.getValue()
                    sortOptionsGetValue = SortOptions.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is each button's fixed index, not in visual order: headerOne gets
            // 1, headerTwo 0, headerThree 4, headerFour 3 and headerFive 2. Moving a column means
            // changing its number here.
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.headerOne, sortOptionsGetValue, 1);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.headerTwo, sortOptionsGetValue, 0);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.headerThree, sortOptionsGetValue, 4);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.headerFour, sortOptionsGetValue, 3);
            com.welmebex.android.ui.BindingAdapters.bindSortState(this.headerFive, sortOptionsGetValue, 2);
        }
    }
}
