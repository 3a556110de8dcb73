/*
 * Inverse-binding listener for the sector checkboxes. On a view change it reads the selection from
 * realEstateBox and stores it as the sector filter's selected value.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class FilterNamesListener implements InverseBindingListener {
    public final SectorFilterBinding binding;

    public FilterNamesListener(SectorFilterBinding viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public final void onChange() {
        // Pushes the selected values back into the sector filter
        List isCheckedAndroidDataBindingDataListNull = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.realEstateBox);
        // The filter is read from the binding at callback time, so a filter bound later is the one
        // updated.
        GlobalFilter sectorFilter = binding.mSectorFilter;
        boolean sectorFilterJavaLangObjectNull = false;
        MutableLiveData sectorFilterSelected = null;

        sectorFilterJavaLangObjectNull = (sectorFilter) != (null);
        if (sectorFilterJavaLangObjectNull) {




            sectorFilterSelected = sectorFilter.getSelected();

            // A null selected LiveData ends the call silently, leaving the filter unchanged.
            sectorFilterJavaLangObjectNull = (sectorFilterSelected) != (null);
            if (sectorFilterJavaLangObjectNull) {




                sectorFilterSelected.setValue((isCheckedAndroidDataBindingDataListNull));
            }
        }
    }
}
