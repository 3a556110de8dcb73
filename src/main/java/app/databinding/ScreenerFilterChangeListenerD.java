/*
 * Inverse-binding callback for the screener filters fragment: onChange reads the entries that
 * getSelectedEnum reports for the chip returned by getSectorFinancialChip and sets them on the
 * selected LiveData of the view model's sector filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterChangeListenerD implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl mListenerSetter;

    public ScreenerFilterChangeListenerD(FragmentStockScreenerFiltersBindingImpl viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.mListenerSetter;
        List selectedEntries = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorFinancialChip());
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            // ScreenerFilterSecondChangeListener writes to this same sector filter, so whichever
            // listener fires last determines its value.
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
