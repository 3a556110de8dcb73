/*
 * Pushes the state of the insider role checkbox group back into the model for two-way binding:
 * each time the view reports a change, onChange reads the selection through getSelectedEnum on
 * secondCheckBox and stores it in the selected LiveData of the filter currently held in
 * mInsiderRoleFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FilterListChangeListener implements InverseBindingListener {
    public final InsiderRoleFilterBindingImpl binding;

    public FilterListChangeListener(InsiderRoleFilterBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        InsiderRoleFilterBinding filterBinding = this.binding;
        // Inverse of insiderRoleFilter.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(filterBinding.secondCheckBox);
        // insiderRoleFilter != null
        boolean insiderRoleFilterJavaLangObjectNull = false;
        // insiderRoleFilter.selected
        MutableLiveData insiderRoleFilterSelected = null;
        // insiderRoleFilter
        GlobalFilter insiderRoleFilter = filterBinding.mInsiderRoleFilter;
        // insiderRoleFilter.selected != null
        boolean insiderRoleFilterSelectedJavaLangObjectNull = false;



        // The selection has already been read by this point, so a null filter or a null selected
        // LiveData simply discards it instead of failing.
        insiderRoleFilterJavaLangObjectNull = (insiderRoleFilter) != (null);
        if (insiderRoleFilterJavaLangObjectNull) {




            insiderRoleFilterSelected = insiderRoleFilter.getSelected();

            insiderRoleFilterSelectedJavaLangObjectNull = (insiderRoleFilterSelected) != (null);
            if (insiderRoleFilterSelectedJavaLangObjectNull) {


                // MutableLiveData.setValue must run on the main thread and notifies active
                // observers before it returns.
                insiderRoleFilterSelected.setValue(selectedValues);
            }
        }
    }
}
