/*
 * Inverse-binding callback for the stock screener filters. When the user edits insiderChipGroup,
 * onChange collects the selected enums and writes them into the view model's insiderSignalFilter
 * selected LiveData, where observers of that filter see them.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class InsiderSignalFilterInverseListener implements InverseBindingListener {

    public final FragmentStockScreenerFiltersBindingImpl mBinding;

    public InsiderSignalFilterInverseListener(FragmentStockScreenerFiltersBindingImpl binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        // Read through the abstract binding type, which exposes mViewModel and insiderChipGroup.
        FragmentStockScreenerFiltersBinding binding = mBinding;
        List insiderChipGroupValues = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.insiderChipGroup);
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // View model, filter and LiveData are null-checked in turn, and the first null one
        // discards the chip selection without error.
        if (viewModel != null) {
            GlobalFilter insiderSignalFilter = viewModel.insiderSignalFilter;
            if (insiderSignalFilter != null) {
                MutableLiveData selected = insiderSignalFilter.getSelected();
                if (selected != null) {
                    selected.setValue(insiderChipGroupValues);
                }
            }
        }
    }
}
