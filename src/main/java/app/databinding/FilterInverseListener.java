/*
 * Writes a check-box group's selection back into the rating filter: onChange reads the checked
 * values through getSelectedEnum on the binding's fifthCheckBox and sets them as the value of
 * ratingFilter.selected, completing the view-to-model half of a two-way binding.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FilterInverseListener implements InverseBindingListener {
    public final StockRatingFilterBinding binding;

    public FilterInverseListener(StockRatingFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse of ratingFilter.selected: the values of the checked boxes
        List filterSelectedValueBindingAdapterHFifthCheckBoxPosition = 
            com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.fifthCheckBox);
        // is ratingFilter
        GlobalFilter ratingFilter = binding.ratingFilter;

        // When no filter is bound or it has no selected LiveData, the view change is dropped and
        // nothing is written back.
        if (ratingFilter != null) {
            // get ratingFilter.selected
            MutableLiveData ratingFilterSelected = ratingFilter.getSelected();
            if (ratingFilterSelected != null) {
                ratingFilterSelected.setValue(filterSelectedValueBindingAdapterHFifthCheckBoxPosition);
            }
        }
    }
}
