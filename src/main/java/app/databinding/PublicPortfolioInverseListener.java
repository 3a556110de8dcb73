/*
 * Copies user edits from the views of SetPortfolioPublicBinding2 back into its view model's
 * MutableLiveData, which is the view-to-model half of two-way binding. One class serves three
 * views, chosen by mode: 0 copies the checkbox state to getPublicLiveData, 1 copies
 * firstEditText's text to getProgressLiveData, and any other value copies secondEditText's text to
 * getProfileNameLiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicViewModel;

public final class PublicPortfolioInverseListener implements InverseBindingListener {
    public final SetPortfolioPublicBinding2 owner;
    /**
     * Fixed at construction; it selects which view and LiveData this listener connects.
     */
    public final int mode;

    public PublicPortfolioInverseListener(SetPortfolioPublicBinding2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChange() {
        switch (mode) {
            case 0: {
                // The state is read from the view when the change fires, not cached.
                boolean value = owner.checkBox.isChecked();
                SetPortfolioPublicViewModel viewModel = owner.viewModel;
                // If the view model or its LiveData is null, the edit is dropped without error.
                if ((viewModel) != null) {
                    androidx.lifecycle.MutableLiveData x = viewModel.getPublicLiveData();
                    if ((x) != null) {
                        x.setValue(value);
                    }
                }
                break;
            }
            case 1: {
                // getTextString returns the field's current text as a String.
                java.lang.String value = TextViewBindingAdapter.getTextString(owner.firstEditText);
                SetPortfolioPublicViewModel viewModel = owner.viewModel;
                if ((viewModel) != null) {
                    androidx.lifecycle.MutableLiveData x = viewModel.getProgressLiveData();
                    if ((x) != null) {
                        x.setValue(value);
                    }
                }
                break;
            }
            default: {
                java.lang.String value = TextViewBindingAdapter.getTextString(owner.secondEditText);
                SetPortfolioPublicViewModel viewModel = owner.viewModel;
                if ((viewModel) != null) {
                    androidx.lifecycle.MutableLiveData x = viewModel.getProfileNameLiveData();
                    if ((x) != null) {
                        x.setValue(value);
                    }
                }
            }
        }
    }

}
