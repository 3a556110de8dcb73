/*
 * Inverse half of the two-way binding between the dividend yield chips and the screener's view
 * model: when a chip changes, onChange reads the selection with getSelectedEnum on
 * dividendVeryHighChip and writes it to the selected LiveData of dividendYieldFilter, reached
 * through the binding's current mViewModel.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerSecondListChangeListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerSecondListChangeListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        StockScreenerFiltersBinding filtersBinding = this.binding;
        // Inverse of viewModel.dividendYieldFilter.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(filtersBinding.dividendVeryHighChip);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.dividendYieldFilter != null
        boolean viewModelDividendYieldFilterJavaLangObjectNull = false;
        // viewModel.dividendYieldFilter.selected != null
        boolean viewModelDividendYieldFilterSelectedJavaLangObjectNull = false;
        // viewModel
        StockScreenerFiltersViewModel viewModel = filtersBinding.mViewModel;
        // viewModel.dividendYieldFilter.selected
        MutableLiveData viewModelDividendYieldFilterSelected = null;
        // viewModel.dividendYieldFilter
        GlobalFilter viewModelDividendYieldFilter = null;



        // Three links are checked in turn: the view model, its dividendYieldFilter and that
        // filter's selected LiveData; the first null ends the method and the selection read above
        // is discarded without error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // getDividendYieldFilter is called on every change, so a filter replaced in the view
            // model is picked up on the next chip change.
            viewModelDividendYieldFilter = viewModel.getDividendYieldFilter();


            viewModelDividendYieldFilterJavaLangObjectNull = (viewModelDividendYieldFilter) != (null);
            if (viewModelDividendYieldFilterJavaLangObjectNull) {




                viewModelDividendYieldFilterSelected = viewModelDividendYieldFilter.getSelected();


                viewModelDividendYieldFilterSelectedJavaLangObjectNull = (viewModelDividendYieldFilterSelected) != (null);
                if (viewModelDividendYieldFilterSelectedJavaLangObjectNull) {





                    // setValue must run on the main thread and delivers the list to active
                    // observers of selected before returning.
                    viewModelDividendYieldFilterSelected.setValue(selectedValues);
                }
            }
        }
    }
}
