package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Two-way binding callback for the rank group of a HoldingsFilterBinding. It writes the checked
 * values into rankFilter.selected.
 */
public final class HoldingsFilterChangeListener implements InverseBindingListener {
    public final HoldingsFilterBinding binding;

    public HoldingsFilterChangeListener(HoldingsFilterBinding binding) {
        this.binding = binding;
    }

    /**
     * A null rankFilter or a null selected LiveData drops the selection silently. setValue must
     * run on the main thread.
     */
    @Override
    public void onChange() {
        HoldingsFilterBinding filterBinding = this.binding;
        // Inverse of rankFilter.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(filterBinding.rankGroup);
        // rankFilter != null
        boolean rankFilterJavaLangObjectNull = false;
        // rankFilter
        GlobalFilter rankFilter = filterBinding.rankFilter;
        // rankFilter.selected
        MutableLiveData rankFilterSelected = null;
        // rankFilter.selected != null
        boolean rankFilterSelectedJavaLangObjectNull = false;



        rankFilterJavaLangObjectNull = (rankFilter) != (null);
        if (rankFilterJavaLangObjectNull) {




            rankFilterSelected = rankFilter.getSelected();

            rankFilterSelectedJavaLangObjectNull = (rankFilterSelected) != (null);
            if (rankFilterSelectedJavaLangObjectNull) {


                rankFilterSelected.setValue(selectedValues);
            }
        }
    }
}
