/*
 * When marketCapMicroChip changes, the list that getSelectedEnum builds from it is written into
 * the view model's market cap filter, completing the reverse half of a two-way binding. The path
 * from mViewModel through getMarketCapFilter() to getSelected() is read again on each change, and
 * a null at any step ends the call without storing the value.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerListListener2 implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerListListener2(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.binding;
        // Read before any null check, so the chip selection is computed even when no view model is
        // bound yet.
        List boundValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.marketCapMicroChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            GlobalFilter marketCapFilter = viewModel.getMarketCapFilter();
            if (marketCapFilter != null) {
                MutableLiveData marketCapFilterSelected = marketCapFilter.getSelected();
                if (marketCapFilterSelected != null) {
                    marketCapFilterSelected.setValue(boundValue);
                }
            }
        }
    }
}
