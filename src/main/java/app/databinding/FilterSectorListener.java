/*
 * Inverse-binding listener for the news sentiment checkboxes. When the view signals a change, the
 * selection read from negativeCheckBox is written to the sentiment filter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class FilterSectorListener implements InverseBindingListener {
    public final NewsSentimentFilterBinding binding;

    public FilterSectorListener(NewsSentimentFilterBinding viewBinding) {
        this.binding = viewBinding;
    }

    @Override
    public final void onChange() {
        // Pushes the selected values back into the news sentiment filter
        List isCheckedAndroidDataBindingDataListNull = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.negativeCheckBox);
        // The same boolean is reused for each null check. Whenever it turns false, the remaining
        // steps are skipped and nothing is written.
        GlobalFilter newsSentimentFilter = binding.newsSentimentFilter;
        boolean newsSentimentFilterJavaLangObjectNull = false;
        MutableLiveData newsSentimentFilterSelected = null;

        newsSentimentFilterJavaLangObjectNull = (newsSentimentFilter) != (null);
        if (newsSentimentFilterJavaLangObjectNull) {




            newsSentimentFilterSelected = newsSentimentFilter.getSelected();

            newsSentimentFilterJavaLangObjectNull = (newsSentimentFilterSelected) != (null);
            if (newsSentimentFilterJavaLangObjectNull) {




                // The list is stored exactly as returned, so a null from getSelectedEnum is stored
                // as null.
                newsSentimentFilterSelected.setValue((isCheckedAndroidDataBindingDataListNull));
            }
        }
    }
}
