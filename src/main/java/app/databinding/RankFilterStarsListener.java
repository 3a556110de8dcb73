/*
 * Writes the result of getSelectedEnum for checkBox into the selected LiveData of the binding's
 * mRankFilter whenever the bound view reports a change. A null filter or null LiveData drops the
 * update.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class RankFilterStarsListener implements InverseBindingListener {
    public final RankFilterStarsBinding mBindingComponent;

    public RankFilterStarsListener(RankFilterStarsBinding binding) {
        this.mBindingComponent = binding;
    }

    @Override
    public void onChange() {
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.mBindingComponent.checkBox);
        GlobalFilter var_rankFilter = mBindingComponent.mRankFilter;
        if (var_rankFilter != null) {
            MutableLiveData<List<String>> var_selected = var_rankFilter.getSelected();
            if (var_selected != null) {
                // Replaces the previous selection with the new list in one setValue, which
                // notifies observers once.
                var_selected.setValue(newValue);
            }
        }
    }
}
