package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Writes the ranks checked from threeStarCheckBox into the rank filter's selection; with no filter
 * or no selection LiveData the change is dropped.
 */
public final class GlobalFilterListListener3 implements InverseBindingListener {
    public final RankFilterBinding4 binding;

    public GlobalFilterListListener3(RankFilterBinding4 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List checkedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.threeStarCheckBox);
        GlobalFilter filter = binding.mRankFilter;
        if (filter != null) {
            MutableLiveData selected = filter.getSelected();
            if (selected != null) {
                selected.setValue(checkedItems);
            }
        }
    }
}
