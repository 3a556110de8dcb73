package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Writes the values checked in option3Box back into smartScoreFilter.selected when that box reports a change;
 * nothing is written while the filter is unset.
 */
public final class OutperformTenFilterListener implements InverseBindingListener {
    public final SmartScoreFilterBinding2 binding;

    public OutperformTenFilterListener(SmartScoreFilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List checked = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.option3Box);
        GlobalFilter filter = binding.smartScoreFilter;
        if (filter != null) {
            MutableLiveData selected = filter.getSelected();
            if (selected != null) {
                selected.setValue(checked);
            }
        }
    }
}
