package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

/**
 * Inverse-binding listener that writes the message checkbox state into
 * expertActionFilter.reiterated.
 */
public final class ExpertActionCheckListener2 implements InverseBindingListener {
    public final ExpertActionFilterBindingImpl binding;

    public ExpertActionCheckListener2(ExpertActionFilterBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ExpertActionFilterBindingImpl binding = this.binding;
        boolean checked = binding.messageChkBox.isChecked();
        ExpertsFilter.ExpertActionFilter expertActionFilter = binding.expertActionFilter;
        // Skipped when the filter or its LiveData is null. The boolean is boxed when it is stored.
        if (expertActionFilter != null) {
            MutableLiveData reiterated = expertActionFilter.getReiterated();
            if (reiterated != null) {
                reiterated.setValue(checked);
            }
        }
    }
}
