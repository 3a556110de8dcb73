/*
 * Two-way handler for a rank filter binding. The binding is read again on every change, so the
 * filter current at that moment receives the box's list, wrapped in a null-checked chain of filter
 * and then LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Writes the values checked in twoStarCheckBox back into binding.mRankFilter.getSelected() when that box
 * reports a change.
 */
public final class NegativeFilterInverseListener implements InverseBindingListener {
    public final RankFilterBinding4 mbinding;

    @Override
    public final void onChange() {
        RankFilterBinding4 binding = this.mbinding;
        // The list is read from the box before any null check, so getSelectedEnum runs on every
        // change even when its result is then discarded.
        List callbackArg___public_java_util_List_com_welmebex_android_models_BloggerFilterType___getValue_bindingfilter__selected_ = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.twoStarCheckBox);
        boolean componentBindingUtilJavabooltrueBindingfilterNull = false;
        boolean bindingfilterNull = false;
        MutableLiveData bindingfilterSelected = null;
        GlobalFilter bindingfilter = binding.mRankFilter;

        bindingfilterNull = (bindingfilter) != (null);

        // If the filter or its selected LiveData is null, the new list is dropped and nothing is
        // kept for a filter set later.
        if (bindingfilterNull) {
            bindingfilterSelected = bindingfilter.getSelected();
            componentBindingUtilJavabooltrueBindingfilterNull = (bindingfilterSelected) != (null);
            if (componentBindingUtilJavabooltrueBindingfilterNull) {
                // setValue notifies the LiveData's observers at once and, as LiveData requires,
                // must run on the main thread, where view callbacks arrive.
                bindingfilterSelected.setValue(callbackArg___public_java_util_List_com_welmebex_android_models_BloggerFilterType___getValue_bindingfilter__selected_);
            }
        }
    }
    public NegativeFilterInverseListener(RankFilterBinding4 binding) {
        this.mbinding = binding;
    }
}
