/*
 * Two-way binding listener for FragmentStockScreenerFiltersBindingImpl. When the chip from
 * getSectorRealEstateChip changes, onChange reads the selected enum list from it and stores that
 * list in the view model's sector filter selection.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class CountryFilterListener2 implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl target;

    public CountryFilterListener2(FragmentStockScreenerFiltersBindingImpl target) {
        this.target = target;
    }

    @Override
    public void onChange() {
        // Writes the checked values back into the view model's filter selection
        List checkedFilters = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(target.getSectorRealEstateChip());
        // A null anywhere in the chain of view model, sector filter and selected LiveData drops
        // the change without notice. MutableLiveData.setValue has to run on the main thread.
        StockScreenerFiltersViewModel viewModel = target.mViewModel;
        if (viewModel != null) {
            GlobalFilter sectorFilter = viewModel.getSectorFilter();
            if (sectorFilter != null) {
                MutableLiveData sectorFilterSelected = sectorFilter.getSelected();
                if (sectorFilterSelected != null) {
                    sectorFilterSelected.setValue(checkedFilters);
                }
            }
        }
    }
}
