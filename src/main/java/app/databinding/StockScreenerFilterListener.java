package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

/**
 * Copies the hedgeNegativeChip's selection into the view model's hedgeSignalFilter.selected (the chip's two-way
 * binding); with no view model the change is dropped.
 */
public final class StockScreenerFilterListener implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public StockScreenerFilterListener(final FragmentStockScreenerFiltersBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    final List selection = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.hedgeNegativeChip);
    final StockScreenerFiltersViewModel viewModel = binding.getViewModel();
    if (viewModel != null) {
      viewModel.getHedgeSignalFilter().getSelected().setValue(selection);
    }
  }
}
