package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class GlobalFilterListener implements InverseBindingListener {
  public final CyraToActionBinding binding;

  public GlobalFilterListener(final CyraToActionBinding bindingParam) {
    binding = bindingParam;
  }

  /**
   * Pushes the selection read from firstCheckBox into cyraToFilter.getSelected(); if the filter or
   * its LiveData is null the selection is discarded.
   */
  @Override
  public final void onChange() {
    final List fundamentalsViewMultiSelect =
          com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.firstCheckBox);
    final GlobalFilter cyraToFilter = binding.mCyraToFilter;
    if (cyraToFilter != null) {
      final MutableLiveData cyraToFilterSelected = cyraToFilter.getSelected();
      if (cyraToFilterSelected != null) {
        // MutableLiveData.setValue, so this must run on the main thread.
        cyraToFilterSelected.setValue(fundamentalsViewMultiSelect);
      }
    }
  }
}
