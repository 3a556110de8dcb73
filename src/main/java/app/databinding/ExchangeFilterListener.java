package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Writes the checked filters read from materialsBox into sectorFilter.getSelected() of the target
 * binding. Nothing is written when the filter or its selected LiveData is null.
 */
public final class ExchangeFilterListener implements InverseBindingListener {
    public final SectorFilterBinding target;

    public ExchangeFilterListener(SectorFilterBinding target) {
        this.target = target;
    }

    @Override
    public void onChange() {
        // Writes the checked values back into the filter selection
        List checkedFilters = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(target.materialsBox);
        GlobalFilter sectorFilter = target.mSectorFilter;
        if (sectorFilter != null) {
            MutableLiveData sectorFilterSelected = sectorFilter.getSelected();
            if (sectorFilterSelected != null) {
                sectorFilterSelected.setValue(checkedFilters);
            }
        }
    }
}
