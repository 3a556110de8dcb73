/*
 * Inverse-binding listener for the market cap checkboxes. When the view reports a change, it reads
 * the selection from largeCheckBox and writes it into the bound filter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FilterDataListener implements InverseBindingListener {
    public final MarketCapFilterBinding binding;

    public FilterDataListener(MarketCapFilterBinding viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public final void onChange() {
        // Pushes the selected values back into the market cap filter
        List withLargeCapEnabledAndroidDataBindingDataListNull = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.largeCheckBox);
        // Each link of the filter chain is checked for null. If the filter or its selected
        // LiveData is missing, the selection is dropped without error.
        GlobalFilter marketCapFilter = binding.marketCapFilter;
        boolean marketCapFilterJavaLangObjectNull = false;
        MutableLiveData marketCapFilterSelected = null;

        marketCapFilterJavaLangObjectNull = (marketCapFilter) != (null);
        if (marketCapFilterJavaLangObjectNull) {




            marketCapFilterSelected = marketCapFilter.getSelected();

            marketCapFilterJavaLangObjectNull = (marketCapFilterSelected) != (null);
            if (marketCapFilterJavaLangObjectNull) {




                // setValue replaces the stored list and notifies observers at once;
                // MutableLiveData requires the main thread for it.
                marketCapFilterSelected.setValue((withLargeCapEnabledAndroidDataBindingDataListNull));
            }
        }
    }
}
