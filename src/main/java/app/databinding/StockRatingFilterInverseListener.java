/*
 * Inverse-binding callback for the stock screener filters: when ratingChipGroup's selection
 * changes, onChange writes the selected enum list into the view model's stockRatingFilter selected
 * LiveData, where its observers pick it up.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockRatingFilterInverseListener implements InverseBindingListener {

    public final FragmentStockScreenerFiltersBindingImpl mBinding;

    public StockRatingFilterInverseListener(FragmentStockScreenerFiltersBindingImpl binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        FragmentStockScreenerFiltersBinding binding = mBinding;
        // The explicit List cast accepts whatever list type getSelectedEnum returns.
        List ratingChipGroupValues = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.ratingChipGroup);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // View model, filter and LiveData are each null-checked, and the first null one stops the
        // update without error, so a selection made before the view model is bound is lost.
        if (viewModel != null) {
            GlobalFilter stockRatingFilter = viewModel.stockRatingFilter;
            if (stockRatingFilter != null) {
                MutableLiveData selected = stockRatingFilter.getSelected();
                if (selected != null) {
                    selected.setValue(ratingChipGroupValues);
                }
            }
        }
    }
}
