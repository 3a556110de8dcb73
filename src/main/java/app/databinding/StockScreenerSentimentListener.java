/*
 * Serves as the inverse listener in the stock screener filters binding. On each view change it
 * reads getSelectedEnum for dividendPositiveChip. It writes the list into the selected LiveData of
 * the view model's dividend yield filter. A null view model, filter or LiveData skips the write.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerSentimentListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl mBindingComponent;

    public StockScreenerSentimentListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.mBindingComponent = binding;
    }

    @Override
    public void onChange() {
        // Takes its value from dividendPositiveChip, whatever the class name suggests.
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.mBindingComponent.dividendPositiveChip);
        StockScreenerFiltersViewModel var_viewModel = mBindingComponent.mViewModel;
        if (var_viewModel != null) {
            // The filter is fetched through getDividendYieldFilter on each change rather than
            // cached, so a replaced filter is used at once.
            GlobalFilter var_sentimentFilter = var_viewModel.getDividendYieldFilter();
            if (var_sentimentFilter != null) {
                MutableLiveData<List<String>> var_selected = var_sentimentFilter.getSelected();
                if (var_selected != null) {
                    // Overwrites the whole selection with the new list; observers of this LiveData
                    // see one update per view change.
                    var_selected.setValue(newValue);
                }
            }
        }
    }
}
