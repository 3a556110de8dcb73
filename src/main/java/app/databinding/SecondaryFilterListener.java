package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Inverse listener for checkBox2Weeks. It reads the box's filter selection and stores it in the
 * owning binding's filter.getSelected().
 */
public final class SecondaryFilterListener implements InverseBindingListener {
    public final TopScoreSinceFilterBinding binding;

    public SecondaryFilterListener(TopScoreSinceFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Writes the checkbox selection back into the filter's live data
        List boundFieldNew = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mboundView3);
        // binding.mTopScoreSince
        GlobalFilter filter = binding.mTopScoreSince;

        // With no filter or no selected LiveData, the new selection is dropped. setValue must run
        // on the main thread.
        if (filter != null) {
            // binding.mTopScoreSince.getSelected()
            MutableLiveData filterSelected = filter.getSelected();

            if (filterSelected != null) {
                filterSelected.setValue(boundFieldNew);
            }
        }
    }
}
