/*
 * When the chip returned by getSectorConsumerCyclicalChip() changes, the list that getSelectedEnum
 * builds from it is written into the view model's sector filter, as the reverse half of a two-way
 * binding. The path from mViewModel through getSectorFilter() to getSelected() is read again on
 * each change, and a null at any step ends the call silently.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerSecondListListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerSecondListListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.binding;
        // The chip comes through a getter on the binding, and the selection is read before the
        // null checks, so it is computed even with no view model bound.
        List boundValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorConsumerCyclicalChip());
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            GlobalFilter sectorFilter = viewModel.getSectorFilter();
            if (sectorFilter != null) {
                MutableLiveData sectorFilterSelected = sectorFilter.getSelected();
                if (sectorFilterSelected != null) {
                    sectorFilterSelected.setValue(boundValue);
                }
            }
        }
    }
}
