/*
 * Inverse-binding listener that, each time it is notified, reads the selected enum values from the
 * binding's neutralCheckBox and stores them in the selected LiveData of mFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Copies the sectorsChipGroup selection into mFilter.getSelected() whenever the group reports a change.
 */
public final class GlobalFilterListListener2 implements InverseBindingListener {
  public final HedgeAndInsiderSignalFilterBinding binding;

  public GlobalFilterListListener2(HedgeAndInsiderSignalFilterBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    List chipValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.neutralCheckBox);
    GlobalFilter filter = this.binding.mFilter;
    // With no filter or no LiveData, the selection is dropped silently. MutableLiveData.setValue
    // must be called on the main thread.
    if (filter != null) {
      MutableLiveData globalFilterListListener = filter.getSelected();
      if(globalFilterListListener != null) {globalFilterListListener.setValue(chipValues);}
    }
  }
}
