/*
 * Inverse binding listener for the sector filter binding. On a view change it reads the selected
 * enums from industrialsBox and stores them in the bound sector filter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class NewsFilterInverseListener implements InverseBindingListener {
    public final SectorFilterBinding owner;

    public NewsFilterInverseListener(SectorFilterBinding owner) {
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        SectorFilterBinding binding = this.owner;
        List industrialsBoxHGetselected = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.industrialsBox);
        GlobalFilter sectorFilter = binding.mSectorFilter;
        // A null sector filter or a null selected LiveData means the selection just read is
        // discarded.
        if (sectorFilter != null) {
            MutableLiveData sectorFilterSelected = sectorFilter.getSelected();
            if (sectorFilterSelected != null) {
                sectorFilterSelected.setValue(industrialsBoxHGetselected);
            }
        }
    }
}
