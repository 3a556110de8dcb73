/*
 * Carries a change in the news-sentiment chip group of the stock screener filters back into
 * viewModel.newsSentimentFilter.selected. It checks the chain view model, filter, selected holder
 * in order and stops at the first null. The selected items are read from newsVeryBullishChip
 * through getSelectedEnum. The write calls the getters again, so it lands only when all three
 * links were non-null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;


import java.util.List;

public final class ScreenerPrimaryFilterListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public ScreenerPrimaryFilterListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List newsSentimentFilterSelectedGetValueGetSelectedItems = null;
        boolean viewModelNotNull = false;
        boolean newsSentimentFilterNotNull = false;
        boolean newsSentimentFilterSelectedNotNull = false;

        viewModelNotNull = (binding.mViewModel) != (null);
        if (viewModelNotNull) {

            newsSentimentFilterNotNull = (binding.mViewModel.getNewsSentimentFilter()) != (null);
            if (newsSentimentFilterNotNull) {

                newsSentimentFilterSelectedNotNull = (binding.mViewModel.getNewsSentimentFilter().getSelected()) != (null);
            }
        }


        newsSentimentFilterSelectedGetValueGetSelectedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.newsVeryBullishChip);
        if (newsSentimentFilterSelectedNotNull) {
            // A null anywhere in the chain means the user's selection is dropped and not retried
            // later.
            binding.mViewModel.getNewsSentimentFilter().getSelected().setValue(newsSentimentFilterSelectedGetValueGetSelectedItems);
        }
    }
}
