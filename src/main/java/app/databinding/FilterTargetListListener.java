/*
 * Carries a change in the sector checkbox group back into mSectorFilter's selected LiveData. It
 * reads the selected items from technologyBox through getSelectedEnum, then writes them only when
 * mSectorFilter and its selected holder are both non-null; otherwise the change is dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;


import java.util.List;

public final class FilterTargetListListener implements InverseBindingListener {
    public final SectorFilterBinding binding;

    public FilterTargetListListener(SectorFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List sectorFilterSelectedGetValueGetSelectedItems = null;
        boolean sectorFilterNotNull = false;
        boolean sectorFilterSelectedNotNull = false;

        sectorFilterNotNull = (binding.mSectorFilter) != (null);
        if (sectorFilterNotNull) {

            sectorFilterSelectedNotNull = (binding.mSectorFilter.getSelected()) != (null);
        }


        sectorFilterSelectedGetValueGetSelectedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.technologyBox);
        if (sectorFilterSelectedNotNull) {
            binding.mSectorFilter.getSelected().setValue(sectorFilterSelectedGetValueGetSelectedItems);
        }
    }
}
