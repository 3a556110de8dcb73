package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Writes the checked filters read from positiveCheckBox into newsSentimentFilter.getSelected(). When
 * either is null the change is dropped, and setValue is main-thread only.
 */
public final class ListFilterListener2 implements InverseBindingListener {
    public final NewsSentimentFilterBinding2 target;

    public ListFilterListener2(NewsSentimentFilterBinding2 target) {
        this.target = target;
    }

    @Override
    public void onChange() {
        // Writes the checked values back into the filter selection
        List checkedFilters = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(target.positiveCheckBox);
        GlobalFilter newsSentimentFilter = target.newsSentimentFilter;
        if (newsSentimentFilter != null) {
            MutableLiveData newsSentimentFilterSelected = newsSentimentFilter.getSelected();
            if (newsSentimentFilterSelected != null) {
                newsSentimentFilterSelected.setValue(checkedFilters);
            }
        }
    }
}
