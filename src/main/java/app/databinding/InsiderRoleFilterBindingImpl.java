/*
 * Binds a row of four insider-role checkboxes to an insider role filter. Forward binding reads the
 * filter's selected LiveData and ticks each box whose enum constant is in that list. Reverse
 * binding goes through four inverse listeners, one per box, which write the user's choice back.
 * Dirty bits set by the setter, by a LiveData change and by invalidateAll are read and cleared in
 * a single locked step in executeBindings, which then decides which view updates to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.InsiderRoleFilterEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class InsiderRoleFilterBindingImpl extends InsiderRoleFilterBinding {

    /**
     * The title view is mapped to slot 5 of the bindings array so that mapBindings can find it by
     * id. No binding expression in this class uses that slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 5);
    }
    // Inverse Binding Event Handlers
    public final InsiderRoleFilterListener mDirectorRoleListener = new InsiderRoleFilterListener(this);
    /**
     * Each box has its own listener object, and all of them are attached only during a full
     * rebind.
     */
    public final FilterListChangeListener mOfficerRoleListener = new FilterListChangeListener(this);
    public final SecondFilterListChangeListener mOtherRoleListener = new SecondFilterListChangeListener(this);
    public final FilterChoiceListener mTenPercentOwnerRoleListener = new FilterChoiceListener(this);
    /**
     * Bit 0x1 means the selected LiveData emitted, 0x2 means the filter variable was replaced, and
     * 0x4 means full invalidation. The starting value of -1 is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public InsiderRoleFilterBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root LinearLayout at 0, the checkboxes at 1 to 4, and the title at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private InsiderRoleFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[3]
            );
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.fourthCheckBox.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setInsiderRoleFilter(GlobalFilter.InsiderRoleFilter InsiderRoleFilter) {
        this.mInsiderRoleFilter = InsiderRoleFilter;
        // The flag is set under the same lock that executeBindings uses to read and clear the
        // flags, so a rebind running at the same moment cannot lose this change.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 26 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing the flags together means any change that arrives during
        // the rebind sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GlobalFilter insiderRoleFilter = mInsiderRoleFilter;
        List insiderRoleFilterSelectedValue = null;

        // Any of the three bits leads to a fresh read. For example, after only
        // setInsiderRoleFilter the flags are 0x2, and 0x2 & 0x7 is non-zero, so the selected list
        // is read again and the boxes are re-ticked.
        if ((dirtyFlags & 0x7L) != 0L) {
            LiveData insiderRoleFilterSelected = null;
            if (insiderRoleFilter != null) {
                // read insiderRoleFilter.selected
                insiderRoleFilterSelected = insiderRoleFilter.getSelected();
            }
            // Slot 0 is the local field id that onFieldChange listens for. Registering on each
            // rebind points it at the current filter's LiveData, or at null when there is no
            // filter.
            updateLiveDataRegistration(0, insiderRoleFilterSelected);

            if (insiderRoleFilterSelected != null) {
                // read insiderRoleFilter.selected.getValue()
                insiderRoleFilterSelectedValue = (List) insiderRoleFilterSelected.getValue();
            }
        }
        // Listeners are attached only on full invalidation. With flags of 0x2, the expression 0x2
        // & 0x4 is 0, so they are not attached again.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.bindCheckBoxClick(this.firstCheckBox, mDirectorRoleListener);
            BindingAdapters.bindCheckBoxClick(this.secondCheckBox, mOfficerRoleListener);
            BindingAdapters.bindCheckBoxClick(this.thirdCheckBox, mOtherRoleListener);
            BindingAdapters.bindCheckBoxClick(this.fourthCheckBox, mTenPercentOwnerRoleListener);
        }
        // When the filter or its LiveData is null, every box receives a null list along with its
        // own enum constant.
        if ((dirtyFlags & 0x7L) != 0L) {
            BindingAdapters.setSelectedEnum(this.firstCheckBox, insiderRoleFilterSelectedValue, InsiderRoleFilterEnum.DIRECTOR, null, null);
            BindingAdapters.setSelectedEnum(this.secondCheckBox, insiderRoleFilterSelectedValue, InsiderRoleFilterEnum.OFFICER, null, null);
            BindingAdapters.setSelectedEnum(this.thirdCheckBox, insiderRoleFilterSelectedValue, InsiderRoleFilterEnum.OTHER, null, null);
            BindingAdapters.setSelectedEnum(this.fourthCheckBox, insiderRoleFilterSelectedValue, InsiderRoleFilterEnum.TEN_PERCENT_OWNER, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the selected LiveData, is observed, so any other slot returns false and
        // does not trigger a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Any other id is rejected with false, leaving the binding unchanged.
        if (26 == variableId) {
            setInsiderRoleFilter((GlobalFilter.InsiderRoleFilter) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
