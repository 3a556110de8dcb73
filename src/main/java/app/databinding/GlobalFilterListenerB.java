/*
 * Inverse-binding listener that, on each notification, reads the selected enum values from the
 * binding's checkBox and stores them in the selected LiveData of mRankFilter.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Copies the smartScoreChipGroup selection into rankFilter.getSelected() on every change.
 */
public final class GlobalFilterListenerB implements InverseBindingListener {
  public final RankFilterBinding4 binding;

  public GlobalFilterListenerB(RankFilterBinding4 binding) {
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    List chipValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.checkBox);
    GlobalFilter rankFilter = binding.mRankFilter;
    // A missing filter or LiveData drops the selection silently. MutableLiveData.setValue must run
    // on the main thread.
    if (rankFilter != null) {
      MutableLiveData globalFilterListener = rankFilter.getSelected();
      if(globalFilterListener != null) {globalFilterListener.setValue(chipValues);}
    }
  }
}
