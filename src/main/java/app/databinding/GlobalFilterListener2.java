/*
 * Inverse-binding listener that copies the checked options of a rank filter binding back into the
 * filter's selected LiveData whenever data binding reports a view change. It holds the binding it
 * serves and reads that binding's current filter on every call.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class GlobalFilterListener2 implements InverseBindingListener {
            public final RankFilterBinding4 binding;

            public GlobalFilterListener2(RankFilterBinding4 binding) {
                this.binding = binding;
            }

            @Override
            public final void onChange() {
                // Writes the checked items back into the filter's selection
                RankFilterBinding4 binding = this.binding;
                // The list is gathered by the Kotlin helper getSelectedEnum, starting from the
                // one-star check box.
                List checkedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.oneStarCheckBox);
                GlobalFilter filter = binding.mRankFilter;
                // With no filter bound, or a filter without selected LiveData, the change is
                // dropped and the checked state is not stored.
                if (filter != null) {
                    MutableLiveData selected = filter.getSelected();
                    if (selected != null) {
                        // MutableLiveData.setValue throws when called off the main thread.
                        selected.setValue(checkedItems);
                    }
                }
            }
        }
