/*
 * Inverse-binding callback for the insider role filter. It reads the selected enum list from the
 * owner's thirdCheckBox and writes it to the filter's selected LiveData when both the filter and
 * that LiveData exist.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class SecondFilterListChangeListener implements InverseBindingListener {
    public final InsiderRoleFilterBindingImpl owner;

    public SecondFilterListChangeListener(InsiderRoleFilterBindingImpl insiderRoleFilterBindingImpl) {
        this.owner = insiderRoleFilterBindingImpl;
    }

    @Override
    // androidx.databinding.InverseBindingListener
    public final void onChange() {
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.owner.thirdCheckBox);
        // The filter is read from the owner on each call, so a filter replaced on the binding is
        // picked up without rebuilding the listener.
        GlobalFilter globalFilter = this.owner.mInsiderRoleFilter;
        if (globalFilter != null) {
            MutableLiveData selected = globalFilter.getSelected();
            if (selected != null) {
                selected.setValue(list);
            }
        }
    }
}
