/*
 * Inverse-binding listener for the rank stars group: it reads the checked values through
 * getSelectedEnum and writes that list into the bound rank filter's selected LiveData. The write
 * is skipped when the filter or its LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class FilterListListener implements InverseBindingListener {
  public final RankFilterStarsBinding binding;

  public FilterListListener(RankFilterStarsBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the checked values back into the bound filter
    List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.threeStarBox);
    GlobalFilter filter = binding.mRankFilter;
    if (filter != null) {
      MutableLiveData selected = filter.getSelected();
      if (selected != null) {
        selected.setValue(checkedValues);
      }
    }
  }
}
