/*
 * Sends the check-box selection of a CyraToActionBinding back into its mCyraToFilter: each
 * onChange reads the list getSelectedEnum returns for thirdCheckBox and sets it as the filter's
 * selected value.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Inverse-binding listener that copies cyraToGroupsList's checked values into
 * cyraToFilter.selected.
 */
public final class ScreenerMarketCapListener implements InverseBindingListener {
    public final CyraToActionBinding binding;

    public ScreenerMarketCapListener(CyraToActionBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // push the checked values back into binder.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.thirdCheckBox);
        // A null filter or null selected live data drops the list without error.
        GlobalFilter binder = binding.mCyraToFilter;
        if (binder != null) {
            MutableLiveData binderCyraToFilterSelected = binder.getSelected();
            if (binderCyraToFilterSelected != null) {
                binderCyraToFilterSelected.setValue(selectedValues);
            }
        }
    }
    }
