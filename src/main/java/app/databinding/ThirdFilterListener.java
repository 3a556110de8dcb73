/*
 * Pushes the consumerDefensiveCheckBox selection back into the sector filter: onChange reads the
 * box's selected enums and stores them in mSectorFilter's selected live data.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class ThirdFilterListener implements InverseBindingListener {
    public final SectorFilterBinding3 binding;

    public ThirdFilterListener(SectorFilterBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Writes the checkbox selection back into the filter's live data
        List boundFieldNew = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.consumerDefensiveCheckBox);
        // binding.filter
        GlobalFilter filter = binding.mSectorFilter;

        // A null filter, or null selected live data, drops the update without any error.
        if (filter != null) {
            // binding.filter.selected
            MutableLiveData filterSelected = filter.getSelected();

            if (filterSelected != null) {
                filterSelected.setValue(boundFieldNew);
            }
        }
    }
}
