package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

/**
 * Copies the insiderNeutralChip's selection into the view model's insiderSignalFilter.selected (the chip's two-way
 * binding); with no view model the change is dropped.
 */
public final class FilterNInverseListener implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public FilterNInverseListener(final FragmentStockScreenerFiltersBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    final List selection = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.insiderNeutralChip);
    final StockScreenerFiltersViewModel viewModel = binding.getViewModel();
    if (viewModel != null) {
      viewModel.getInsiderSignalFilter().getSelected().setValue(selection);
    }
  }
}
