/*
 * Runs whenever the data-binding library reports a change in the star checkboxes: onChange reads
 * the checked values from oneStarBox through getSelectedEnum, then follows mRankFilter to its
 * selected MutableLiveData and stores the list there, checking each link for null first.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Two-way binding callback for the rank group of a RankFilterStarsBinding. It pushes the checked values
 * into rankFilter.getSelected().
 */
public final class GlobalFilterListChangeListener implements InverseBindingListener {
    public final RankFilterStarsBinding binding;

    public GlobalFilterListChangeListener(RankFilterStarsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        RankFilterStarsBinding filterBinding = this.binding;
        // Inverse of rankFilter.getSelected()
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(filterBinding.oneStarBox);
        // rankFilter != null
        boolean rankFilterJavaLangObjectNull = false;
        // rankFilter.getSelected() != null
        boolean rankFilterSelectedJavaLangObjectNull = false;
        // rankFilter
        GlobalFilter rankFilter = filterBinding.mRankFilter;
        // rankFilter.getSelected()
        MutableLiveData rankFilterSelected = null;



        // When no filter is bound, or its selected LiveData is null, the list read above is
        // dropped and nothing is written.
        rankFilterJavaLangObjectNull = (rankFilter) != (null);
        if (rankFilterJavaLangObjectNull) {




            rankFilterSelected = rankFilter.getSelected();


            rankFilterSelectedJavaLangObjectNull = (rankFilterSelected) != (null);
            if (rankFilterSelectedJavaLangObjectNull) {


                // setValue runs on the main thread and informs active observers of selected before
                // it returns.
                rankFilterSelected.setValue(selectedValues);
            }
        }
    }
}
