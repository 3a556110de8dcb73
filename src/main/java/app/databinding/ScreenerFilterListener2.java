/*
 * Inverse-binding callback on the stock screener filters screen. It reads the selected enum list
 * from the large market-cap chip and stores it in the selected LiveData of the view model's
 * market-cap filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterListener2 implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public ScreenerFilterListener2(FragmentStockScreenerFiltersBindingImpl fragmentStockScreenerFiltersBindingImpl) {
        this.binding = fragmentStockScreenerFiltersBindingImpl;
    }

    @Override
    // androidx.databinding.InverseBindingListener
    public final void onChange() {
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.marketCapLargeChip);
        StockScreenerFiltersViewModel stockScreenerFiltersViewModel = this.binding.mViewModel;
        // Three null checks run in turn (view model, filter, LiveData), and if any one is null the
        // selection is dropped without error.
        if (stockScreenerFiltersViewModel != null) {
            GlobalFilter globalFilter = stockScreenerFiltersViewModel.getMarketCapFilter();
            if (globalFilter != null) {
                MutableLiveData selected = globalFilter.getSelected();
                if (selected != null) {
                    // setValue must run on the main thread and replaces the whole stored list.
                    selected.setValue(list);
                }
            }
        }
    }
}
