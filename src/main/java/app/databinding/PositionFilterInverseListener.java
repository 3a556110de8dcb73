/*
 * Writes the check state of secondCheckBox back into the position filter's hold LiveData; nothing
 * is written if the filter or hold is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class PositionFilterInverseListener
implements InverseBindingListener {
    public final ExpertsFilterBinding binding;

    public PositionFilterInverseListener(ExpertsFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ExpertsFilterBinding binding = this.binding;
        // The box is read before the null checks, so its state is read even when nothing is
        // written.
        boolean checked = binding.secondCheckBox.isChecked();
        ExpertsFilter.PositionFilter positionFilter = binding.mPositionFilter;
        if (positionFilter != null) {
            MutableLiveData hold = positionFilter.getHold();
            if (hold != null) {
                // checked is boxed to Boolean; setValue must run on the main thread, as LiveData
                // requires.
                hold.setValue(checked);
            }
        }
    }
}
