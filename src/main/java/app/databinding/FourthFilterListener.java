/*
 * Pushes the user's choice on secondCheckBox back into the binding's rating filter: onChange reads
 * the selection from the box and stores it in ratingFilter.selected.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FourthFilterListener implements InverseBindingListener {
    public final StockRatingFilterBinding2 binding;

    public FourthFilterListener(StockRatingFilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Writes the checkbox selection back into the filter's live data
        List boundFieldNew = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.secondCheckBox);
        // binding.ratingFilter
        GlobalFilter ratingFilter = binding.ratingFilter;

        // With no filter, or a filter without selected live data, the selection is dropped;
        // setValue has to run on the main thread.
        if (ratingFilter != null) {
            // binding.ratingFilter.selected
            MutableLiveData ratingFilterSelected = ratingFilter.getSelected();

            if (ratingFilterSelected != null) {
                ratingFilterSelected.setValue(boundFieldNew);
            }
        }
    }
}
