/*
 * Writes the sector filter's selection back from the view. onChange collects every selected enum
 * through getSelectedAllEnums on allValuesCheckBox and stores that list in the sector filter's
 * selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class SentimentChangeListener implements InverseBindingListener {
    public final SectorFilterBinding3 binding;

    public SentimentChangeListener(SectorFilterBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List checkedSectors = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedAllEnums(binding.allValuesCheckBox);
        // sectorFilter
        GlobalFilter sectorFilter = binding.mSectorFilter;
        // If there is no sector filter, or no selected LiveData on it, nothing is written.
        // setValue must be called on the main thread.
        if (sectorFilter != null) {
            // sectorFilter.selected
            MutableLiveData sectorFilterSelected = sectorFilter.getSelected();
            if (sectorFilterSelected != null) {
                sectorFilterSelected.setValue(checkedSectors);
            }
        }
    }
}
