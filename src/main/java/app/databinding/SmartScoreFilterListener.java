/*
 * Serves as the inverse listener for a two-way binding. On each view change it takes
 * getSelectedEnum for option3Box. It writes that list into the selected LiveData of the binding's
 * smartScoreFilter, which is a field named differently from the one in the existing comment. It
 * does nothing when the filter or its LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Copies the values read from option3Box into mFilter.getSelected(). With no filter or no selected
 * LiveData, the change is dropped.
 */
public final class SmartScoreFilterListener implements InverseBindingListener {
    public final SmartScoreFilterBinding2 mBindingComponent;

    public SmartScoreFilterListener(SmartScoreFilterBinding2 binding) {
        this.mBindingComponent = binding;
    }

    @Override
    public void onChange() {
        // The raw result is cast to List<String> without a check; element types are not verified
        // here.
        List<String> newValue = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.mBindingComponent.option3Box);
        // Reads smartScoreFilter on each call, so a filter swapped on the binding takes effect on
        // the next change.
        GlobalFilter var_rankFilter = mBindingComponent.smartScoreFilter;
        if (var_rankFilter != null) {
            MutableLiveData<List<String>> var_selected = var_rankFilter.getSelected();
            if (var_selected != null) {
                var_selected.setValue(newValue);
            }
        }
    }
}
