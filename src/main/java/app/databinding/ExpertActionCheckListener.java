/*
 * Carries a toggle of the checkbox mboundView1 back into the bound action's initiated LiveData.
 * The checked state is read first. It is written only when both mAction and its initiated holder
 * are non-null; otherwise the user's change is dropped and not retried.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

public final class ExpertActionCheckListener implements InverseBindingListener {
    public final ExpertActionFilterBinding binding;

    public ExpertActionCheckListener(ExpertActionFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        boolean actionInitiatedGetValue = false;
        boolean mActionNotNull = false;
        boolean actionInitiatedNotNull = false;

        actionInitiatedGetValue = this.binding.mboundView1.isChecked();
        mActionNotNull = (binding.mAction) != (null);
        if (mActionNotNull) {

            actionInitiatedNotNull = (binding.mAction.getInitiated()) != (null);
        }


        if (actionInitiatedNotNull) {
            binding.mAction.getInitiated().setValue(actionInitiatedGetValue);
        }
    }
}
