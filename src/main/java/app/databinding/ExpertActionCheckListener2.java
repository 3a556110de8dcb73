/*
 * Inverse-binding listener that copies the checked state of mboundView4 into the reiterated live
 * data of the binding's expert-action filter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class ExpertActionCheckListener2 implements InverseBindingListener {
    public final ExpertActionFilterBinding binding;

    public ExpertActionCheckListener2(ExpertActionFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ExpertActionFilterBinding binding = this.binding;
        boolean checked = binding.mboundView4.isChecked();
        ExpertsFilter.ExpertActionFilter expertActionFilter = binding.mAction;
        // If no filter is bound, or its reiterated live data is null, the check change is dropped.
        // setValue runs on the calling thread, which LiveData requires to be the main thread.
        if (expertActionFilter != null) {
            MutableLiveData reiterated = expertActionFilter.getReiterated();
            if (reiterated != null) {
                reiterated.setValue(checked);
            }
        }
    }
}
