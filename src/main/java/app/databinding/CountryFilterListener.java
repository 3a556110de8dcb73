/*
 * Writes a radio-group selection back into a country filter's LiveData when two-way binding
 * reports that the group changed.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.CountryFilterEnum;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

public final class CountryFilterListener implements InverseBindingListener {
    public final MarketFilterBinding binding;

    public CountryFilterListener(MarketFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The selection is cast to CountryFilterEnum, so the group must hold only that enum's
        // values or the cast throws. The write is skipped when the filter or its LiveData is null,
        // and setValue must run on the main thread.
        Enum newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(this.binding.rgFilter);
        GlobalSingleChoiceFilter singleChoiceFilter = this.binding.getFilter();
        if (singleChoiceFilter != null) {
            MutableLiveData singleChoiceFilterLiveData = singleChoiceFilter.getLiveData();
            if (singleChoiceFilterLiveData != null) {
                singleChoiceFilterLiveData.setValue((CountryFilterEnum) newValue);
            }
        }
    }
}
