/*
 * Inverse-binding listener that copies the enum values selected in the owner's option4Box into the
 * selected-values LiveData of the owner's smartScoreFilter, each time the view reports a change.
 */
package app.databinding;

public final class GlobalFilterListListener4 implements androidx.databinding.InverseBindingListener {
    /**
     * The owning binding, read on every change for both the view and the current filter.
     */
    public final SmartScoreFilterBinding2 mOwner;

    public GlobalFilterListListener4(SmartScoreFilterBinding2 owner) {
        this.mOwner = owner;
    }
    @Override
    public final void onChange() {
        // writes the values selected in the view back to smartScoreFilter.getSelected()
        java.util.List callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(mOwner.option4Box);
        // smartScoreFilter
        com.welmebex.android.models.GlobalFilter smartScoreFilter = mOwner.smartScoreFilter;
        // smartScoreFilter != null
        boolean smartScoreFilterJavaLangObjectNull = false;
        // smartScoreFilter.getSelected()
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> smartScoreFilterSelected = null;
        // smartScoreFilter.getSelected() != null
        boolean smartScoreFilterSelectedJavaLangObjectNull = false;



        // If the filter or its selected LiveData is null, the selection read above is dropped and
        // nothing is written.
        smartScoreFilterJavaLangObjectNull = (smartScoreFilter) != (null);
        if (smartScoreFilterJavaLangObjectNull) {


            smartScoreFilterSelected = smartScoreFilter.getSelected();

            smartScoreFilterSelectedJavaLangObjectNull = (smartScoreFilterSelected) != (null);
            if (smartScoreFilterSelectedJavaLangObjectNull) {




                smartScoreFilterSelected.setValue(((java.util.List<java.lang.Integer>) (callbackArg_0)));
            }
        }
    }
}
