/*
 * Two-way binding callback that, each time the user changes the neutralCheck selection, makes its
 * selected enums the new value of the bound sentiment GlobalFilter's selected LiveData.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;

import java.util.List;

public final class SentimentFilterInverseListener implements InverseBindingListener {

    public final BloggerSentimentFilterBinding2 mBinding;

    public SentimentFilterInverseListener(BloggerSentimentFilterBinding2 binding) {
        mBinding = binding;
    }

    @Override
    public void onChange() {
        // Read through the BloggerSentimentFilterBinding supertype, which exposes neutralCheck and
        // mSentimentFilter.
        BloggerSentimentFilterBinding binding = mBinding;
        List neutralCheckValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.neutralCheck);
        GlobalFilter sentimentFilter = binding.mSentimentFilter;
        // A missing filter or LiveData leaves the selection unrecorded.
        if (sentimentFilter != null) {
            MutableLiveData selected = sentimentFilter.getSelected();
            if (selected != null) {
                selected.setValue(neutralCheckValues);
            }
        }
    }
}
