/*
 * Inverse-binding callback for SectorFilterBinding3: onChange reads the selection that
 * getSelectedEnum returns for energyCheckBox and writes it to mSectorFilter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class ListFilterChangeListener implements InverseBindingListener {
    public final SectorFilterBinding3 mListenerSetter;

    public ListFilterChangeListener(SectorFilterBinding3 viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        SectorFilterBinding3 binding = this.mListenerSetter;
        List selectedEntries = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.energyCheckBox);
        GlobalFilter filter = binding.mSectorFilter;
        // A null filter or selected LiveData leaves the model unchanged, without error.
        if (filter != null) {
            MutableLiveData filterSelected = filter.getSelected();
            if (filterSelected != null) {
                filterSelected.setValue(selectedEntries);
            }
        }
    }
}
