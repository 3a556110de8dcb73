/*
 * Runs on a view change reported by data binding: onChange collects the selected entries that
 * getSelectedEnum returns for the binding's thirdCheckBox and stores them in the selected LiveData
 * of its ratingFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class FilterChangeListener implements InverseBindingListener {
    public final StockRatingFilterBinding2 mListenerSetter;

    public FilterChangeListener(StockRatingFilterBinding2 viewBinding) {
        this.mListenerSetter = viewBinding;
    }

    @Override
    public final void onChange() {
        StockRatingFilterBinding binding = this.mListenerSetter;
        List selectedEntries = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.thirdCheckBox);
        GlobalFilter ratingFilter = binding.ratingFilter;
        // If the rating filter or its selected LiveData is null, nothing is written and the view's
        // change is not reflected in the model.
        if (ratingFilter != null) {
            MutableLiveData ratingFilterSelected = ratingFilter.getSelected();
            if (ratingFilterSelected != null) {
                ratingFilterSelected.setValue(selectedEntries);
            }
        }
    }
}
