/*
 * Inverse-binding listener for the stock screener filters screen: it reads the enum values
 * getSelectedEnum returns for the sectorAllChip view and stores them in the view model's sector
 * filter selection.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerIndustriesListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public ScreenerIndustriesListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // push the checked values back into binder.sectorFilter.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.getSectorAllChip());
        // Three nullable links are checked in turn: the view model, its sector filter and that
        // filter's selected live data. If any is null, the list is built but not stored.
        StockScreenerFiltersViewModel binder = binding.mViewModel;
        if (binder != null) {
            GlobalFilter binderSectorFilter = binder.getSectorFilter();
            if (binderSectorFilter != null) {
                MutableLiveData binderSectorFilterSelected = binderSectorFilter.getSelected();
                if (binderSectorFilterSelected != null) {
                    binderSectorFilterSelected.setValue(selectedValues);
                }
            }
        }
    }
    }
