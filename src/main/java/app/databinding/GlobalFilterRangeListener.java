/*
 * Carries user edits back from the news sentiment views: each onChange reads the selected enum
 * values from neutralCheckBox on the binding and stores them in the filter's selected LiveData,
 * where observers see them.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class GlobalFilterRangeListener implements InverseBindingListener {
  /**
   * The binding is kept rather than its filter, so each onChange reads whichever
   * newsSentimentFilter is bound at that moment.
   */
  public final NewsSentimentFilterBinding binding;

  public GlobalFilterRangeListener(final NewsSentimentFilterBinding bindingParam) {
    binding = bindingParam;
  }

  /**
   * Pushes the selection read from neutralCheckBox into newsSentimentFilter.getSelected(); a null
   * filter or LiveData drops the value silently.
   */
  @Override
  public final void onChange() {
    final List fundamentalsViewMultiSelect =
          com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.neutralCheckBox);
    final GlobalFilter newsSentimentFilter = binding.newsSentimentFilter;
    if (newsSentimentFilter != null) {
      final MutableLiveData newsSentimentFilterSelected = newsSentimentFilter.getSelected();
      if (newsSentimentFilterSelected != null) {
        newsSentimentFilterSelected.setValue(fundamentalsViewMultiSelect);
      }
    }
  }
}
