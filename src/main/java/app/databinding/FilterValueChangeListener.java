/*
 * Updates the rank filter from the star checkboxes: when a box is toggled, data binding calls
 * onChange, which reads the list of checked values from the view and stores it as the filter's
 * selected value.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Writes the values read from fourStarBox into rankFilter.getSelected() on each user change.
 */
public final class FilterValueChangeListener implements InverseBindingListener {
    public final RankFilterStarsBinding binding;

    public FilterValueChangeListener(RankFilterStarsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.fourStarBox);
        // rankFilter
        GlobalFilter rankFilter = binding.mRankFilter;
        // If the binding has no rank filter yet, or the filter returns no selected LiveData, the
        // list is discarded and the model is not changed. Because setValue is used, this has to
        // run on the main thread, which is where view callbacks arrive.
        if (rankFilter != null) {
            // rankFilter.getSelected()
            MutableLiveData rankFilterSelected = rankFilter.getSelected();
            if (rankFilterSelected != null) {
                rankFilterSelected.setValue(checkedValues);
            }
        }
    }
}
