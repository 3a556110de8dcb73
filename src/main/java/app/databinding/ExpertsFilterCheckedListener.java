/*
 * Copies the checked state of option4Box into the bound rank filter's getTwoStar() LiveData
 * whenever the box changes, which is the reverse half of a two-way binding. It does nothing while
 * mFilter or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class ExpertsFilterCheckedListener implements InverseBindingListener {
    /**
     * The binding is held for the listener's whole life, and each onChange reads mFilter from it
     * again, so a filter bound later is picked up without a new listener.
     */
    public final ExpertsRankFilterBinding binding;

    public ExpertsFilterCheckedListener(ExpertsRankFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        ExpertsRankFilterBinding binding = this.binding;
        boolean boundValue = binding.option4Box.isChecked();
        ExpertsFilter.RankFilter rankFilter = binding.mFilter;
        if (rankFilter != null) {
            MutableLiveData rankFilterChecked = rankFilter.getTwoStar();
            if (rankFilterChecked != null) {
                rankFilterChecked.setValue(boundValue);
            }
        }
    }
}
