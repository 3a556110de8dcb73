package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

/**
 * Copies the dividendNoneChip's selection into the view model's dividendYieldFilter.selected (the chip's two-way
 * binding); with no view model the change is dropped.
 */
public final class StockScreenerSecondFilterListener implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public StockScreenerSecondFilterListener(final FragmentStockScreenerFiltersBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    final List selection = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.dividendNoneChip);
    final StockScreenerFiltersViewModel viewModel = binding.getViewModel();
    if (viewModel != null) {
      viewModel.getDividendYieldFilter().getSelected().setValue(selection);
    }
  }
}
