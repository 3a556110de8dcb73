/*
 * Two-way binding listener that reads the selected-enum list from the smart-score neutral chip and
 * writes it into the smart-score filter's selected LiveData on the bound
 * StockScreenerFiltersViewModel.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerFilterListener3 implements InverseBindingListener {

    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerFilterListener3(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.binding;
        // The chip's selection is read first, even when nothing below can store it.
        List hedgeSignalFilterIsCyraToSelected = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.smartScoreNeutralChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // A missing view model, filter or selected LiveData ends the write quietly, so a chip
        // change before the view model is bound is simply lost.
        if (viewModel != null) {
            GlobalFilter viewModelSmartScoreFilter = viewModel.getSmartScoreFilter();
            if (viewModelSmartScoreFilter != null) {
                MutableLiveData viewModelSmartScoreFilterSelected = viewModelSmartScoreFilter.getSelected();
                if (viewModelSmartScoreFilterSelected != null) {
                    viewModelSmartScoreFilterSelected.setValue(hedgeSignalFilterIsCyraToSelected);
                }
            }
        }
    }
}
