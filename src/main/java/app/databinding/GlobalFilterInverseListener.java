package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

/**
 * Copies the values selected in bullishCheck back into sentimentFilter.getSelected(). It writes nothing
 * when the filter or its LiveData is null, though the view is still read.
 */
public final class GlobalFilterInverseListener
implements InverseBindingListener {
    public final BloggerSentimentFilterBinding2 binding;

    public GlobalFilterInverseListener(BloggerSentimentFilterBinding2 binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        BloggerSentimentFilterBinding2 binding = this.binding;
        List list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.bullishCheck);
        GlobalFilter globalFilter = binding.mSentimentFilter;
        if (globalFilter != null) {
            MutableLiveData selected = globalFilter.getSelected();
            if (selected != null) {
                selected.setValue(list);
            }
        }
    }
}
