/*
 * Carries user edits back from the sector filter views: each onChange reads the checked enum
 * values from the binding's communicationServicesBox and writes them into the filter's selected
 * LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class GlobalFilterIndustryListener implements InverseBindingListener {
  public final SectorFilterBinding binding;

  public GlobalFilterIndustryListener(final SectorFilterBinding bindingParam) {
    binding = bindingParam;
  }

  /**
   * Pushes the selection read from communicationServicesBox into sectorFilter.getSelected(); a null
   * filter or LiveData drops the value.
   */
  @Override
  public final void onChange() {
    // The list is raw-typed, so whatever element type the view yields is set into the LiveData
    // without a compile-time check.
    final List fundamentalsViewMultiSelect =
          com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.communicationServicesBox);
    final GlobalFilter sectorFilter = binding.mSectorFilter;
    if (sectorFilter != null) {
      final MutableLiveData sectorFilterSelected = sectorFilter.getSelected();
      if (sectorFilterSelected != null) {
        sectorFilterSelected.setValue(fundamentalsViewMultiSelect);
      }
    }
  }
}
