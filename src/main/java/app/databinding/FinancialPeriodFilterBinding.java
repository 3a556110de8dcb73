/*
 * Keeps a two-button RadioGroup in step with the FinancialPeriod held in a FinancialPeriodFilter's
 * LiveData. Setting the filter, a change of that LiveData, and invalidateAll each set their own
 * dirty bit and ask for a rebind. executeBindings then clears the flags under the lock and
 * re-registers the LiveData. On a full rebind it tags each button with its enum value and installs
 * mCallback on the group. On any dirty bit it checks the button matching the current value.
 * mCallback carries user picks back, so selection flows both ways.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.entities.FinancialPeriod;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.ui.BindingAdapters;

public final class FinancialPeriodFilterBinding extends FinancialPeriodBinding {

    /**
     * Maps view ids that have no binding expression to their slot in the array that mapBindings
     * fills; tvTitle lands in slot 3, which is why that array has 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // callbacks
    public final FinancialPeriodGroupListener mCallback = new FinancialPeriodGroupListener(this);

    // values
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public FinancialPeriodFilterBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // The array has 4 slots: 0 is the group, 1 and 2 are the buttons, 3 is tvTitle from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FinancialPeriodFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[0]
                );

        // Clearing the tags that mapBindings used to find these views frees the views' tag for
        // other use.
        this.annualButton.setTag(null);
        this.quarterlyButton.setTag(null);
        this.periodGroup.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 flags with 0x4, so the first executeBindings does the one-time
        // setup of tags and the check listener.
        invalidateAll();
    }


    @Override
    public void setFinancialPeriodFilter(@Nullable GlobalSingleChoiceFilter.FinancialPeriodFilter filter) {
        this.mFinancialPeriodFilter = filter;
        synchronized(this) {
            // Bit 0x2 means a new filter object; since it falls inside 0x7, the next bind re-reads
            // and re-registers that filter's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // 26 is the same variable id that setVariable routes here.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use, so a bit set during the
        // bind is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FinancialPeriod tempRootSelectedPeriod0 = null;
        GlobalSingleChoiceFilter.FinancialPeriodFilter financialPeriodFilter = this.mFinancialPeriodFilter;
        // 0x7 covers all three bits, so a filter change, a LiveData change or a full rebind all
        // lead here.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<FinancialPeriod> rootSelectedPeriod = null;
            if (financialPeriodFilter != null) {
                rootSelectedPeriod = financialPeriodFilter.getLiveData();
            }
            // Registers the LiveData as local field 0, which routes its changes to onFieldChange
            // case 0. A null filter passes null here.
            updateLiveDataRegistration(0, rootSelectedPeriod);
            if (rootSelectedPeriod != null) {
                tempRootSelectedPeriod0 = rootSelectedPeriod.getValue();
            }
            if (tempRootSelectedPeriod0 != null) {
                tempRootSelectedPeriod0 = tempRootSelectedPeriod0;
            }
        }
        // Only a full rebind (0x4) tags the buttons and sets the group listener, because these
        // values never change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setRadioEnum(this.annualButton, FinancialPeriod.Yearly, null);
            BindingAdapters.setRadioEnum(this.quarterlyButton, FinancialPeriod.Quarterly, null);
            BindingAdapters.radioEnumChecked(this.periodGroup, mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null filter or an unset LiveData value passes null to setSelectedRadioEnum.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.periodGroup, tempRootSelectedPeriod0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the period LiveData, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFinancialPeriodFilterLiveData((MutableLiveData<FinancialPeriod>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFinancialPeriodFilterLiveData(MutableLiveData<FinancialPeriod> FinancialPeriodFilterLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 marks the LiveData value as changed; returning true tells the base
                    // class a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller knows this layout has no such variable.
        if (26 == variableId) {
            setFinancialPeriodFilter((GlobalSingleChoiceFilter.FinancialPeriodFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
