/*
 * Two-way binding listener for the blogger sentiment chips: on each change it reads the enum
 * selection from bloggerNeutralChip and writes it into the selected LiveData of the view model's
 * blogger sentiment filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerOneFilterListener implements InverseBindingListener {

    /**
     * Screen binding that holds both the chip views and the mViewModel variable read on every
     * change.
     */
    public final FragmentStockScreenerFiltersBindingImpl owner;

    public StockScreenerOneFilterListener(FragmentStockScreenerFiltersBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Inverse of: viewModel.bloggerSentimentFilter.selected.getValue()
        //         is: viewModel.bloggerSentimentFilter.selected.setValue(selection)
        FragmentStockScreenerFiltersBindingImpl binding = this.owner;
        List selection = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.bloggerNeutralChip);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // Three null checks guard the path from view model to filter to LiveData; a null anywhere
        // drops the selection silently.
        if (viewModel != null) {
            GlobalFilter viewModelBloggerSentimentFilter = viewModel.getBloggerSentimentFilter();
            if (viewModelBloggerSentimentFilter != null) {
                MutableLiveData viewModelBloggerSentimentFilterSelected = viewModelBloggerSentimentFilter.getSelected();
                if (viewModelBloggerSentimentFilterSelected != null) {
                    viewModelBloggerSentimentFilterSelected.setValue(selection);
                }
            }
        }
    }
}
