/*
 * Inverse-binding listener on the stock screener filters screen that reads the enum values
 * getSelectedEnum returns for smartScoreOutperformChip and stores them as the view model's smart
 * score filter selection.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

public final class ScreenerSectorsListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public ScreenerSectorsListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // push the checked values back into binder.smartScoreFilter.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.smartScoreOutperformChip);
        // Each link (view model, smart score filter, selected live data) is read fresh and
        // null-checked; a null at any step leaves the selection unchanged.
        StockScreenerFiltersViewModel binder = binding.mViewModel;
        if (binder != null) {
            GlobalFilter binderSmartScoreFilter = binder.getSmartScoreFilter();
            if (binderSmartScoreFilter != null) {
                MutableLiveData binderSmartScoreFilterSelected = binderSmartScoreFilter.getSelected();
                if (binderSmartScoreFilterSelected != null) {
                    binderSmartScoreFilterSelected.setValue(selectedValues);
                }
            }
        }
    }
    }
