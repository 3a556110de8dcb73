/*
 * Copies the enum selected in the binding's radio group into the filter's MutableLiveData when the
 * group changes, and does nothing if the filter or its LiveData is null.
 */
package app.databinding;

public final class PortfolioActivityInverseListener implements androidx.databinding.InverseBindingListener {
    public final PortfolioActivityFilterBinding binding;

    public PortfolioActivityInverseListener(PortfolioActivityFilterBinding binding) {this.binding = binding;}

    @Override
    public final void onChange() {
        Enum newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt
                .getSelectedRadioEnum(binding.radioGroup);
        boolean classFilterNotNull = false;
        boolean classLiveDataNotNull = false;

        com.welmebex.android.models.GlobalSingleChoiceFilter filter = binding.mFilter;
        classFilterNotNull = (((filter) != null)) ? true : false;
        if (classFilterNotNull) {
            androidx.lifecycle.MutableLiveData classLiveData = filter.getLiveData();
            classLiveDataNotNull = (classLiveData != null) ? true : false;
            if (classLiveDataNotNull) {
                // The cast assumes the group only yields PortfolioActivity values; any other enum
                // type would throw ClassCastException. setValue must run on the main thread.
                classLiveData.setValue(((com.welmebex.android.models.PortfolioActivity) newValue));

            }
        }
    }
}
