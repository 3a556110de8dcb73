package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Inverse listener for the boughtCheck box. It reads the box's filter selection and stores it in
 * the owning binding's filter.getSelected().
 */
public final class RankFilterValueListener implements InverseBindingListener {
    public final InsiderTransactionFilterBinding2 binding;

    public RankFilterValueListener(InsiderTransactionFilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Writes the checkbox selection back into the filter's live data
        List boundFieldNew = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.boughtCheck);
        // binding.mFilter
        GlobalFilter filter = binding.mFilter;

        // With no filter or no selected LiveData, the new selection is dropped. setValue must run
        // on the main thread.
        if (filter != null) {
            // binding.mFilter.getSelected()
            MutableLiveData filterSelected = filter.getSelected();

            if (filterSelected != null) {
                filterSelected.setValue(boundFieldNew);
            }
        }
    }
}
