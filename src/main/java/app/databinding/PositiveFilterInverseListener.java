/*
 * Pushes a check box's selection into a smart score filter's LiveData. Its only state is the
 * binding it was built with, and that binding is read again on every change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Writes the values checked in option1Box back into smartScoreFilter.getSelected() on boundFinalClass
 * when that box reports a change.
 */
public final class PositiveFilterInverseListener implements InverseBindingListener {
    public final SmartScoreFilterBinding2 mboundFinalClass;

    /**
     * Keeps the binding so each later change reads the filter current at that moment, not the one
     * present at construction.
     */
    public PositiveFilterInverseListener(SmartScoreFilterBinding2 boundFinalClass) {
        this.mboundFinalClass = boundFinalClass;
    }

    @Override
    public final void onChange() {
        SmartScoreFilterBinding2 boundFinalClass = this.mboundFinalClass;
        // getSelectedEnum runs first, so the box is read on every change even when the list is
        // then thrown away.
        List callbackArg___public_java_util_List_com_welmebex_android_models_SmartRatingFilter___getValue_boundFinalclasssmartScoreFilter__selected_ = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(boundFinalClass.option1Box);
        // boundFinalClass.smartScoreFilter.getSelected()
        MutableLiveData boundFinalclasssmartScoreFilterSelected = null;
        // boundFinalClass.smartScoreFilter
        GlobalFilter boundFinalclasssmartScoreFilter = null;
        // boundFinalClass.smartScoreFilter != null
        boolean boundFinalclasssmartScoreFilterNull = false;
        // boundFinalClass.smartScoreFilter.getSelected() != null
        boolean componentBindingUtilJavabooltrueBoundFinalclasssmartScoreFilterNull = false;

        boundFinalclasssmartScoreFilter = boundFinalClass.smartScoreFilter;
        boundFinalclasssmartScoreFilterNull = (boundFinalclasssmartScoreFilter) != (null);
        // A null filter ends the call with no write, and the box's new selection is not recorded
        // anywhere.
        if (boundFinalclasssmartScoreFilterNull) {
            boundFinalclasssmartScoreFilterSelected = boundFinalclasssmartScoreFilter.getSelected();
            componentBindingUtilJavabooltrueBoundFinalclasssmartScoreFilterNull = (boundFinalclasssmartScoreFilterSelected) != (null);
            // Only when both the filter and its selected LiveData exist is the list stored;
            // setValue then notifies that LiveData's observers synchronously on the calling main
            // thread.
            if (componentBindingUtilJavabooltrueBoundFinalclasssmartScoreFilterNull) {
                boundFinalclasssmartScoreFilterSelected.setValue(callbackArg___public_java_util_List_com_welmebex_android_models_SmartRatingFilter___getValue_boundFinalclasssmartScoreFilter__selected_);
            }
        }
    }
}
