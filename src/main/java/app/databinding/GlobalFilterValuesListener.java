/*
 * Writes a sector filter's enum selection into its selected LiveData when two-way binding reports
 * a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class GlobalFilterValuesListener implements InverseBindingListener {
    public final SectorFilterBinding binding;

    public GlobalFilterValuesListener(SectorFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The selection comes from consumerDefensiveBox through getSelectedEnum. The write is
        // skipped when mSectorFilter or its LiveData is null, and setValue needs the main thread.
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.consumerDefensiveBox);
        GlobalFilter globalFilter = this.binding.mSectorFilter;
        if (globalFilter != null) {
            MutableLiveData globalFilterSelected = globalFilter.getSelected();
            if (globalFilterSelected != null) {
                globalFilterSelected.setValue(newValue);
            }
        }
    }
}
