/*
 * Pushes a checkbox choice back into the model: onChange reads the selected entries that
 * getSelectedEnum returns for firstCheckBox of the held DividendYieldFilterBinding2, then sets
 * them on the selected LiveData of its mDividendYieldFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class DividendYieldChangeListener implements InverseBindingListener {
    public final DividendYieldFilterBinding2 mListenerSetter;

    public DividendYieldChangeListener(DividendYieldFilterBinding2 viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        DividendYieldFilterBinding binding = this.mListenerSetter;
        List selectedEntries = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.firstCheckBox);
        GlobalFilter dividendYieldFilter = binding.mDividendYieldFilter;
        if (dividendYieldFilter != null) {
            MutableLiveData dividendYieldFilterSelected = dividendYieldFilter.getSelected();
            if (dividendYieldFilterSelected != null) {
                // setValue is LiveData's main-thread setter, so onChange must run on the main
                // thread. Observers see the new list at once, and a null link above skips the
                // write.
                dividendYieldFilterSelected.setValue(selectedEntries);
            }
        }
    }
}
