/*
 * Updates the "top score since" filter from its checkbox view: when the user changes it, data
 * binding calls onChange, which reads the list of selected values from mboundView1 and makes it
 * the filter's selected value.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Pushes the values read from checkBox24Hrs into topScoreSinceFilter.getSelected() when the user
 * changes them.
 */
public final class RatingFilterChangeListener implements InverseBindingListener {
    public final TopScoreSinceFilterBinding binding;

    public RatingFilterChangeListener(TopScoreSinceFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The view passed here is the same one that the existing comment refers to as
        // checkBox24Hrs.
        List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mboundView1);
        // topScoreSinceFilter
        GlobalFilter topScoreSinceFilter = binding.mTopScoreSince;
        // Without a filter, or a selected LiveData on it, the list is discarded. setValue must run
        // on the main thread.
        if (topScoreSinceFilter != null) {
            // topScoreSinceFilter.getSelected()
            MutableLiveData topScoreSinceFilterSelected = topScoreSinceFilter.getSelected();
            if (topScoreSinceFilterSelected != null) {
                topScoreSinceFilterSelected.setValue(checkedValues);
            }
        }
    }
}
