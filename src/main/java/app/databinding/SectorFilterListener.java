package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;

import java.util.List;

/**
 * Copies the values read from realEstateCheckBox into mFilter.getSelected(). With no filter or no
 * selected LiveData, the change is dropped.
 * Built for the screener filters instead, it copies the checked filters of
 * newsSentimentFilterView into the newsSentimentFilter selection of the target's view model.
 */
public final class SectorFilterListener implements InverseBindingListener {
    public final SectorFilterBinding3 mBindingComponent;
    public final FragmentStockScreenerFiltersBindingImpl target;

    public SectorFilterListener(SectorFilterBinding3 binding) {
        this.mBindingComponent = binding;
        this.target = null;
    }

    public SectorFilterListener(FragmentStockScreenerFiltersBindingImpl target) {
        this.mBindingComponent = null;
        this.target = target;
    }

    @Override
    public void onChange() {
        if (target != null) {
            onScreenerChange();
            return;
        }
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.mBindingComponent.realEstateCheckBox);
        GlobalFilter var_sectorFilter = mBindingComponent.mSectorFilter;
        if (var_sectorFilter != null) {
            MutableLiveData<List<String>> var_selected = var_sectorFilter.getSelected();
            if (var_selected != null) {
                // LiveData.setValue must be called on the main thread.
                var_selected.setValue(newValue);
            }
        }
    }

    private void onScreenerChange() {
        // Writes the checked values back into the view model's filter selection
        List checkedFilters = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(target.newsBullishChip);
        StockScreenerFiltersViewModel viewModel = target.mViewModel;
        // A null view model, filter or selected drops the change, though the list is still read
        // from the view first.
        if (viewModel != null) {
            GlobalFilter newsSentimentFilter = viewModel.getNewsSentimentFilter();
            if (newsSentimentFilter != null) {
                MutableLiveData newsSentimentFilterSelected = newsSentimentFilter.getSelected();
                if (newsSentimentFilterSelected != null) {
                    // setValue requires the main thread, so onChange must run there.
                    newsSentimentFilterSelected.setValue(checkedFilters);
                }
            }
        }
    }
}
