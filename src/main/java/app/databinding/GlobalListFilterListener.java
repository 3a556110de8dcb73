/*
 * Each change reads mRankFilter again from the held binding, so the value goes to whichever filter
 * is bound at that moment. A null filter or a null selected LiveData drops the update without
 * error.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Reverse side of a two-way binding: writes the values checked in fiveStarBox into
 * globalFilter.getSelected().
 */
public final class GlobalListFilterListener implements InverseBindingListener {
    public final RankFilterStarsBinding binding;

    public GlobalListFilterListener(RankFilterStarsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        RankFilterStarsBinding binding = this.binding;
        // Computed before the null checks, so getSelectedEnum runs on every change even when no
        // filter is bound.
        List boundValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.fiveStarBox);
        GlobalFilter globalFilter = binding.mRankFilter;
        if (globalFilter != null) {
            MutableLiveData globalFilterSelected = globalFilter.getSelected();
            if (globalFilterSelected != null) {
                globalFilterSelected.setValue(boundValue);
            }
        }
    }
}
