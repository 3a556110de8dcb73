/*
 * Carries a change in the market-cap checkbox group back into marketCapFilter's selected LiveData.
 * The selection list is always read from smallCheckBox through getSelectedEnum, even when there is
 * nowhere to store it.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FilterSourceListListener implements InverseBindingListener {
    public final MarketCapFilterBinding binding;

    public FilterSourceListListener(MarketCapFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List marketCapFilterSelectedGetValueGetSelectedItems = null;
        boolean marketCapFilterNotNull = false;
        boolean marketCapFilterSelectedNotNull = false;

        marketCapFilterNotNull = (binding.marketCapFilter) != (null);
        if (marketCapFilterNotNull) {

            marketCapFilterSelectedNotNull = (binding.marketCapFilter.getSelected()) != (null);
        }


        marketCapFilterSelectedGetValueGetSelectedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.smallCheckBox);
        // The write happens only when marketCapFilter and its selected holder were both non-null.
        // Otherwise the new selection is discarded.
        if (marketCapFilterSelectedNotNull) {
            binding.marketCapFilter.getSelected().setValue(marketCapFilterSelectedGetValueGetSelectedItems);
        }
    }
}
