/*
 * Carries a change in the sector chip group of the stock screener filters back into
 * viewModel.sectorFilter.selected. It checks the view model, its sector filter and the selected
 * holder in turn. The items are read from the chip returned by getSectorUtilitiesChip through
 * getSelectedEnum. The write fetches the same getters again and happens only when no link in that
 * chain was null; otherwise the selection is dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;


import java.util.List;

public final class ScreenerSecondaryFilterListener implements InverseBindingListener {
    public final FragmentStockScreenerFiltersBindingImpl binding;

    public ScreenerSecondaryFilterListener(FragmentStockScreenerFiltersBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List sectorFilterSelectedGetValueGetSelectedItems = null;
        boolean viewModelNotNull = false;
        boolean sectorFilterNotNull = false;
        boolean sectorFilterSelectedNotNull = false;

        viewModelNotNull = (binding.mViewModel) != (null);
        if (viewModelNotNull) {

            sectorFilterNotNull = (binding.mViewModel.getSectorFilter()) != (null);
            if (sectorFilterNotNull) {

                sectorFilterSelectedNotNull = (binding.mViewModel.getSectorFilter().getSelected()) != (null);
            }
        }


        sectorFilterSelectedGetValueGetSelectedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.getSectorUtilitiesChip());
        if (sectorFilterSelectedNotNull) {
            binding.mViewModel.getSectorFilter().getSelected().setValue(sectorFilterSelectedGetValueGetSelectedItems);
        }
    }
}
