package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Reverse side of a two-way binding: writes the values checked in firstCheckBox into
 * ratingFilter.getSelected().
 */
public final class ExtraFilterListListener implements InverseBindingListener {
    public final StockRatingFilterBinding2 binding;

    public ExtraFilterListListener(StockRatingFilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        StockRatingFilterBinding2 binding = this.binding;
        List boundValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.firstCheckBox);
        GlobalFilter ratingFilter = binding.mRatingFilter;
        // A null filter or LiveData drops the update without throwing.
        if (ratingFilter != null) {
            MutableLiveData ratingFilterSelected = ratingFilter.getSelected();
            if (ratingFilterSelected != null) {
                ratingFilterSelected.setValue(boundValue);
            }
        }
    }
}
