/*
 * Inverse-binding listener that copies the checked state of the binding's mboundView2 check box
 * into the upgraded live data of its ExpertActionFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class ExpertsActionListener implements InverseBindingListener {
        public final ExpertActionFilterBinding binding;

        public ExpertsActionListener(ExpertActionFilterBinding binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
        // push the check box state back into binder.upgraded
        boolean checked = binding.mboundView2.isChecked();
        // Nothing is written when no action filter is bound or it has no upgraded live data; the
        // read state is then dropped.
        ExpertsFilter.ExpertActionFilter binder = binding.mAction;
        if (binder != null) {
            MutableLiveData binderUpgraded = binder.getUpgraded();
            if (binderUpgraded != null) {
                binderUpgraded.setValue(checked);
            }
        }
    }
    }
