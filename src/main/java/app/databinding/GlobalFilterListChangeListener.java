package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Two-way binding callback for the rank group of a RankFilterBinding. It pushes the checked values
 * into rankFilter.selected.
 */
public final class GlobalFilterListChangeListener implements InverseBindingListener {
    public final RankFilterStarsBinding binding;

    public GlobalFilterListChangeListener(RankFilterStarsBinding binding) {
        this.binding = binding;
    }

    /**
     * A null rankFilter or a null selected LiveData drops the selection without error. setValue
     * must run on the main thread.
     */
    @Override
    public void onChange() {
        RankFilterStarsBinding filterBinding = this.binding;
        // Inverse of rankFilter.selected
        List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(filterBinding.oneStarBox);
        // rankFilter != null
        boolean rankFilterJavaLangObjectNull = false;
        // rankFilter.selected != null
        boolean rankFilterSelectedJavaLangObjectNull = false;
        // rankFilter
        GlobalFilter rankFilter = filterBinding.mRankFilter;
        // rankFilter.selected
        MutableLiveData rankFilterSelected = null;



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
