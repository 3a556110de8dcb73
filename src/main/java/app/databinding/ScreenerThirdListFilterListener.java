/*
 * Reads the selection through getSelectedEnum on the binding's fifthCheckBox and writes it with
 * setValue, so onChange must run on the main thread.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Inverse-binding listener that copies the hedge-fund list's selected values into
 * cyraToFilter.selected.
 */
public final class ScreenerThirdListFilterListener implements InverseBindingListener {
    public final CyraToActionBinding binding;

    public ScreenerThirdListFilterListener(CyraToActionBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        CyraToActionBinding binding = this.binding;
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.fifthCheckBox);
        // With no bound filter, or a null selected live data, the list read above is dropped
        // without error.
        GlobalFilter cyraToFilter = binding.mCyraToFilter;
        if (cyraToFilter != null) {
            MutableLiveData selected = cyraToFilter.getSelected();
            if (selected != null) {
                selected.setValue(list);
            }
        }
    }
}
