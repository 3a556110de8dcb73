/*
 * A two-way binding callback: onChange takes the entries that getSelectedEnum reports for
 * soldCheck and sets them as the value of mFilter's selected LiveData on the held
 * InsiderTransactionFilterBinding2.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class FilterSelectionChangeListener2 implements InverseBindingListener {
    public final InsiderTransactionFilterBinding2 mListenerSetter;

    public FilterSelectionChangeListener2(InsiderTransactionFilterBinding2 viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        InsiderTransactionFilterBinding binding = this.mListenerSetter;
        List selectedEntries = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.soldCheck);
        GlobalFilter filter = binding.mFilter;
        // Each link of the chain is checked for null, and a null link silently skips the update.
        if (filter != null) {
            MutableLiveData filterSelected = filter.getSelected();
            if (filterSelected != null) {
                filterSelected.setValue(selectedEntries);
            }
        }
    }
}
