/*
 * Inverse-binding listener for the market cap group: each change reads the checked values through
 * getSelectedEnum and stores the list in the view model's market cap filter. The view model, the
 * filter and its LiveData are each null-checked, and the first null drops the change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerListListener implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public StockScreenerListListener(FragmentStockScreenerFiltersBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the checked market cap values back into the view model's filter
    List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.marketCapMediumChip);
    StockScreenerFiltersViewModel viewModel = binding.mViewModel;
    if (viewModel != null) {
      // Fetched on each call, so the filter the view model returns at that moment is the one
      // updated.
      GlobalFilter marketCapFilter = viewModel.getMarketCapFilter();
      if (marketCapFilter != null) {
        MutableLiveData selected = marketCapFilter.getSelected();
        if (selected != null) {
          selected.setValue(checkedValues);
        }
      }
    }
  }
}
