/*
 * Serves as the inverse listener for a two-way check binding. On each view change it reads
 * getSelectedEnum for fourStarCheckBox. It writes that list into the selected LiveData of the
 * binding's mRankFilter. Nothing is written when that filter or its LiveData is null.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Copies the values read from fourStarCheckBox into mFilter.getSelected(). With no filter or no
 * selected LiveData, the change is dropped.
 */
public final class RankFilter4Listener implements InverseBindingListener {
    public final RankFilterBinding4 mBindingComponent;

    public RankFilter4Listener(RankFilterBinding4 binding) {
        this.mBindingComponent = binding;
    }

    @Override
    public void onChange() {
        // The whole list from getSelectedEnum replaces the stored selection; it is not merged with
        // the old value.
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.mBindingComponent.fourStarCheckBox);
        GlobalFilter var_rankFilter = mBindingComponent.mRankFilter;
        if (var_rankFilter != null) {
            MutableLiveData<List<String>> var_selected = var_rankFilter.getSelected();
            if (var_selected != null) {
                // setValue must run on the main thread, which holds when data binding calls
                // onChange from a view event.
                var_selected.setValue(newValue);
            }
        }
    }
}
