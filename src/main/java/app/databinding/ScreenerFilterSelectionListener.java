/*
 * Writes the current chip selection into the stock-rating filter of the view model each time data
 * binding reports a change on the bound view. onChange reads the selected list through the
 * binding's secondRatingHoldChip, then walks viewModel, getStockRatingFilter() and getSelected().
 * It stops without effect at the first null along that chain.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterSelectionListener implements InverseBindingListener {
    /**
     * Only the binding is kept, so mViewModel and the chip are read on every change rather than
     * captured when the listener is built.
     */
    public final FragmentStockScreenerFiltersBindingImpl viewModelHolder;

    public ScreenerFilterSelectionListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.viewModelHolder = binding;
    }

    @Override
    public final void onChange() {
        // Inverse of com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.stockRatingChips)
        //         is viewModel.stockRatingFilter.selected.setValue(callbackArg_0)
        FragmentStockScreenerFiltersBindingImpl vm_stockRatingFilter_selected = viewModelHolder;
        // The selection is read before any null check, so it is computed even when nothing ends up
        // receiving it.
        List callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(vm_stockRatingFilter_selected.secondRatingHoldChip);
        StockScreenerFiltersViewModel viewModel = vm_stockRatingFilter_selected.mViewModel;
        boolean viewModelStockRatingFilterJavaLangObjectNull = false;
        MutableLiveData viewModelStockRatingFilterSelected = null;
        GlobalFilter viewModelStockRatingFilter = null;
        List viewModelStockRatingFilterSelectedPostValueCallbackArg0 = null;

        viewModelStockRatingFilterJavaLangObjectNull = (viewModel) != (null);
        if (viewModelStockRatingFilterJavaLangObjectNull) {


            viewModelStockRatingFilter = viewModel.getStockRatingFilter();

            viewModelStockRatingFilterJavaLangObjectNull = (viewModelStockRatingFilter) != (null);
            if (viewModelStockRatingFilterJavaLangObjectNull) {


                viewModelStockRatingFilterSelected = viewModelStockRatingFilter.getSelected();

                viewModelStockRatingFilterJavaLangObjectNull = (viewModelStockRatingFilterSelected) != (null);
                if (viewModelStockRatingFilterJavaLangObjectNull) {

                    viewModelStockRatingFilterSelectedPostValueCallbackArg0 = callbackArg_0;
                    // setValue delivers the list synchronously to active observers, and LiveData
                    // requires it to be called on the main thread.
                    viewModelStockRatingFilterSelected.setValue(viewModelStockRatingFilterSelectedPostValueCallbackArg0);
                }
            }
        }
    }
}
