/*
 * Inverse-binding listener that AnalystGroupFilterBinding2 attaches to its radio group; on each
 * change it reads the enum of the checked button and stores it in the bound filter's live data.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.AnalystGroupFilterEnum;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

public final class GlobalSingleChoiceListener implements InverseBindingListener {
        public final AnalystGroupFilterBinding2 binding;

        public GlobalSingleChoiceListener(AnalystGroupFilterBinding2 binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
        // push the checked radio button's value back into the filter's live data
        Enum binderSelected = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(binding.groupRadio);
        GlobalSingleChoiceFilter binder = binding.filter;
        if (binder != null) {
            MutableLiveData filterLiveData = binder.getLiveData();
            if (filterLiveData != null) {
                // The value is cast to AnalystGroupFilterEnum, the type of the ALL and BEST values
                // that binding gives its buttons; a null result passes the cast unchanged, and
                // with no filter or no live data the choice is dropped.
                filterLiveData.setValue((AnalystGroupFilterEnum) binderSelected);
            }
        }
    }
    }
