/*
 * Copies a stock rating chip selection into the stock screener view model's stock rating filter
 * when two-way binding reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerMinFilterListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerMinFilterListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // getSelectedEnum reads from secondRatingStrongBuyChip, and the mViewModel current at
        // change time receives the list. With a null view model, filter or LiveData the change is
        // dropped, and setValue requires the main thread.
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.secondRatingStrongBuyChip);
        StockScreenerFiltersViewModel viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            // read vm.stockRatingFilter
            GlobalFilter viewModelStockRatingFilter = viewModel.getStockRatingFilter();
            if (viewModelStockRatingFilter != null) {
                MutableLiveData vmStockRatingFilterSelected = viewModelStockRatingFilter.getSelected();
                if (vmStockRatingFilterSelected != null) {
                    vmStockRatingFilterSelected.setValue(newValue);
                }
            }
        }
    }
}
