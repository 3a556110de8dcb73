/*
 * Inverse-binding callback that, when financialBox's selection changes, reads its selected enum
 * values and stores them in the bound sector GlobalFilter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class SecondGlobalFilterInverseListener implements InverseBindingListener {

    public final SectorFilterBinding mBinding;

    public SecondGlobalFilterInverseListener(SectorFilterBinding binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        SectorFilterBinding binding = mBinding;
        List chipGroupValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.financialBox);
        GlobalFilter globalFilter = binding.mSectorFilter;
        // A null filter or LiveData drops the update; otherwise setValue notifies observers at
        // once, so it must run on the main thread.
        if (globalFilter != null) {
            MutableLiveData selected = globalFilter.getSelected();
            if (selected != null) {
                selected.setValue(chipGroupValues);
            }
        }
    }
}
