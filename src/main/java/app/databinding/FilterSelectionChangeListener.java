/*
 * Two-way binding callback for the sector checkbox group: on each view change, onChange takes the
 * selection from communicationServicesCheckBox via getSelectedEnum and writes it into the selected
 * LiveData of the binding's current mSectorFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FilterSelectionChangeListener implements InverseBindingListener {
    public final SectorFilterBinding3 binding;

    public FilterSelectionChangeListener(SectorFilterBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        SectorFilterBinding3 filterBinding = this.binding;
        // Inverse of sectorFilter.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(filterBinding.communicationServicesCheckBox);
        // sectorFilter != null
        boolean sectorFilterJavaLangObjectNull = false;
        // sectorFilter
        GlobalFilter sectorFilter = filterBinding.mSectorFilter;
        // sectorFilter.selected
        MutableLiveData sectorFilterSelected = null;
        // sectorFilter.selected != null
        boolean sectorFilterSelectedJavaLangObjectNull = false;



        // A missing filter or a missing selected LiveData leaves the model untouched; the
        // selection read above is then dropped without error.
        sectorFilterJavaLangObjectNull = (sectorFilter) != (null);
        if (sectorFilterJavaLangObjectNull) {




            sectorFilterSelected = sectorFilter.getSelected();

            sectorFilterSelectedJavaLangObjectNull = (sectorFilterSelected) != (null);
            if (sectorFilterSelectedJavaLangObjectNull) {


                // setValue replaces the stored list and notifies active observers at once, so it
                // has to be called on the main thread.
                sectorFilterSelected.setValue(selectedValues);
            }
        }
    }
}
