/*
 * Inverse-binding callback for the stock screener's sector chips. When the chips change, it reads
 * the selected enum list from the chip returned by getSectorCommunicationServicesChip and writes
 * it into the screener view model's sector filter, so that what the user ticks becomes the model's
 * selected sectors.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterSelectionListener2 implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public ScreenerFilterSelectionListener2(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorCommunicationServicesChip());
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // Three null checks guard the chain: the view model, its sector filter, and that filter's
        // selected LiveData. If any of them is null, nothing is written. Otherwise setValue pushes
        // the list synchronously on the main thread.
        if (viewModel != null) {
            // viewModel.sectorFilter
            GlobalFilter viewModelSectorFilter = viewModel.getSectorFilter();
            if (viewModelSectorFilter != null) {
                // viewModel.sectorFilter.selected
                MutableLiveData viewModelSectorFilterSelected = viewModelSectorFilter.getSelected();
                if (viewModelSectorFilterSelected != null) {
                    viewModelSectorFilterSelected.setValue(checkedValues);
                }
            }
        }
    }
}
