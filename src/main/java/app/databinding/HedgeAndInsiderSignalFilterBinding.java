/*
 * Binds a layout of three check boxes and a title to a hedge-and-insider signal filter, keeping
 * each box's checked state in step with the list held in the filter's selected LiveData. setFilter
 * and LiveData change callbacks only set dirty bits and ask for a rebind. executeBindings later
 * takes and clears those bits under the binding's lock and applies the updates. The three listener
 * fields are created once in the constructor and attached to the boxes only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.HedgeAndInsiderSignalFilterEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class HedgeAndInsiderSignalFilterBinding extends HedgeInsidersFilterBinding {

    /**
     * Maps the title view's id to slot 4 of the bindings array, so mapBindings can place that view
     * alongside the tagged views in slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    public final GlobalFilterInverseListener2 negativeListener;
    public final GlobalFilterListListener2 neutralListener;
    public final SectorSelectionListener positiveListener;
    // bit 0: filter.selected, bit 1: filter, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public HedgeAndInsiderSignalFilterBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills five slots: the root layout at 0, the three check boxes at 1 to 3 and
        // the title at 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HedgeAndInsiderSignalFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[1]
                , (TextView) bindings[4]
                );
        // Each bound view's tag is cleared after mapping, and setRootTag then records this binding
        // on the root so it can be found from the view later.
        this.negativeCheckBox.setTag(null);
        this.neutralCheckBox.setTag(null);
        this.positiveCheckBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        negativeListener = new GlobalFilterInverseListener2(this);
        neutralListener = new GlobalFilterListListener2(this);
        positiveListener = new SectorSelectionListener(this);
        // Starting with the full-rebind bit 0x4 makes the first executeBindings attach the click
        // listeners and apply the initial checked states.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because executeBindings tests the full-rebind
            // bit with mask 0x7, so it already covers the filter and selected bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 26 is the id this binding answers to for the filter variable; any other id returns false
        // so the caller knows the variable was not consumed.
        if (26 == variableId) {
            setFilter((GlobalFilter.HedgeAndInsidersSignalFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFilter(GlobalFilter.HedgeAndInsidersSignalFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, while requestRebind only
        // schedules executeBindings, so the checked states change on the next pass, not here.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selected LiveData registered in executeBindings; any other
                // local id is ignored and reports no change.
                return onChangeFilterSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterSelected(MutableLiveData FilterSelected, int fieldId) {
        // A LiveData change arrives with field id 0; marking bit 0x1 and returning true makes the
        // library schedule a rebind that re-reads the list.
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
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a change that lands during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData filterSelected = null;
        List filterSelectedGetValue = null;
        GlobalFilter filter = mFilter;

        // Any of the three bits re-reads the selection. Example: setFilter gives 0x2; 0x2 & 0x7 is
        // non-zero, so the observer moves to the new filter's selected LiveData and its list is
        // read; 0x2 & 0x4 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
                if (filter != null) {
                    // read filter.selected
                    filterSelected = filter.getSelected();
                }
                // Called even when filterSelected is null, so setting the filter to null drops the
                // observer on the old LiveData.
                updateLiveDataRegistration(0, filterSelected);

                if (filterSelected != null) {
                    // read filter.selected.getValue()
                    filterSelectedGetValue = (List) filterSelected.getValue();
                }
        }
        // The listeners are final fields, so attaching them on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindCheckBoxClick(this.negativeCheckBox, negativeListener);
            BindingAdapters.bindCheckBoxClick(this.neutralCheckBox, neutralListener);
            BindingAdapters.bindCheckBoxClick(this.positiveCheckBox, positiveListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no filter or no selected LiveData, the list passed is null; each box receives
            // its own enum constant to look for in the list.
            BindingAdapters.setSelectedEnum(this.negativeCheckBox, filterSelectedGetValue, HedgeAndInsiderSignalFilterEnum.NEGATIVE, null, null);
            BindingAdapters.setSelectedEnum(this.neutralCheckBox, filterSelectedGetValue, HedgeAndInsiderSignalFilterEnum.NEUTRAL, null, null);
            BindingAdapters.setSelectedEnum(this.positiveCheckBox, filterSelectedGetValue, HedgeAndInsiderSignalFilterEnum.POSITIVE, null, null);
        }
    }
}
