/*
 * Reverse half of a two-way binding for a sector filter: whenever consumerCyclicalCheckBox
 * changes, the list that getSelectedEnum builds from it is stored in mSectorFilter's selected
 * LiveData. mSectorFilter is read from the binding again at each change, and a null filter or a
 * null LiveData makes the call do nothing.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class ScreenerFilterListListener implements InverseBindingListener {
    public final SectorFilterBinding3 binding;

    public ScreenerFilterListListener(SectorFilterBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        SectorFilterBinding3 binding = this.binding;
        List boundValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.consumerCyclicalCheckBox);
        GlobalFilter sectorFilter = binding.mSectorFilter;
        if (sectorFilter != null) {
            MutableLiveData sectorFilterSelected = sectorFilter.getSelected();
            if (sectorFilterSelected != null) {
                sectorFilterSelected.setValue(boundValue);
            }
        }
    }
}
