package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * The rank filter's three-star box (RankFilterBinding4): writes the checked values back into the
 * bound filter's selection, as the other star boxes' listeners do. Without a filter or a selection
 * the change is dropped.
 */
public final class GlobalFilterListListener3 implements InverseBindingListener {
    public final RankFilterBinding4 binding;

    public GlobalFilterListListener3(RankFilterBinding4 binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        List checkedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.threeStarCheckBox);
        GlobalFilter filter = binding.mRankFilter;
        if (filter != null) {
            MutableLiveData selected = filter.getSelected();
            if (selected != null) {
                selected.setValue(checkedValues);
            }
        }
    }
}
