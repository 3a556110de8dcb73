/*
 * Two-way binding callback that copies thirdCheckBox's checked state into the sell LiveData of the
 * bound ExpertsFilter.PositionFilter whenever the user toggles it.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class PositionFilterInverseListener2 implements InverseBindingListener {

    public final ExpertsFilterBinding mBinding;

    public PositionFilterInverseListener2(ExpertsFilterBinding binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        ExpertsFilterBinding binding = mBinding;
        boolean thirdCheckBoxIsChecked = binding.thirdCheckBox.isChecked();
        ExpertsFilter.PositionFilter positionFilter = binding.mPositionFilter;
        // With no position filter bound or a null sell LiveData, the toggle is not recorded.
        if (positionFilter != null) {
            MutableLiveData sell = positionFilter.getSell();
            if (sell != null) {
                sell.setValue(thirdCheckBoxIsChecked);
            }
        }
    }
}
