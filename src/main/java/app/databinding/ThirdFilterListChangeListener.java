/*
 * Inverse-binding callback for the sector filter. It reads the selected enum list from the
 * binding's technologyCheckBox and writes it to the sector filter's selected LiveData, skipping
 * the write if the filter or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class ThirdFilterListChangeListener implements InverseBindingListener {
    public final SectorFilterBinding3 binding;

    public ThirdFilterListChangeListener(SectorFilterBinding3 sectorFilterBinding3) {
        this.binding = sectorFilterBinding3;
    }

    @Override
    // androidx.databinding.InverseBindingListener
    public final void onChange() {
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.technologyCheckBox);
        GlobalFilter globalFilter = this.binding.mSectorFilter;
        if (globalFilter != null) {
            MutableLiveData selected = globalFilter.getSelected();
            if (selected != null) {
                // The list replaces the previous value as a whole, and the call must be made on
                // the main thread.
                selected.setValue(list);
            }
        }
    }
}
