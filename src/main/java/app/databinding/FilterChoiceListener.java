/*
 * Inverse-binding listener for the insider role group: on a change it collects the checked values
 * through getSelectedEnum and stores the list in the bound filter's selected LiveData. The change
 * is dropped when the filter or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FilterChoiceListener implements InverseBindingListener {
  public final InsiderRoleFilterBindingImpl binding;

  public FilterChoiceListener(InsiderRoleFilterBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the checked values back into the insider role filter
    List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.fourthCheckBox);
    GlobalFilter insiderRoleFilter = binding.mInsiderRoleFilter;
    if (insiderRoleFilter != null) {
      MutableLiveData selected = insiderRoleFilter.getSelected();
      if (selected != null) {
        // setValue requires the main thread, so onChange must be called from there.
        selected.setValue(checkedValues);
      }
    }
  }
}
