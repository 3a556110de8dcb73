/*
 * Inverse-binding listener for the stock screener's news sentiment chips. On a view change it
 * reads the selection from newsNeutralChip and writes it into the view model's news sentiment
 * filter. It walks the chain of view model, filter and selected LiveData, with a null check at
 * each step.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerFilterOneListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerFilterOneListener(FragmentStockScreenerFiltersBindingImpl viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public final void onChange() {
        // Pushes the selected values back into the view model's filter
        List androidDataBindingDataListNull = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.newsNeutralChip);
        // mViewModel is read at callback time, so the listener follows whichever view model is
        // currently bound. With none bound, the change is discarded.
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        boolean viewModelNewsSentimentFilterJavaLangObjectNull = false;
        GlobalFilter viewModelNewsSentimentFilter = null;
        MutableLiveData viewModelNewsSentimentFilterSelected = null;

        viewModelNewsSentimentFilterJavaLangObjectNull = (viewModel) != (null);
        if (viewModelNewsSentimentFilterJavaLangObjectNull) {


            viewModelNewsSentimentFilter = viewModel.getNewsSentimentFilter();

            viewModelNewsSentimentFilterJavaLangObjectNull = (viewModelNewsSentimentFilter) != (null);
            if (viewModelNewsSentimentFilterJavaLangObjectNull) {


                viewModelNewsSentimentFilterSelected = viewModelNewsSentimentFilter.getSelected();

                viewModelNewsSentimentFilterJavaLangObjectNull = (viewModelNewsSentimentFilterSelected) != (null);
                if (viewModelNewsSentimentFilterJavaLangObjectNull) {




                    // Writing the list notifies observers of the selected LiveData;
                    // MutableLiveData requires the main thread for setValue.
                    viewModelNewsSentimentFilterSelected.setValue((androidDataBindingDataListNull));
                }
            }
        }
    }
}
