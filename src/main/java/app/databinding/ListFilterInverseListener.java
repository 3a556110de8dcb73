/*
 * Inverse binding listener that writes the selection read from the newsBearishChip view of the
 * stock screener filters binding into the view model's news sentiment filter. onChange reads the
 * selection first, then follows the view model, filter and selected LiveData, stopping at the
 * first null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ListFilterInverseListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl owner;

    public ListFilterInverseListener(FragmentStockScreenerFiltersBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.owner;
        List insiderSignalInputHGetselected = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.newsBearishChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            GlobalFilter newsSentimentFilter = viewModel.getNewsSentimentFilter();
            if (newsSentimentFilter != null) {
                MutableLiveData newsSentimentFilterSelected = newsSentimentFilter.getSelected();
                if (newsSentimentFilterSelected != null) {
                    // setValue is the main-thread LiveData write, so this listener must be invoked
                    // on the main thread.
                    newsSentimentFilterSelected.setValue(insiderSignalInputHGetselected);
                }
            }
        }
    }
}
