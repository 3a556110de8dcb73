/*
 * Each onChange replaces the whole selected list of the binding's newsSentimentFilter with the
 * list getSelectedEnum builds, so observers of that live data always see the complete current
 * choice.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

/**
 * Inverse-binding listener. It reads checked values starting from noDataCheckBox and stores them
 * in newsSentimentFilter.getSelected().
 */
public final class ScreenerIndexesListener implements InverseBindingListener {
        /**
         * The binding supplies both ends: noDataCheckBox as the view read from,
         * newsSentimentFilter as the target.
         */
        public final NewsSentimentFilterBinding binding;

        public ScreenerIndexesListener(NewsSentimentFilterBinding binding) {
            this.binding = binding;
        }

        @Override
        public final void onChange() {
            // push the checked values back into binder.selected
            List selectedValues = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(this.binding.noDataCheckBox);
            // The filter is read on every call, so a filter swapped in later receives later
            // changes; a missing filter or missing selected live data turns the call into a no-op
            // after the list is built.
            GlobalFilter binderNewsSentimentFilter = binding.newsSentimentFilter;
            if (binderNewsSentimentFilter != null) {
                MutableLiveData binderNewsSentimentFilterSelected1 = binderNewsSentimentFilter.getSelected();
                if (binderNewsSentimentFilterSelected1 != null) {
                    binderNewsSentimentFilterSelected1.setValue(selectedValues);
                }
            }
        }
    }
