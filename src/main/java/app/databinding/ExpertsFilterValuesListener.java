/*
 * Copies the enum selection of a blogger sentiment filter's check boxes into that filter's
 * selected LiveData whenever two-way binding reports a change.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class ExpertsFilterValuesListener implements InverseBindingListener {
    public final BloggerSentimentFilterBinding binding;

    public ExpertsFilterValuesListener(BloggerSentimentFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // getSelectedEnum is given bearishCheck, and its list is written as the whole selection. A
        // null filter or null LiveData skips the write.
        List newValue = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.bearishCheck);
        GlobalFilter sentimentFilter = this.binding.mSentimentFilter;
        if (sentimentFilter != null) {
            MutableLiveData sentimentFilterSelected = sentimentFilter.getSelected();
            if (sentimentFilterSelected != null) {
                sentimentFilterSelected.setValue(newValue);
            }
        }
    }
}
