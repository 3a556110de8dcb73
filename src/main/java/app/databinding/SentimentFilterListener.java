package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Copies the filters checked in allSectorsBox into globalFilter.getSelected(). If the filter or its
 * LiveData is null, nothing is written and no error is raised.
 */
public final class SentimentFilterListener implements InverseBindingListener {
  public final SectorFilterBinding holder;

  public SentimentFilterListener(SectorFilterBinding holder) {
    this.holder = holder;
  }

  @Override
  public final void onChange() {
    SectorFilterBinding binding;
    GlobalFilter filter;
    MutableLiveData dstLiveData;
    List dataSetValue;
    binding = holder;
    dataSetValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedAllEnums(binding.allSectorsBox);
    filter = binding.mSectorFilter;
    // globalFilter != null
    if ((filter != null) ? true : false) {
      dstLiveData = filter.getSelected();
      // globalFilter.getSelected() != null
      if ((dstLiveData == null) ? false : true) {
        // globalFilter.getSelected().setValue(dataSetValue)
        dstLiveData.setValue(dataSetValue);
      }
    }
  }
}
