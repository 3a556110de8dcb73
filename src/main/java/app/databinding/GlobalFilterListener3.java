/*
 * Whenever the view reports a change, reads the enum selection from secondCheckBox and stores it
 * as the new value of the bound dividend yield filter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Two-way binding for the dividend yield chips: a selection change is written into
 * dividendYieldFilter.getSelected().
 */
public final class GlobalFilterListener3 implements InverseBindingListener {

    /**
     * Binding that supplies both the secondCheckBox view and the mDividendYieldFilter variable,
     * read at change time.
     */
    public final DividendYieldFilterBinding2 owner;

    public GlobalFilterListener3(DividendYieldFilterBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Inverse of: dividendYieldFilter.getSelected().getValue()
        //         is: dividendYieldFilter.getSelected().setValue(selection)
        DividendYieldFilterBinding binding = this.owner;
        List dividendYieldFilterSelection = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.secondCheckBox);
        GlobalFilter dividendYieldFilter = binding.mDividendYieldFilter;
        // If the filter or its selected LiveData is null, the selection read above is dropped
        // without error.
        if (dividendYieldFilter != null) {
            MutableLiveData dividendYieldFilterSelected = dividendYieldFilter.getSelected();
            if (dividendYieldFilterSelected != null) {
                dividendYieldFilterSelected.setValue(dividendYieldFilterSelection);
            }
        }
    }
}
