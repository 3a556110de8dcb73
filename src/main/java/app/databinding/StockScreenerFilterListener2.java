/*
 * Inverse-binding listener for the second stock rating group: it reads the checked values through
 * getSelectedEnum and writes them into the view model's second stock rating filter. It walks view
 * model, filter and LiveData and stops silently at the first null, so a change made before the
 * view model is set is lost.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerFilterListener2 implements InverseBindingListener {
  public final FragmentStockScreenerFiltersBindingImpl binding;

  public StockScreenerFilterListener2(FragmentStockScreenerFiltersBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the checked second rating values back into the view model's filter
    List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.ratingModerateBuyChip);
    StockScreenerFiltersViewModel viewModel = binding.mViewModel;
    if (viewModel != null) {
      // Looked up through the view model on every change rather than kept in this listener.
      GlobalFilter secondStockRatingFilter = viewModel.getSecondStockRatingFilter();
      if (secondStockRatingFilter != null) {
        MutableLiveData selected = secondStockRatingFilter.getSelected();
        if (selected != null) {
          selected.setValue(checkedValues);
        }
      }
    }
  }
}
