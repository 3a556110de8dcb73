/*
 * Carries user edits back to the stock screener: each onChange reads the selected enum values from
 * newsVeryBearishChip and writes them into the selected LiveData of the view model's news
 * sentiment filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockTickersListener implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public StockTickersListener(final FragmentStockScreenerFiltersBindingImpl bindingParam) {
    binding = bindingParam;
  }

  @Override
  public final void onChange() {
    final List tmpBMultiSelect = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.newsVeryBearishChip);
    final StockScreenerFiltersViewModel viewModel = binding.mViewModel;
    // The view model is read on each call, so a view model swapped on the binding is used; a null
    // view model, filter or LiveData drops the value.
    if (viewModel != null) {
      final GlobalFilter viewModelNewsSentimentFilterTicker = viewModel.getNewsSentimentFilter();
      if (viewModelNewsSentimentFilterTicker != null) {
        final MutableLiveData viewModelNewsSentimentFilterTickerSelected =
              viewModelNewsSentimentFilterTicker.getSelected();
        if (viewModelNewsSentimentFilterTickerSelected != null) {
          viewModelNewsSentimentFilterTickerSelected.setValue(tmpBMultiSelect);
        }
      }
    }
  }
}
