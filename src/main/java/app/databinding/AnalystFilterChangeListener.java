/*
 * Implements the inverse half of a two-way binding: when the bound view reports a change, onChange
 * reads the selected entries that getSelectedEnum returns for binding.mboundView4 and writes them
 * into the selected LiveData of the binding's mTopScoreSince filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class AnalystFilterChangeListener implements InverseBindingListener {
    public final TopScoreSinceFilterBinding mListenerSetter;

    public AnalystFilterChangeListener(TopScoreSinceFilterBinding viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        TopScoreSinceFilterBinding binding = this.mListenerSetter;
        List selectedEntries = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mboundView4);
        GlobalFilter filter = binding.mTopScoreSince;
        // If the filter or its selected LiveData is null, the call ends without writing, so the
        // view's change is dropped.
        if (filter != null) {
            MutableLiveData filterSelected = filter.getSelected();
            if (filterSelected != null) {
                filterSelected.setValue(selectedEntries);
            }
        }
    }
}
