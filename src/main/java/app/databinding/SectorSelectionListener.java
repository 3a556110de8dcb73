/*
 * Inverse-binding listener that runs on each view change reported by data binding. It collects the
 * checked options, starting from the positive check box of a hedge and insider signal filter
 * binding, and stores them as the new value of that binding's filter selection LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class SectorSelectionListener implements InverseBindingListener {
            public final HedgeAndInsiderSignalFilterBinding binding;

            public SectorSelectionListener(HedgeAndInsiderSignalFilterBinding binding) {
                this.binding = binding;
            }

            @Override
            public final void onChange() {
                // Writes the checked items back into the filter's selection
                HedgeAndInsiderSignalFilterBinding binding = this.binding;
                // Read from the views on every call; the list is not cached between calls.
                List checkedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.positiveCheckBox);
                GlobalFilter filter = binding.mFilter;
                // With no filter, or no selected LiveData, the collected list is discarded.
                if (filter != null) {
                    MutableLiveData selected = filter.getSelected();
                    if (selected != null) {
                        // MutableLiveData.setValue throws when called off the main thread.
                        selected.setValue(checkedItems);
                    }
                }
            }
        }
