/*
 * Carries user edits back to the stock screener: each onChange reads the selected enum values from
 * ratingModerateSellChip and stores them in the selected LiveData of the view model's second stock
 * rating filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockSectorsListener implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public StockSectorsListener(final FragmentStockScreenerFiltersBindingImpl bindingParam) {
    binding = bindingParam;
  }

  @Override
  public final void onChange() {
    final List tmpBMultiSelect = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.ratingModerateSellChip);
    final StockScreenerFiltersViewModel viewModel = binding.mViewModel;
    // The view model, the filter and the LiveData are checked for null in turn, and a null at any
    // level drops the selection without error.
    if (viewModel != null) {
      final GlobalFilter viewModelSecondStockRatingFilterSector =
            viewModel.getSecondStockRatingFilter();
      if (viewModelSecondStockRatingFilterSector != null) {
        final MutableLiveData viewModelSecondStockRatingFilterSectorSelected =
              viewModelSecondStockRatingFilterSector.getSelected();
        if (viewModelSecondStockRatingFilterSectorSelected != null) {
          viewModelSecondStockRatingFilterSectorSelected.setValue(tmpBMultiSelect);
        }
      }
    }
  }
}
