/*
 * Copies the radio group's checked enum into the bound age group filter's LiveData whenever the
 * view reports a change, so the user's pick flows from the UI back to the model. The filter is
 * read from the binding on each call, and the write is skipped when the filter or its LiveData is
 * null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IxnoZaAgeGroupEnum;

public final class AgeGroupListener implements InverseBindingListener {
  public final IxnoZaAgeGroupBindingImpl binding;

  public AgeGroupListener(IxnoZaAgeGroupBindingImpl binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the checked radio option back into the age group filter
    Enum checkedEnum = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(binding.radioGroup);
    GlobalSingleChoiceFilter ageGroup = binding.mAgeGroup;
    if (ageGroup != null) {
      MutableLiveData selected = ageGroup.getLiveData();
      if (selected != null) {
        // The cast lets null through but throws ClassCastException if the checked radio carries a
        // different enum type.
        selected.setValue((IxnoZaAgeGroupEnum) checkedEnum);
      }
    }
  }
}
