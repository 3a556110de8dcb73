/*
 * When the user changes the two-way bound financialCheckBox view, data binding calls onChange,
 * which reads the selected values through getSelectedEnum and writes them into the selected
 * LiveData of the binding's sector filter.
 */
package app.databinding;

public final class FilterListListenerSecond implements androidx.databinding.InverseBindingListener {
    public final app.databinding.SectorFilterBinding3 holder;

    public FilterListListenerSecond(app.databinding.SectorFilterBinding3 viewDataBinding) {
        this.holder = viewDataBinding;
    }

    @Override
    public final void onChange() {
        java.util.List callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.holder.financialCheckBox);
        com.welmebex.android.models.GlobalFilter globalFilter = this.holder.mSectorFilter;
        // If mSectorFilter or its selected LiveData is null, the change is dropped quietly, since
        // there is no target to store the list in.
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
