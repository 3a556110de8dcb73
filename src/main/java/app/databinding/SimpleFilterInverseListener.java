/*
 * Listener owned by a DividendYieldFilterBinding2, through which data binding reports view-side
 * changes. Each call copies the whole current selection, which replaces the previous value rather
 * than adding to it.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Pushes the selection read from fourthCheckBox into dividendYieldFilter.getSelected().
 */
public final class SimpleFilterInverseListener implements InverseBindingListener {
    public final DividendYieldFilterBinding2 owner;

    public SimpleFilterInverseListener(DividendYieldFilterBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // The owner is read through its DividendYieldFilterBinding supertype, from which the
        // fourthCheckBox and mDividendYieldFilter fields are reached.
        DividendYieldFilterBinding binding = this.owner;
        List fourthCheckBoxHGetselected = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.fourthCheckBox);
        GlobalFilter dividendYieldFilter = binding.mDividendYieldFilter;
        // If the filter or its selected LiveData is null, the selection just read is dropped.
        if (dividendYieldFilter != null) {
            MutableLiveData dividendYieldFilterSelected = dividendYieldFilter.getSelected();
            if (dividendYieldFilterSelected != null) {
                dividendYieldFilterSelected.setValue(fourthCheckBoxHGetselected);
            }
        }
    }
}
