/*
 * Inverse-binding callback that reads the selection from the holder's smartScoreOutperformTenChip
 * through getSelectedEnum. It stores that selection in the view model's smartScoreFilter selected
 * LiveData. If the view model, filter or LiveData is null, the value is read and dropped without
 * error.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterListener implements InverseBindingListener {
  /**
   * The binding whose chip and view model are read on every change. onChange uses it through its
   * StockScreenerFiltersBinding type.
   */
  public final FragmentStockScreenerFiltersBindingImpl holder;

  public ScreenerFilterListener(FragmentStockScreenerFiltersBindingImpl holder) {
    this.holder = holder;
  }

  @Override
  public final void onChange() {
    StockScreenerFiltersBinding binding;
    StockScreenerFiltersViewModel vm;
    GlobalFilter filter;
    MutableLiveData dstLiveData;
    List dataSetValue;
    binding = holder;
    // The chip is read before any null check, so this call runs even when nothing will be written.
    dataSetValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.smartScoreOutperformTenChip);
    vm = binding.mViewModel;
    // viewModel != null
    if ((vm != null) ? true : false) {
      filter = vm.getSmartScoreFilter();
      // viewModel.smartScoreFilter != null
      if ((filter != null) ? true : false) {
        dstLiveData = filter.getSelected();
        // viewModel.smartScoreFilter.selected != null
        if ((dstLiveData == null) ? false : true) {
          // viewModel.smartScoreFilter.selected.setValue(dataSetValue)
          dstLiveData.setValue(dataSetValue);
        }
      }
    }
  }
}
