/*
 * Invoked by the data-binding library after the user changes a rank checkbox: onChange gets the
 * checked values via getSelectedEnum on fiveStarCheckBox and, if mRankFilter and its selected
 * LiveData are both present, makes that list the new value.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Two-way binding callback for the rank group of a RankFilterBinding4. It writes the checked
 * values into rankFilter.getSelected().
 */
public final class HoldingsFilterChangeListener implements InverseBindingListener {
    public final RankFilterBinding4 binding;

    public HoldingsFilterChangeListener(RankFilterBinding4 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        RankFilterBinding4 filterBinding = this.binding;
        // Inverse of rankFilter.getSelected()
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(filterBinding.fiveStarCheckBox);
        // rankFilter != null
        boolean rankFilterJavaLangObjectNull = false;
        // rankFilter
        GlobalFilter rankFilter = filterBinding.mRankFilter;
        // rankFilter.getSelected()
        MutableLiveData rankFilterSelected = null;
        // rankFilter.getSelected() != null
        boolean rankFilterSelectedJavaLangObjectNull = false;



        // The null checks come after the selection is read, so with no filter bound the read still
        // happens and its result is ignored.
        rankFilterJavaLangObjectNull = (rankFilter) != (null);
        if (rankFilterJavaLangObjectNull) {




            rankFilterSelected = rankFilter.getSelected();

            rankFilterSelectedJavaLangObjectNull = (rankFilterSelected) != (null);
            if (rankFilterSelectedJavaLangObjectNull) {


                // MutableLiveData.setValue is main-thread only; observers of selected see the new
                // list synchronously.
                rankFilterSelected.setValue(selectedValues);
            }
        }
    }
}
