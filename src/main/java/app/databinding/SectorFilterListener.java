package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Copies the values read from realEstateCheckBox into mFilter.selected. With no filter or no
 * selected LiveData, the change is dropped.
 */
public final class SectorFilterListener implements InverseBindingListener {
    public final SectorFilterBinding3 mBindingComponent;

    public SectorFilterListener(SectorFilterBinding3 binding) {
        this.mBindingComponent = binding;
    }

    @Override
    public void onChange() {
        List<String> newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.mBindingComponent.realEstateCheckBox);
        GlobalFilter var_sectorFilter = mBindingComponent.mFilter;
        if (var_sectorFilter != null) {
            MutableLiveData<List<String>> var_selected = var_sectorFilter.selected;
            if (var_selected != null) {
                // LiveData.setValue must be called on the main thread.
                var_selected.setValue(newValue);
            }
        }
    }
}
