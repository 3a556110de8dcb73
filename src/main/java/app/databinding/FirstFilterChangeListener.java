/*
 * Writes a chip selection back into the view model. onChange reads the selected enum list from
 * marketCapSmallChip through getSelectedEnum, then stores it as the value of the market-cap
 * filter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class FirstFilterChangeListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;
    public FirstFilterChangeListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }
    @Override
    public final void onChange() {
        List valueFor = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.marketCapSmallChip);
        StockScreenerFiltersViewModel it = binding.mViewModel;
        // A null view model, filter or LiveData ends the chain, and the selection is not stored.
        if (it != null) {
            GlobalFilter globalfilter = it.getMarketCapFilter();
            if (globalfilter != null) {
                MutableLiveData mutableLiveData = globalfilter.getSelected();
                if (mutableLiveData != null) {
                    // Replaces the whole list. LiveData.setValue must be called on the main
                    // thread.
                    mutableLiveData.setValue(valueFor);
                }
            }
        }
    }
}
