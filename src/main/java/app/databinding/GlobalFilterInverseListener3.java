/*
 * Writes the checked sector values, read through getSelectedEnum on the binding's
 * healthCareCheckBox, back into the sector filter's selected LiveData when a check-box change
 * fires onChange.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class GlobalFilterInverseListener3 implements InverseBindingListener {
    public final SectorFilterBinding3 binding;

    public GlobalFilterInverseListener3(SectorFilterBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of filter.selected: the values of the checked boxes
        List filterSelectedValue = 
            com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.healthCareCheckBox);
        // Both the filter and its LiveData must be non-null; otherwise the change is dropped.
        if (((binding.mSectorFilter) != (null))) {
            if (((binding.mSectorFilter.getSelected()) != (null))) {
                binding.mSectorFilter.getSelected().setValue(filterSelectedValue);
            }
        }
    }
}
