package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Copies the values selected in energyBox back into filter.getSelected(). It writes nothing when the
 * filter or its LiveData is null, though the view is still read.
 */
public final class MarketFilterInverseListener
implements InverseBindingListener {
    public final SectorFilterBinding binding;

    public MarketFilterInverseListener(SectorFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        SectorFilterBinding binding = this.binding;
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.energyBox);
        GlobalFilter globalFilter = binding.mSectorFilter;
        if (globalFilter != null) {
            MutableLiveData selected = globalFilter.getSelected();
            if (selected != null) {
                selected.setValue(list);
            }
        }
    }
}
