package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Writes the sectors checked from materialsCheckBox into the sector filter's selection; with no
 * filter or no selection LiveData the change is dropped.
 */
public final class GlobalFilterValueListener2 implements InverseBindingListener {
    public final SectorFilterBinding3 binding;

    public GlobalFilterValueListener2(SectorFilterBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List checkedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.materialsCheckBox);
        GlobalFilter filter = binding.mSectorFilter;
        if (filter != null) {
            MutableLiveData selected = filter.getSelected();
            if (selected != null) {
                selected.setValue(checkedItems);
            }
        }
    }
}
