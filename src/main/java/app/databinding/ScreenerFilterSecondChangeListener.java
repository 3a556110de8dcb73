/*
 * Inverse-binding callback for the screener filters fragment: onChange reads the entries that
 * getSelectedEnum reports for the chip returned by getSectorEnergyChip and stores them in the
 * selected LiveData of the view model's sector filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterSecondChangeListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl mListenerSetter;

    public ScreenerFilterSecondChangeListener(FragmentStockScreenerFiltersBindingImpl viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.mListenerSetter;
        List selectedEntries = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorEnergyChip());
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            // This is the same sector filter that ScreenerFilterChangeListenerD writes, and a null
            // at any step skips the write.
            GlobalFilter sectorFilter = viewModel.getSectorFilter();
            if (sectorFilter != null) {
                MutableLiveData viewModelSectorFilterSelected = sectorFilter.getSelected();
                if (viewModelSectorFilterSelected != null) {
                    viewModelSectorFilterSelected.setValue(selectedEntries);
                }
            }
        }
    }
}
