/*
 * Inverse-binding callback that takes the selected enum list from the binding's option5Box and
 * writes it into the smart score filter's selected LiveData. It does nothing when the filter or
 * that LiveData is missing.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class FourthFilterListChangeListener implements InverseBindingListener {
    public final SmartScoreFilterBinding2 binding;

    public FourthFilterListChangeListener(SmartScoreFilterBinding2 smartScoreFilterBinding2) {
        this.binding = smartScoreFilterBinding2;
    }

    @Override
    // androidx.databinding.InverseBindingListener
    public final void onChange() {
        // The list is read before the null checks, so it is computed even when there is no filter
        // to receive it.
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.option5Box);
        GlobalFilter globalFilter = this.binding.smartScoreFilter;
        if (globalFilter != null) {
            MutableLiveData selected = globalFilter.getSelected();
            if (selected != null) {
                selected.setValue(list);
            }
        }
    }
}
