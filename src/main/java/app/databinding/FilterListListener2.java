/*
 * When the user changes the two-way bound exercisedCheck view, data binding calls onChange, which
 * reads the selected values through getSelectedEnum and writes them into the selected LiveData of
 * the binding's current filter.
 */
package app.databinding;

public final class FilterListListener2 implements androidx.databinding.InverseBindingListener {
    public final app.databinding.InsiderTransactionFilterBinding2 holder;

    public FilterListListener2(app.databinding.InsiderTransactionFilterBinding2 viewDataBinding) {
        this.holder = viewDataBinding;
    }

    @Override
    public final void onChange() {
        java.util.List callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.holder.exercisedCheck);
        com.welmebex.android.models.GlobalFilter globalFilter = this.holder.mFilter;
        // A null filter or a null selected LiveData means nothing is bound yet, so the selection
        // change is dropped instead of throwing.
        boolean globalFilterJavaLangObjectNull = (globalFilter) != (null);
        if (globalFilterJavaLangObjectNull) {
            androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> globalFilterSelected = globalFilter.getSelected();
            boolean globalFilterSelectedJavaLangObjectNull = (globalFilterSelected) != (null);
            if (globalFilterSelectedJavaLangObjectNull) {
                globalFilterSelected.setValue(callbackArg_0);
            }
        }
    }
}
