/*
 * Carries a change in the news-sentiment checkbox group back into newsSentimentFilter's selected
 * LiveData. The selected items are read from mixedCheckBox through getSelectedEnum on every call.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;

import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class GlobalFilterSelectionListener implements InverseBindingListener {
    public final NewsSentimentFilterBinding binding;

    public GlobalFilterSelectionListener(NewsSentimentFilterBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        List newsSentimentFilterSelectedGetValueGetSelectedItems = null;
        boolean newsSentimentFilterNotNull = false;
        boolean newsSentimentFilterSelectedNotNull = false;

        newsSentimentFilterNotNull = (binding.newsSentimentFilter) != (null);
        if (newsSentimentFilterNotNull) {

            newsSentimentFilterSelectedNotNull = (binding.newsSentimentFilter.getSelected()) != (null);
        }


        newsSentimentFilterSelectedGetValueGetSelectedItems = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.mixedCheckBox);
        // The null checks above decide the write. A null filter or a null selected holder silently
        // discards the selection, and nothing retries it later.
        if (newsSentimentFilterSelectedNotNull) {
            binding.newsSentimentFilter.getSelected().setValue(newsSentimentFilterSelectedGetValueGetSelectedItems);
        }
    }
}
