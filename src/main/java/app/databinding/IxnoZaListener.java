/*
 * Inverse-binding callback for a radio group. It reads the checked enum from the group and stores
 * it in the single-choice filter's LiveData, skipping the write when the filter or LiveData is
 * null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IndividualIxnoZaEnum;
import com.welmebex.android.ui.BindingAdapters;

public final class IxnoZaListener implements InverseBindingListener {
    public final IxnoZaBinding4 binding;

    public IxnoZaListener(IxnoZaBinding4 ixnoZaBinding4) {
        this.binding = ixnoZaBinding4;
    }

    @Override
    // androidx.databinding.InverseBindingListener
    public final void onChange() {
        Enum checkedEnum = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(this.binding.radioGroup);
        // mIxnoZa is read each time the callback runs rather than kept from construction, so the
        // listener follows whichever filter was last set on the binding.
        GlobalSingleChoiceFilter globalSingleChoiceFilter = this.binding.mIxnoZa;
        if (globalSingleChoiceFilter != null) {
            MutableLiveData mutableLiveData = globalSingleChoiceFilter.getLiveData();
            if (mutableLiveData != null) {
                // The cast requires an IndividualIxnoZaEnum; another enum type throws
                // ClassCastException. A null result is written as null.
                mutableLiveData.setValue((IndividualIxnoZaEnum) checkedEnum);
            }
        }
    }
}
