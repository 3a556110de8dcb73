/*
 * Serves as the inverse listener in the stock screener filters binding. On each view change it
 * reads getSelectedEnum for hedgeNeutralChip. It stores the list in the selected LiveData of the
 * view model's hedge signal filter. It goes through three null checks: view model, filter and
 * LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerRankListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl mBindingComponent;

    public StockScreenerRankListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.mBindingComponent = binding;
    }

    @Override
    public void onChange() {
        // Reads the value from hedgeNeutralChip each time, even though the class name mentions
        // rank.
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.mBindingComponent.hedgeNeutralChip);
        StockScreenerFiltersViewModel var_viewModel = mBindingComponent.mViewModel;
        if (var_viewModel != null) {
            // The filter comes from getHedgeSignalFilter on every call, so a filter replaced in
            // the view model is honored.
            GlobalFilter var_rankFilter = var_viewModel.getHedgeSignalFilter();
            if (var_rankFilter != null) {
                MutableLiveData<List<String>> var_selected = var_rankFilter.getSelected();
                if (var_selected != null) {
                    // A null at any of the three steps leaves the selection untouched.
                    var_selected.setValue(newValue);
                }
            }
        }
    }
}
