/*
 * Whenever the view reports a change, reads the chip selection from giftCheck and writes it back
 * into the bound filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Two-way binding for the insider transaction chips: a selection change is written into
 * filter.getSelected().
 */
public final class GlobalFilterAltListener implements InverseBindingListener {

    /**
     * Binding whose giftCheck view and mFilter variable are read on every change.
     */
    public final InsiderTransactionFilterBinding2 owner;

    public GlobalFilterAltListener(InsiderTransactionFilterBinding2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        // Inverse of: filter.getSelected().getValue()
        //         is: filter.getSelected().setValue(selection)
        InsiderTransactionFilterBinding binding = this.owner;
        List giftCheckSelection = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.giftCheck);
        GlobalFilter filter = binding.mFilter;
        // With no filter bound, or no selected LiveData, the selection is dropped and nothing is
        // written.
        if (filter != null) {
            MutableLiveData filterSelected = filter.getSelected();
            if (filterSelected != null) {
                filterSelected.setValue(giftCheckSelection);
            }
        }
    }
}
