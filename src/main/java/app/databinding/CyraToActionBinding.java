/*
 * Binds five check boxes to one filter's list of selected values. Each box is checked when its own
 * enum value is in the filter's selected LiveData, and each box gets its own click listener.
 * Setters and LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * then takes a snapshot of those bits, clears them, and redraws only the parts whose bits were
 * set. Bit 0x1 means the selected LiveData changed, 0x2 means a new filter was set, and 0x4 means
 * a full invalidation; only 0x4 also attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.CyraToActionFilterEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class CyraToActionBinding extends CyraToActionBinding2 {

    /**
     * Gives each view id that has no binding tag a fixed slot in the array that mapBindings fills;
     * tvTitle goes to slot 6 of the 7 slots.
     */
    public static final SparseIntArray viewIdMap;

    static {

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 6);
    }

    /**
     * Each listener is created with this binding. It is attached to the check box in the same
     * position, but only on a pass where the full-invalidation bit 0x4 is set.
     */
    public final GlobalFilterListener addedListener = new GlobalFilterListener(this);
    public final GlobalFilterListListener newListener = new GlobalFilterListListener(this);
    public final ScreenerMarketCapListener unchangedListener = new ScreenerMarketCapListener(this);
    public final FilterValueListener reducedListener = new FilterValueListener(this);
    public final ScreenerThirdListFilterListener soldOutListener = new ScreenerThirdListFilterListener(this);

    /**
     * Pending-change bits. Every read and write shown here happens while holding this object's
     * lock, so a change flagged during a pass is not lost.
     */
    public long dirtyFlags;

    public CyraToActionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }


    private CyraToActionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 5 hold the check boxes in the order the superclass takes them, slot 0 is the
        // root LinearLayout and slot 6 is the title.
        super(bindingComponent, root,  (CheckBox) bindings[2], (CheckBox) bindings[1],
                (CheckBox) bindings[5], (CheckBox) bindings[3],
                (CheckBox) bindings[4]);
        this.dirtyFlags = -1L;
        TextView tvTitle = (TextView) bindings[6];

        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        this.fifthCheckBox.setTag(null);
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x4. Since 0x4 is inside the 0x7 mask, the
        // first pass both reads the selection and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void setCyraToFilter(@Nullable GlobalFilter.CyraToActionFilter CyraToFilter) {
        this.mCyraToFilter = CyraToFilter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen under one lock, so any bit set while the pass runs stays
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GlobalFilter cyraToFilter = this.mCyraToFilter;

        List selectData = null;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData selectedLiveData = (cyraToFilter != null) ? cyraToFilter.getSelected() : null;
            // Registers the LiveData as local field 0, so its changes arrive at onFieldChange case
            // 0. Passing null when there is no filter drops any earlier registration.
            updateLiveDataRegistration(0, selectedLiveData);
            // Stays null when the filter or its LiveData is null, and setSelectedEnum then
            // receives a null list.
            selectData = (selectedLiveData != null) ? (List) selectedLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindCheckBoxClick(this.firstCheckBox, this.addedListener);
            BindingAdapters.bindCheckBoxClick(this.secondCheckBox, this.newListener);
            BindingAdapters.bindCheckBoxClick(this.thirdCheckBox, this.unchangedListener);
            BindingAdapters.bindCheckBoxClick(this.fourthCheckBox, this.reducedListener);
            BindingAdapters.bindCheckBoxClick(this.fifthCheckBox, this.soldOutListener);
        }
        // Example: a change to the selected list sets only 0x1. This block redraws all five boxes,
        // while the listener block above is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setSelectedEnum(this.firstCheckBox, selectData, CyraToActionFilterEnum.ADDED, null, null);
            BindingAdapters.setSelectedEnum(this.secondCheckBox, selectData, CyraToActionFilterEnum.NEW, null, null);
            BindingAdapters.setSelectedEnum(this.thirdCheckBox, selectData, CyraToActionFilterEnum.NOT_CHANGED, null, null);
            BindingAdapters.setSelectedEnum(this.fourthCheckBox, selectData, CyraToActionFilterEnum.REDUCED, null, null);
            BindingAdapters.setSelectedEnum(this.fifthCheckBox, selectData, CyraToActionFilterEnum.SOLD_OUT, null, null);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the bits instead of ORing them, because 0x4 alone already makes the
            // next pass do all the work.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selected LiveData, is ever registered, so any other id is
        // reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeCyraToFilterSelected((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCyraToFilterSelected(MutableLiveData CyraToFilterSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true after setting 0x1 tells the caller that a rebind is needed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id that setCyraToFilter passes to notifyPropertyChanged. A value of
        // another type under this id fails the cast.
        if (26 == variableId) {
            setCyraToFilter((GlobalFilter.CyraToActionFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
