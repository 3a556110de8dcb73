/*
 * Carries a change in the checkbox group back into mCyraToFilter's selected LiveData. The list
 * comes from secondCheckBox through getSelectedEnum and is stored only when mCyraToFilter and its
 * selected holder are both non-null; otherwise the user's selection is not kept.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;


import java.util.List;

public final class GlobalFilterListListener implements InverseBindingListener {
    public final CyraToActionBinding binding;

    public GlobalFilterListListener(CyraToActionBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List cyraToFilterSelectedGetValueGetSelectedItems = null;
        boolean cyraToFilterNotNull = false;
        boolean cyraToFilterSelectedNotNull = false;

        cyraToFilterNotNull = (binding.mCyraToFilter) != (null);
        if (cyraToFilterNotNull) {

            cyraToFilterSelectedNotNull = (binding.mCyraToFilter.getSelected()) != (null);
        }


        cyraToFilterSelectedGetValueGetSelectedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.secondCheckBox);
        if (cyraToFilterSelectedNotNull) {
            binding.mCyraToFilter.getSelected().setValue(cyraToFilterSelectedGetValueGetSelectedItems);
        }
    }
}
