/*
 * Writes a chip selection back to the screener view model: when data binding reports a change,
 * onChange reads the entries that getSelectedEnum returns for bloggerBearishChip and stores them
 * in the selected LiveData of the view model's blogger sentiment filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerFilterChangeListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl mListenerSetter;

    public ScreenerFilterChangeListener(FragmentStockScreenerFiltersBindingImpl viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.mListenerSetter;
        List selectedEntries = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.bloggerBearishChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // The view model, its filter and the filter's selected LiveData are each checked in turn,
        // and the first null ends the call without saving the selection.
        if (viewModel != null) {
            GlobalFilter bloggerSentimentFilter = viewModel.getBloggerSentimentFilter();
            if (bloggerSentimentFilter != null) {
                MutableLiveData viewModelBloggerSentimentFilterSelected = bloggerSentimentFilter.getSelected();
                if (viewModelBloggerSentimentFilterSelected != null) {
                    viewModelBloggerSentimentFilterSelected.setValue(selectedEntries);
                }
            }
        }
    }
}
