package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.entities.FinancialPeriod;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

/**
 * Inverse binding from the period radio group to the financial period filter.
 */
public final class FinancialPeriodGroupListener implements InverseBindingListener {
  public final FinancialPeriodFilterBinding binding;

  public FinancialPeriodGroupListener(FinancialPeriodFilterBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onChange() {
    // Writes the checked period back into the filter; a change before the filter is bound is dropped.
    Enum checkedEnum = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(binding.periodGroup);
    GlobalSingleChoiceFilter.FinancialPeriodFilter filter = binding.mFinancialPeriodFilter;
    if (filter != null) {
      MutableLiveData<FinancialPeriod> selected = filter.getLiveData();
      selected.setValue((FinancialPeriod) checkedEnum);
    }
  }
}
