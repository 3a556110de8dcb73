/*
 * Inverse-binding listener that reads the list getSelectedEnum returns for the
 * SectorFilterBinding's utilitiesBox and stores it in mSectorFilter's selected live data on every
 * change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class ScreenerCountriesListener implements InverseBindingListener {
        public final SectorFilterBinding binding;

        public ScreenerCountriesListener(SectorFilterBinding binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            // push the checked values back into binder.selected
            List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.utilitiesBox);
            // The filter is read at change time; when there is no sector filter or no selected
            // live data, the list is discarded.
            GlobalFilter binder = binding.mSectorFilter;
            if (binder != null) {
                MutableLiveData binderSelected = binder.getSelected();
                if (binderSelected != null) {
                    binderSelected.setValue(selectedValues);
                }
            }
        }
    }
