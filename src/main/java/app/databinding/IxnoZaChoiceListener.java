package app.databinding;

public final class IxnoZaChoiceListener implements androidx.databinding.InverseBindingListener {
    public final SentimentLastChangeBinding mOwner;

    public IxnoZaChoiceListener(SentimentLastChangeBinding owner) {
        this.mOwner = owner;
    }
    /**
     * getCheckedEnum returns a plain Enum. The cast below throws ClassCastException if the group's
     * options carry any type other than IxnoZaLastChangeEnum.
     */
    @Override
    public final void onChange() {
        // writes the option checked in the radio group back to filter.liveData
        java.lang.Enum callbackArg_0 = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedRadioEnum(mOwner.radioGroup);
        // filter
        com.welmebex.android.models.GlobalSingleChoiceFilter filter = mOwner.mFilter;
        // filter != null
        boolean filterJavaLangObjectNull = false;
        // filter.liveData
        androidx.lifecycle.MutableLiveData<com.welmebex.android.models.IxnoZaLastChangeEnum> filterLiveData = null;
        // filter.liveData != null
        boolean filterLiveDataJavaLangObjectNull = false;



        // If the filter or its liveData is null, the selection is not written back anywhere.
        filterJavaLangObjectNull = (filter) != (null);
        if (filterJavaLangObjectNull) {


            filterLiveData = filter.getLiveData();

            filterLiveDataJavaLangObjectNull = (filterLiveData) != (null);
            if (filterLiveDataJavaLangObjectNull) {




                // setValue must run on the main thread and notifies every observer of liveData.
                filterLiveData.setValue(((com.welmebex.android.models.IxnoZaLastChangeEnum) (callbackArg_0)));
            }
        }
    }
}
