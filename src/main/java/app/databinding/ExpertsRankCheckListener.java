/*
 * Inverse-binding callback that copies the checked state of the binding's option2Box into the
 * filter's four-star LiveData. It drops the update when the filter or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class ExpertsRankCheckListener implements InverseBindingListener {
    public final ExpertsRankFilterBinding binding;

    public ExpertsRankCheckListener(ExpertsRankFilterBinding expertsRankFilterBinding) {
        this.binding = expertsRankFilterBinding;
    }

    @Override
    // androidx.databinding.InverseBindingListener
    public final void onChange() {
        boolean isChecked = this.binding.option2Box.isChecked();
        ExpertsFilter.RankFilter rankFilter = this.binding.mFilter;
        if (rankFilter != null) {
            MutableLiveData mutableLiveData = rankFilter.getFourStar();
            if (mutableLiveData != null) {
                // MutableLiveData.setValue must run on the main thread, and it notifies that
                // LiveData's active observers of the new Boolean.
                mutableLiveData.setValue(Boolean.valueOf(isChecked));
            }
        }
    }
}
