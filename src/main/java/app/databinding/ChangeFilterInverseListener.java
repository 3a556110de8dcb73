/*
 * Inverse binding listener that copies the chips' current selection back into the sector filter of
 * the stock screener filters view model. When data binding reports a change from the view,
 * onChange reads the selected enums and writes them to the filter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ChangeFilterInverseListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl owner;

    public ChangeFilterInverseListener(FragmentStockScreenerFiltersBindingImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        FragmentStockScreenerFiltersBindingImpl binding = this.owner;
        List sectorMaterialsChipHGetselected = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorMaterialsChip());
        StockScreenerFiltersViewModel viewModel = binding.mViewModel;
        // Each link from view model to selected LiveData is null-checked, and if any link is
        // missing the selection just read is dropped without error.
        if (viewModel != null) {
            GlobalFilter sectorFilter = viewModel.getSectorFilter();
            if (sectorFilter != null) {
                MutableLiveData sectorFilterSelected = sectorFilter.getSelected();
                if (sectorFilterSelected != null) {
                    sectorFilterSelected.setValue(sectorMaterialsChipHGetselected);
                }
            }
        }
    }
}
