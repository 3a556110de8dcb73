/*
 * Handles the reverse direction of a two-way binding. When the bound view reports a change, it
 * takes what getSelectedEnum returns for firstCheckBox. It then stores that as the value of the
 * selected LiveData in the binding's mInsiderRoleFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class InsiderRoleFilterListener implements InverseBindingListener {
    public final InsiderRoleFilterBindingImpl mBindingComponent;

    public InsiderRoleFilterListener(InsiderRoleFilterBindingImpl binding) {
        this.mBindingComponent = binding;
    }

    @Override
    public void onChange() {
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.mBindingComponent.firstCheckBox);
        GlobalFilter var_insiderRoleFilter = mBindingComponent.mInsiderRoleFilter;
        // With no filter set, or a filter whose selected LiveData is null, the new value is
        // dropped and nothing is written.
        if (var_insiderRoleFilter != null) {
            MutableLiveData<List<String>> var_selected = var_insiderRoleFilter.getSelected();
            if (var_selected != null) {
                var_selected.setValue(newValue);
            }
        }
    }
}
