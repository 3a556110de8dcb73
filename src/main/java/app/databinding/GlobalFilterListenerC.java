/*
 * Inverse-binding listener that, on each notification, reads the selected enum values from the
 * binding's healthCareBox and stores them in the selected LiveData of mSectorFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Copies the sectorsChipGroup selection into filter.getSelected() on every change.
 */
public final class GlobalFilterListenerC implements InverseBindingListener {
  public final SectorFilterBinding binding;

  public GlobalFilterListenerC(SectorFilterBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    List chipValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.healthCareBox);
    GlobalFilter filter = binding.mSectorFilter;
    // A missing filter or LiveData drops the selection silently. MutableLiveData.setValue must run
    // on the main thread.
    if (filter != null) {
      MutableLiveData globalFilterListener = filter.getSelected();
      if(globalFilterListener != null) {globalFilterListener.setValue(chipValues);}
    }
  }
}
