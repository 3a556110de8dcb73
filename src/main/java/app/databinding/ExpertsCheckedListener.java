/*
 * Inverse-binding listener that copies the checked state of mboundView3 into the downgraded live
 * data of the binding's ExpertActionFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

    public final class ExpertsCheckedListener implements InverseBindingListener {
        public final ExpertActionFilterBinding binding;

        public ExpertsCheckedListener(ExpertActionFilterBinding binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            // push the check box state back into binder.downgraded
            boolean checked = binding.mboundView3.isChecked();
            // The action is read when the box toggles, not stored, so the write goes to whichever
            // filter is bound then; with no filter or no downgraded live data the change is
            // dropped.
            ExpertsFilter.ExpertActionFilter binder = binding.mAction;
            if (binder != null) {
                MutableLiveData binderDowngraded = binder.getDowngraded();
                if (binderDowngraded != null) {
                    binderDowngraded.setValue(checked);
                }
            }
        }
    }
