/*
 * Carries user edits back from the market-cap views: each onChange reads the selected enum values
 * from mediumCheckBox and writes them into the bound filter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class GlobalFilterValueListener implements InverseBindingListener {
  public final MarketCapFilterBinding binding;

  public GlobalFilterValueListener(final MarketCapFilterBinding bindingParam) {
    binding = bindingParam;
  }

  /**
   * Pushes the selection read from mediumCheckBox into marketCapFilter.getSelected(); a null filter or
   * LiveData drops the value.
   */
  @Override
  public final void onChange() {
    final List fundamentalsViewMultiSelect =
          com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mediumCheckBox);
    final GlobalFilter marketCapFilter = binding.marketCapFilter;
    if (marketCapFilter != null) {
      final MutableLiveData marketCapFilterSelected = marketCapFilter.getSelected();
      if (marketCapFilterSelected != null) {
        // setValue must run on the main thread, as MutableLiveData requires; the view events that
        // reach onChange arrive there.
        marketCapFilterSelected.setValue(fundamentalsViewMultiSelect);
      }
    }
  }
}
