/*
 * Inverse-binding listener that, on every notification, reads the selected enum values from
 * smartScoreUnderperformChip and writes them into the selected LiveData of the view model's smart
 * score filter. It holds the concrete FragmentStockScreenerFiltersBindingImpl but reads the chip
 * and mViewModel through the StockScreenerFiltersBinding type.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerSectorsListener implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public StockScreenerSectorsListener(FragmentStockScreenerFiltersBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    StockScreenerFiltersBinding binding = this.binding;
    List chipValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.smartScoreUnderperformChip);
    StockScreenerFiltersViewModel viewModel = binding.mViewModel;
    // A missing view model, filter or LiveData drops the selection silently.
    // MutableLiveData.setValue must run on the main thread.
    if (viewModel != null) {
      GlobalFilter smartScoreFilter = viewModel.getSmartScoreFilter();
      if (smartScoreFilter != null) {
        MutableLiveData globalFilterListListener = smartScoreFilter.getSelected();
        if(globalFilterListListener != null) {globalFilterListListener.setValue(chipValues);}
      }
    }
  }
}
