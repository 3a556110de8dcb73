/*
 * Two-way binding listener that reads the selected-enum list from the industrials sector chip and
 * writes it into the sector filter's selected LiveData on the bound StockScreenerFiltersViewModel.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerSecondFilterListener2 implements InverseBindingListener {

    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerSecondFilterListener2(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.binding;
        // The list from getSelectedEnum replaces the LiveData value as a whole; it is not merged
        // with the previous selection.
        List sectorIndustrialsChipIsIndustrialsSelected = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorIndustrialsChip());
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // Each link from view model to LiveData is null-checked, so with no view model bound the
        // chip change is read but not stored.
        if (viewModel != null) {
            GlobalFilter viewModelSectorFilter = viewModel.getSectorFilter();
            if (viewModelSectorFilter != null) {
                MutableLiveData viewModelSectorFilterSelected = viewModelSectorFilter.getSelected();
                if (viewModelSectorFilterSelected != null) {
                    viewModelSectorFilterSelected.setValue(sectorIndustrialsChipIsIndustrialsSelected);
                }
            }
        }
    }
}
