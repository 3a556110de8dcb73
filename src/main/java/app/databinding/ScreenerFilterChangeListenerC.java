/*
 * Inverse-binding callback for the screener filters fragment: onChange reads the entries that
 * getSelectedEnum reports for secondRatingModerateSellChip and puts them into the selected
 * LiveData of the view model's stock rating filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterChangeListenerC implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl mListenerSetter;

    public ScreenerFilterChangeListenerC(FragmentStockScreenerFiltersBindingImpl viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.mListenerSetter;
        List selectedEntries = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.secondRatingModerateSellChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // Each null check stops the update quietly, and setValue, as LiveData's main-thread
        // setter, requires onChange to run on the main thread.
        if (viewModel != null) {
            GlobalFilter stockRatingFilter = viewModel.getStockRatingFilter();
            if (stockRatingFilter != null) {
                MutableLiveData stockRatingFilterSelected = stockRatingFilter.getSelected();
                if (stockRatingFilterSelected != null) {
                    stockRatingFilterSelected.setValue(selectedEntries);
                }
            }
        }
    }
}
