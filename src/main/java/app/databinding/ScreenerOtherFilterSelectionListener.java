/*
 * Writes the current chip selection into the dividend-yield filter of the view model each time
 * data binding reports a change on the bound view. onChange reads the selected list through the
 * binding's dividendHighChip, then follows viewModel, getDividendYieldFilter() and getSelected().
 * A null at any step ends the call without effect.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerOtherFilterSelectionListener implements InverseBindingListener {
    /**
     * Only the binding is kept, so mViewModel and dividendHighChip are looked up on each change; a
     * view model set after construction is still seen.
     */
    public final FragmentStockScreenerFiltersBindingImpl viewModelHolder;

    public ScreenerOtherFilterSelectionListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.viewModelHolder = binding;
    }

    @Override
    public final void onChange() {
        // Inverse of com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.dividendYieldChips)
        //         is viewModel.dividendYieldFilter.selected.setValue(callbackArg_0)
        FragmentStockScreenerFiltersBindingImpl vm_dividendYieldFilter_selected = viewModelHolder;
        // The selection is computed before the null checks, so getSelectedEnum runs even when no
        // filter receives the list.
        List callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(vm_dividendYieldFilter_selected.dividendHighChip);
        StockScreenerFiltersViewModel viewModel = vm_dividendYieldFilter_selected.mViewModel;
        boolean viewModelDividendYieldFilterJavaLangObjectNull = false;
        MutableLiveData viewModelDividendYieldFilterSelected = null;
        GlobalFilter viewModelDividendYieldFilter = null;
        List viewModelDividendYieldFilterSelectedPostValueCallbackArg0 = null;

        viewModelDividendYieldFilterJavaLangObjectNull = (viewModel) != (null);
        if (viewModelDividendYieldFilterJavaLangObjectNull) {


            viewModelDividendYieldFilter = viewModel.getDividendYieldFilter();

            viewModelDividendYieldFilterJavaLangObjectNull = (viewModelDividendYieldFilter) != (null);
            if (viewModelDividendYieldFilterJavaLangObjectNull) {


                viewModelDividendYieldFilterSelected = viewModelDividendYieldFilter.getSelected();

                viewModelDividendYieldFilterJavaLangObjectNull = (viewModelDividendYieldFilterSelected) != (null);
                if (viewModelDividendYieldFilterJavaLangObjectNull) {

                    viewModelDividendYieldFilterSelectedPostValueCallbackArg0 = callbackArg_0;
                    // setValue notifies active observers synchronously, and LiveData requires it
                    // to be called on the main thread.
                    viewModelDividendYieldFilterSelected.setValue(viewModelDividendYieldFilterSelectedPostValueCallbackArg0);
                }
            }
        }
    }
}
