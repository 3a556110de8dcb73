/*
 * Two-way binding callback: when the user changes negativeCheckBox, onChange reads its selected
 * enum values and pushes them into the bound GlobalFilter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class GlobalFilterInverseListener2 implements InverseBindingListener {

    public final HedgeAndInsiderSignalFilterBinding mBinding;

    public GlobalFilterInverseListener2(HedgeAndInsiderSignalFilterBinding binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        HedgeAndInsiderSignalFilterBinding binding = mBinding;
        List filterParamValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.negativeCheckBox);
        GlobalFilter filter = binding.mFilter;
        // A missing filter or LiveData drops the change without error; setValue notifies observers
        // at once, so this must run on the main thread.
        if (filter != null) {
            MutableLiveData selected = filter.getSelected();
            if (selected != null) {
                selected.setValue(filterParamValue);
            }
        }
    }
}
