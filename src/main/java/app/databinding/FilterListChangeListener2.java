/*
 * Inverse-binding callback that reads the selected enum list from the owner's twoStarBox and
 * stores it in the rank filter's selected LiveData. With no filter or no LiveData, the list is
 * discarded.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class FilterListChangeListener2 implements InverseBindingListener {
    public final RankFilterStarsBinding owner;

    public FilterListChangeListener2(RankFilterStarsBinding rankFilterStarsBinding) {
        this.owner = rankFilterStarsBinding;
    }

    @Override
    // androidx.databinding.InverseBindingListener
    public final void onChange() {
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.owner.twoStarBox);
        GlobalFilter globalFilter = this.owner.mRankFilter;
        if (globalFilter != null) {
            MutableLiveData selected = globalFilter.getSelected();
            if (selected != null) {
                // setValue must run on the main thread and replaces the stored list as a whole
                // rather than merging into it.
                selected.setValue(list);
            }
        }
    }
}
