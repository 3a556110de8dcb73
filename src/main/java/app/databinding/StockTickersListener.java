package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockTickersListener implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public StockTickersListener(final FragmentStockScreenerFiltersBindingImpl bindingParam) {
    binding = bindingParam;
  }

  /**
   * Copies the tickers view's selection into viewModel.newsSentimentFilter.selected. The selection
   * is read first, even with no view model; a null view model, filter or LiveData drops it without
   * error.
   */
  @Override
  public final void onChange() {
    final List tmpBMultiSelect = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.tickersView);
    final StockScreenerFiltersViewModel viewModel = binding.viewModel;
    if (viewModel != null) {
      final GlobalFilter viewModelNewsSentimentFilterTicker = viewModel.newsSentimentFilter;
      if (viewModelNewsSentimentFilterTicker != null) {
        final MutableLiveData viewModelNewsSentimentFilterTickerSelected =
              viewModelNewsSentimentFilterTicker.selected;
        if (viewModelNewsSentimentFilterTickerSelected != null) {
          // MutableLiveData.setValue, so this must run on the main thread.
          viewModelNewsSentimentFilterTickerSelected.setValue(tmpBMultiSelect);
        }
      }
    }
  }
}
