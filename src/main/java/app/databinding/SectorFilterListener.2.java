package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

/**
 * Inverse-binding listener that copies the checked filters of newsSentimentFilterView into the
 * newsSentimentFilter selection of the target's view model.
 */
public final class SectorFilterListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl target;

    public SectorFilterListener(FragmentStockScreenerFiltersBindingImpl target) {
        this.target = target;
    }

    @Override
    public void onChange() {
        // Writes the checked values back into the view model's filter selection
        List checkedFilters = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(target.newsSentimentFilterView);
        StockScreenerFiltersViewModel viewModel = target.viewModel;
        // A null view model, filter or selected drops the change, though the list is still read
        // from the view first.
        if (viewModel != null) {
            GlobalFilter newsSentimentFilter = viewModel.newsSentimentFilter;
            if (newsSentimentFilter != null) {
                MutableLiveData newsSentimentFilterSelected = newsSentimentFilter.selected;
                if (newsSentimentFilterSelected != null) {
                    // setValue requires the main thread, so onChange must run there.
                    newsSentimentFilterSelected.setValue(checkedFilters);
                }
            }
        }
    }
}
