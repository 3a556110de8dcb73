/*
 * Inverse-binding callback for the stock screener's market-cap chips. When the chips change, it
 * reads the selected enum list from marketCapMegaChip and stores it in the view model's market-cap
 * filter, so that the user's chip choices become the filter's selected values.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterValueListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public ScreenerFilterValueListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.marketCapMegaChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // The view model, the market-cap filter and its selected LiveData are each checked for
        // null, and a missing one means the list is discarded. The write uses setValue and so must
        // run on the main thread.
        if (viewModel != null) {
            // viewModel.marketCapFilter
            GlobalFilter viewModelMarketCapFilter = viewModel.getMarketCapFilter();
            if (viewModelMarketCapFilter != null) {
                // viewModel.marketCapFilter.selected
                MutableLiveData viewModelMarketCapFilterSelected = viewModelMarketCapFilter.getSelected();
                if (viewModelMarketCapFilterSelected != null) {
                    viewModelMarketCapFilterSelected.setValue(checkedValues);
                }
            }
        }
    }
}
