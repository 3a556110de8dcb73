/*
 * Reverse half of a two-way binding: when firstCheckBox changes, the list that getSelectedEnum
 * builds from it is written into the ratingFilter's selected LiveData. The write is skipped while
 * no filter is bound or getSelected() returns null, so that checked state is not stored anywhere.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class ExtraFilterListListener implements InverseBindingListener {
    public final StockRatingFilterBinding2 binding;

    public ExtraFilterListListener(StockRatingFilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        StockRatingFilterBinding2 binding = this.binding;
        // Computed before the null checks, so the selection is read on every change even when
        // nothing will receive it.
        List boundValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.firstCheckBox);
        GlobalFilter ratingFilter = binding.ratingFilter;
        if (ratingFilter != null) {
            MutableLiveData ratingFilterSelected = ratingFilter.getSelected();
            if (ratingFilterSelected != null) {
                ratingFilterSelected.setValue(boundValue);
            }
        }
    }
}
