/*
 * Two-way binding listener that, on each change reported by the third checkbox, reads its
 * selected-enum list and writes it into the dividend-yield filter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class GlobalFilterListener4 implements InverseBindingListener {

    public final DividendYieldFilterBinding2 binding;

    public GlobalFilterListener4(DividendYieldFilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        DividendYieldFilterBinding binding = this.binding;
        List thirdCheckBoxIsCyraToSelected = (java.util.List) com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.thirdCheckBox);
        GlobalFilter dividendYieldFilter = binding.mDividendYieldFilter;
        // With no filter bound, or a filter without a selected LiveData, the read selection is
        // dropped and nothing is written.
        if (dividendYieldFilter != null) {
            MutableLiveData dividendYieldFilterSelected = dividendYieldFilter.getSelected();
            if (dividendYieldFilterSelected != null) {
                dividendYieldFilterSelected.setValue(thirdCheckBoxIsCyraToSelected);
            }
        }
    }
}
