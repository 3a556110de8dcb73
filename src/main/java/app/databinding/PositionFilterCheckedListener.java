/*
 * Copies the first check box's checked state into a position filter's buy LiveData when two-way
 * binding reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class PositionFilterCheckedListener implements InverseBindingListener {
    public final ExpertsFilterBinding binding;

    public PositionFilterCheckedListener(ExpertsFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The boolean is boxed when it is stored. Nothing is written if mPositionFilter or its
        // LiveData is null.
        boolean newValue = this.binding.firstCheckBox.isChecked();
        ExpertsFilter.PositionFilter positionFilter = this.binding.mPositionFilter;
        if (positionFilter != null) {
            MutableLiveData filterBuy = positionFilter.getBuy();
            if (filterBuy != null) {
                filterBuy.setValue(newValue);
            }
        }
    }
}
