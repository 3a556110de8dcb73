/*
 * Binds a two-button age-group radio group to a single-choice filter. Forward binding reads the
 * filter's LiveData value and selects the matching radio button. The reverse path uses one inverse
 * listener on the group to report the user's pick back. The dirty bits work as follows: 0x1 means
 * the LiveData emitted, 0x2 means the filter was replaced, and 0x4 means a full rebind.
 * executeBindings reads and clears them under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IxnoZaAgeGroupEnum;
import com.welmebex.android.ui.BindingAdapters;

public final class IxnoZaAgeGroupBindingImpl extends AgeGroupBinding {

    /**
     * Slot 3 holds the title view, which only mapBindings uses here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
    }
    // Inverse Binding Event Handlers
    public final AgeGroupListener mSentimentListener = new AgeGroupListener(this);
    public long mDirtyFlags = -1L;

    public IxnoZaAgeGroupBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: the RadioGroup at 0, the buttons at 1 and 2, and the title at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private IxnoZaAgeGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioGroup) bindings[0]
            );
        this.firstRadioButton.setTag(null);
        this.radioGroup.setTag(null);
        this.secondRadioButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with the full-rebind bit, so the next pass
                // re-tags the buttons and attaches the listener again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the age-group LiveData, is observed, and fieldId 0 means its value changed.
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
        if (26 == variableId) {
            setAgeGroup((GlobalSingleChoiceFilter.IxnoZaAgeGroup) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAgeGroup(GlobalSingleChoiceFilter.IxnoZaAgeGroup AgeGroup) {
        this.mAgeGroup = AgeGroup;
        // Bit 0x2 causes the LiveData to be re-read and the selection to be refreshed, but the
        // listener is not attached again.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData ageGroupGetValue = null;
        IxnoZaAgeGroupEnum ageGroupValue = null;
        GlobalSingleChoiceFilter ageGroup = mAgeGroup;

        if ((dirtyFlags & 0x7L) != 0L) {
            if (ageGroup != null) {
                // read ageGroup.liveData
                ageGroupGetValue = ageGroup.getLiveData();
            }
            // Slot 0 is pointed at the current filter's LiveData so that later emissions reach
            // onFieldChange.
            updateLiveDataRegistration(0, ageGroupGetValue);

            if (ageGroupGetValue != null) {
                // read ageGroup.liveData.getValue()
                ageGroupValue = (IxnoZaAgeGroupEnum) ageGroupGetValue.getValue();
            }
        }
        // Each button is given the enum constant it stands for. Only after that is the change
        // listener attached, so a later check can be mapped back to a constant.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.setRadioEnum(this.firstRadioButton, IxnoZaAgeGroupEnum.ALL_INVESTORS_AGE_GROUP, null);
            BindingAdapters.setRadioEnum(this.secondRadioButton, IxnoZaAgeGroupEnum.BEST_PERFORMING, null);
            BindingAdapters.radioEnumChecked(this.radioGroup, mSentimentListener);
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            // Runs on any of the three bits. For example, after a LiveData emission the flags are
            // 0x1, and 0x1 & 0x7 is non-zero, so the group is moved to the button whose constant
            // matches. A null value is passed through unchanged.
            com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.radioGroup, ageGroupValue);
        }
    }
}
