/*
 * Inverse-binding listener for the sector group: each change reads the checked values through
 * getSelectedEnum and puts the list into the sector filter's selected LiveData. The filter is
 * fetched from the binding on every call, and a null filter or LiveData drops the change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FilterSelectionListener implements InverseBindingListener {
  public final SectorFilterBinding3 binding;

  public FilterSelectionListener(SectorFilterBinding3 binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the checked values back into the sector filter
    List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.utilitiesCheckBox);
    GlobalFilter sectorFilter = binding.mSectorFilter;
    if (sectorFilter != null) {
      MutableLiveData selected = sectorFilter.getSelected();
      if (selected != null) {
        selected.setValue(checkedValues);
      }
    }
  }
}
