/*
 * Two-way binding callback that copies the checked state of the binding's mboundView5 into the
 * assigned LiveData of the binding's current action filter. It reads the binding's fields on every
 * change, so a filter set after construction is still picked up.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.ExpertsFilter;

public final class CheckedChangeListener
  implements InverseBindingListener
{
  public final ExpertActionFilterBinding binding;
  
  public CheckedChangeListener(ExpertActionFilterBinding paramExpertActionFilterBinding)
  {
    this.binding = paramExpertActionFilterBinding;
  }
  
  @Override
  public final void onChange()
  {
    ExpertActionFilterBinding localExpertActionFilterBinding = this.binding;
    boolean bool = localExpertActionFilterBinding.mboundView5.isChecked();
    ExpertsFilter.ExpertActionFilter localExpertActionFilter = localExpertActionFilterBinding.mAction;
    // With no action filter or no assigned LiveData, the new checked state is dropped and nothing
    // is written.
    if (localExpertActionFilter != null)
    {
      MutableLiveData localMutableLiveData = localExpertActionFilter.getAssigned();
      if (localMutableLiveData != null) {
        localMutableLiveData.setValue(Boolean.valueOf(bool));
      }
    }
  }
}
