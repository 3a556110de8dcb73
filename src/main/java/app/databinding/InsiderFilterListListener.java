/*
 * Each change reads mTopScoreSince again from the held binding and writes the list that
 * getSelectedEnum builds from mboundView2 into its selected LiveData. If the filter or that
 * LiveData is null, the update is dropped.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Reverse side of a two-way binding: writes the values checked in checkBoxWeek into
 * topScoreSince.getSelected().
 */
public final class InsiderFilterListListener implements InverseBindingListener {
    public final TopScoreSinceFilterBinding binding;

    public InsiderFilterListListener(TopScoreSinceFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        TopScoreSinceFilterBinding binding = this.binding;
        // The source view read on every change is mboundView2. It is read before the filter is
        // checked, so the selection is computed even with no filter bound.
        List boundValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mboundView2);
        GlobalFilter topScoreSince = binding.mTopScoreSince;
        if (topScoreSince != null) {
            MutableLiveData topScoreSinceSelected = topScoreSince.getSelected();
            if (topScoreSinceSelected != null) {
                topScoreSinceSelected.setValue(boundValue);
            }
        }
    }
}
