/*
 * Inverse-binding listener that reads the selected enum list from the binding's ratingHoldChip and
 * stores it in the selected live data of the view model's second stock-rating filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFirstListFilterListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public ScreenerFirstListFilterListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.binding;
        // The list is read before any null check, so getSelectedEnum runs even when nothing is
        // bound to receive it.
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.ratingHoldChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // The view model, its filter and the selected live data may each be null; any null drops
        // the list without error.
        if (viewModel != null) {
            GlobalFilter filter = viewModel.getSecondStockRatingFilter();
            if (filter != null) {
                MutableLiveData selected = filter.getSelected();
                if (selected != null) {
                    selected.setValue(list);
                }
            }
        }
    }
}
