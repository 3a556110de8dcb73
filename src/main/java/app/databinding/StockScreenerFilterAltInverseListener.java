/*
 * Writes the current selection of smartScoreUnderperformOneChip from a
 * FragmentStockScreenerFiltersBindingImpl into the selected LiveData of its view model's
 * smart-score filter, each time onChange is called.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerFilterAltInverseListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl owner;
    public StockScreenerFilterAltInverseListener(FragmentStockScreenerFiltersBindingImpl owner) {
        this.owner = owner;
    }
    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.owner;
        // The chip and the view model are read at change time. If the view model, its filter or
        // the filter's selected LiveData is null, the list is dropped, and setValue needs the main
        // thread.
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.smartScoreUnderperformOneChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            GlobalFilter filter = viewModel.getSmartScoreFilter();
            if (filter != null) {
                MutableLiveData selected = filter.getSelected();
                if (selected != null) {
                    selected.setValue(list);
                }
            }
        }
    }
}
