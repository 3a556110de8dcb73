/*
 * Two-way binding listener for the sector chips: on each change it reads the enum selection
 * through getSectorHealthCareChip and stores it in the selected LiveData of the view model's
 * sector filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerTwoFilterListener implements InverseBindingListener {

    /**
     * The same screen binding type the blogger sentiment listener uses; its mViewModel is read
     * when a change arrives, not at construction.
     */
    public final FragmentStockScreenerFiltersBindingImpl owner;

    public StockScreenerTwoFilterListener(FragmentStockScreenerFiltersBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Inverse of: viewModel.sectorFilter.selected.getValue()
        //         is: viewModel.sectorFilter.selected.setValue(selection)
        FragmentStockScreenerFiltersBindingImpl binding = this.owner;
        List sectorSelection = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorHealthCareChip());
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // A null view model, sector filter or selected LiveData ends the call without writing
        // anything.
        if (viewModel != null) {
            GlobalFilter viewModelSectorFilter = viewModel.getSectorFilter();
            if (viewModelSectorFilter != null) {
                MutableLiveData viewModelSectorFilterSelected = viewModelSectorFilter.getSelected();
                if (viewModelSectorFilterSelected != null) {
                    viewModelSectorFilterSelected.setValue(sectorSelection);
                }
            }
        }
    }
}
