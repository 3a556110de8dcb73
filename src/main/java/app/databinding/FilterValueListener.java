package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Copies the selection read from filterView into cyraToFilter.getSelected(). If the filter or its
 * LiveData is null, nothing is written and no error is raised.
 */
public final class FilterValueListener implements InverseBindingListener {
  public final CyraToActionBinding holder;

  public FilterValueListener(CyraToActionBinding holder) {
    this.holder = holder;
  }

  @Override
  public final void onChange() {
    CyraToActionBinding binding;
    GlobalFilter filter;
    MutableLiveData dstLiveData;
    List dataSetValue;
    binding = holder;
    dataSetValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.fourthCheckBox);
    filter = binding.mCyraToFilter;
    // cyraToFilter != null
    if ((filter != null) ? true : false) {
      dstLiveData = filter.getSelected();
      // cyraToFilter.getSelected() != null
      if ((dstLiveData == null) ? false : true) {
        // cyraToFilter.getSelected().setValue(dataSetValue)
        dstLiveData.setValue(dataSetValue);
      }
    }
  }
}
