/*
 * Inverse-binding listener that reads the selected enum list from the sector binding's
 * consumerCyclicalBox and writes it to the bound sector filter's selected live data.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class ScreenerFourthListFilterListener implements InverseBindingListener {
    public final SectorFilterBinding binding;

    public ScreenerFourthListFilterListener(SectorFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        SectorFilterBinding binding = this.binding;
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.consumerCyclicalBox);
        GlobalFilter sectorFilter = binding.mSectorFilter;
        // A missing sector filter, or a null selected live data, drops the list. setValue must run
        // on the main thread.
        if (sectorFilter != null) {
            MutableLiveData selected = sectorFilter.getSelected();
            if (selected != null) {
                selected.setValue(list);
            }
        }
    }
}
