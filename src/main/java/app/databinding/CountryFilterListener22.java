package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Copies the checked filters read from megaCheckBox into marketCapFilter.getSelected(). A null filter
 * or selected drops the change, and setValue must run on the main thread.
 */
public final class CountryFilterListener22 implements InverseBindingListener {
    public final MarketCapFilterBinding target;

    public CountryFilterListener22(MarketCapFilterBinding target) {
        this.target = target;
    }

    @Override
    public void onChange() {
        // Writes the checked values back into the filter selection
        List checkedFilters = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(target.megaCheckBox);
        GlobalFilter marketCapFilter = target.marketCapFilter;
        if (marketCapFilter != null) {
            MutableLiveData marketCapFilterSelected = marketCapFilter.getSelected();
            if (marketCapFilterSelected != null) {
                marketCapFilterSelected.setValue(checkedFilters);
            }
        }
    }
}
