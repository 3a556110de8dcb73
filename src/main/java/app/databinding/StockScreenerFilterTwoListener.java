/*
 * Inverse-binding listener for the stock screener's sector chips. On a view change it takes the
 * selection from the view returned by getSectorTechnologyChip and stores it in the view model's
 * sector filter. The source view is fetched through a getter on the binding rather than read from
 * a field.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class StockScreenerFilterTwoListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public StockScreenerFilterTwoListener(FragmentStockScreenerFiltersBindingImpl viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public final void onChange() {
        // Pushes the selected values back into the view model's filter
        List androidDataBindingDataListNull = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorTechnologyChip());
        // Three links must be non-null in turn: the view model, the sector filter, then its
        // selected LiveData. The first null skips the write.
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        boolean viewModelSectorFilterJavaLangObjectNull = false;
        GlobalFilter viewModelSectorFilter = null;
        MutableLiveData viewModelSectorFilterSelected = null;

        viewModelSectorFilterJavaLangObjectNull = (viewModel) != (null);
        if (viewModelSectorFilterJavaLangObjectNull) {


            viewModelSectorFilter = viewModel.getSectorFilter();

            viewModelSectorFilterJavaLangObjectNull = (viewModelSectorFilter) != (null);
            if (viewModelSectorFilterJavaLangObjectNull) {


                viewModelSectorFilterSelected = viewModelSectorFilter.getSelected();

                viewModelSectorFilterJavaLangObjectNull = (viewModelSectorFilterSelected) != (null);
                if (viewModelSectorFilterJavaLangObjectNull) {




                    // The new list replaces the previous selection as a whole rather than being
                    // merged with it.
                    viewModelSectorFilterSelected.setValue((androidDataBindingDataListNull));
                }
            }
        }
    }
}
