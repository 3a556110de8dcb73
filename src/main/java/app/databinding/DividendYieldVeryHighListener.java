package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Writes the values checked in fourthCheckBox back into dividendYieldFilter.selected when that box reports a change;
 * nothing is written while the filter is unset.
 */
public final class DividendYieldVeryHighListener implements InverseBindingListener {
    public final DividendYieldFilterBinding2 binding;

    public DividendYieldVeryHighListener(DividendYieldFilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List checked = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.fourthCheckBox);
        GlobalFilter filter = binding.mDividendYieldFilter;
        if (filter != null) {
            MutableLiveData selected = filter.getSelected();
            if (selected != null) {
                selected.setValue(checked);
            }
        }
    }
}
