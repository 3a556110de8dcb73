/*
 * Inverse-binding listener for one rank check box: on a change it reads whether the box is checked
 * and stores that in the bound rank filter's three-star LiveData. It does nothing when the filter
 * or that LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class RankFilterCheckedListener2 implements InverseBindingListener {
  public final ExpertsRankFilterBinding binding;

  public RankFilterCheckedListener2(ExpertsRankFilterBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the check box state back into the rank filter
    boolean isChecked = binding.option3Box.isChecked();
    ExpertsFilter.RankFilter rankFilter = binding.mFilter;
    if (rankFilter != null) {
      MutableLiveData checked = rankFilter.getThreeStar();
      if (checked != null) {
        // The boolean is boxed to Boolean, and setValue requires the main thread.
        checked.setValue(isChecked);
      }
    }
  }
}
