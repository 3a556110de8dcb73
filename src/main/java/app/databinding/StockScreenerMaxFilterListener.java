/*
 * Copies an insider signal chip selection into the stock screener view model's insider signal
 * filter when two-way binding reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerMaxFilterListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerMaxFilterListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The list comes from insiderNegativeChip through getSelectedEnum. The view model is read
        // from the binding at change time, so the one set most recently receives the value. A null
        // view model, filter or LiveData skips the write, and setValue must run on the main
        // thread.
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.insiderNegativeChip);
        StockScreenerFiltersViewModel viewModel = this.binding.mViewModel;
        if (viewModel != null) {
            // read vm.insiderSignalFilter
            GlobalFilter viewModelInsiderSignalFilter = viewModel.getInsiderSignalFilter();
            if (viewModelInsiderSignalFilter != null) {
                MutableLiveData vmInsiderSignalFilterSelected = viewModelInsiderSignalFilter.getSelected();
                if (vmInsiderSignalFilterSelected != null) {
                    vmInsiderSignalFilterSelected.setValue(newValue);
                }
            }
        }
    }
}
