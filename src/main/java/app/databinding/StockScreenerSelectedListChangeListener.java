/*
 * Keeps the hedge signal filter of the screener view model in step with its chips: onChange,
 * called by the data-binding library after a chip changes, reads the selection from
 * hedgePositiveChip via getSelectedEnum and stores it in the selected LiveData of
 * hedgeSignalFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerSelectedListChangeListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerSelectedListChangeListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        StockScreenerFiltersBinding filtersBinding = this.binding;
        // Inverse of viewModel.hedgeSignalFilter.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(filtersBinding.hedgePositiveChip);
        // viewModel.hedgeSignalFilter.selected
        MutableLiveData viewModelHedgeSignalFilterSelected = null;
        // viewModel.hedgeSignalFilter.selected != null
        boolean viewModelHedgeSignalFilterSelectedJavaLangObjectNull = false;
        // viewModel.hedgeSignalFilter
        GlobalFilter viewModelHedgeSignalFilter = null;
        // viewModel
        StockScreenerFiltersViewModel viewModel = filtersBinding.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.hedgeSignalFilter != null
        boolean viewModelHedgeSignalFilterJavaLangObjectNull = false;



        // The chain mViewModel, getHedgeSignalFilter, getSelected is walked with a null test at
        // each step; any null ends onChange quietly and the list read above is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The filter is fetched from the view model on each call rather than cached, so the
            // instance the view model holds at that moment receives the value.
            viewModelHedgeSignalFilter = viewModel.getHedgeSignalFilter();

            viewModelHedgeSignalFilterJavaLangObjectNull = (viewModelHedgeSignalFilter) != (null);
            if (viewModelHedgeSignalFilterJavaLangObjectNull) {




                viewModelHedgeSignalFilterSelected = viewModelHedgeSignalFilter.getSelected();

                viewModelHedgeSignalFilterSelectedJavaLangObjectNull = (viewModelHedgeSignalFilterSelected) != (null);
                if (viewModelHedgeSignalFilterSelectedJavaLangObjectNull) {




                    // MutableLiveData.setValue requires the main thread and notifies active
                    // observers of selected synchronously.
                    viewModelHedgeSignalFilterSelected.setValue(selectedValues);
                }
            }
        }
    }
}
