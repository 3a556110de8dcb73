/*
 * Turns a change on one column chip of an EditDetailedColumnsBinding into a write to the bound
 * view model's sortedColumns. The listener holds only the binding and a fixed index. onChange
 * switches on that index to pick a chip and passes it to BindingAdaptersUtilsKt.getSelectedEnum to
 * get a List. Only when both binding.mViewModel and its sortedColumns are non-null does it hand
 * that list to MutableLiveData.setValue. Every branch writes the same LiveData, so whichever chip
 * fired last decides the stored list. The view model is looked up on each call rather than kept,
 * so one set on the binding later is still reached.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;

import java.util.List;

/**
 * Inverse binding listener for one of the 29 column chips of EditDetailedColumnsBinding (the
 * number its listener field is built with). index selects which chip is read.
 */
public final class EditPortfolioChangeListener implements InverseBindingListener {
    /**
     * Set once at construction and compared in onChange's switch. One listener class serves every
     * chip, and two listeners with equal index read the same chip. Example: index 14 makes every
     * onChange read chipSector.
     */
    public final int index;
    /**
     * Both the chip views and mViewModel are read through this reference at each call, so onChange
     * always sees the binding's fields as they are at the time of the change.
     */
    public final EditDetailedColumnsBinding binding;

    /**
     * index is fixed for the listener's life. Values 0 to 27 select their chip, and any other
     * value selects chipDailyLowHigh.
     */
    public EditPortfolioChangeListener(EditDetailedColumnsBinding binding, int index) {
        // Neither argument is checked here. A null binding would only fail later, when onChange
        // dereferences it.
        this.index = index; this.binding = binding;
    }

    // Writes the column list of the changed view back into viewModel.sortedColumns
    @Override
    public void onChange() {switch(index) {

// Index 0 reads chipExDividendDate. Every case below runs the same steps: read the chip's list,
// read the view model, check it for null, read sortedColumns, check that for null, then write.
// Only the chip differs.
case 0: {
            // The list is taken before any null check, so getSelectedEnum runs even when no view
            // model is bound, and its result is then dropped. The raw List type means no element
            // type is checked at this point.
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipExDividendDate);
            // Read at call time from the binding, so a view model bound after this listener was
            // built is used. While none is bound the field is null and the write below is skipped.
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // A null view model ends the case with nothing written. The chip keeps showing its new
            // state, but the view model does not hear of it.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                // Even with a view model present this field can be null, which is why a second
                // check follows.
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                // Guards the setValue call below. On null the call is skipped, avoiding a
                // NullPointerException, and this change is lost rather than retried.
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread and throws
                    // IllegalStateException otherwise. It notifies active observers at once,
                    // before onChange returns.
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    // Without this break, control would fall into case 1 and overwrite the value with
    // chipCyraToSignal's list. Every case ends with a break for the same reason.
    break;
}
// Index 1 reads chipCyraToSignal, then follows the same null checks and write as index 0.
case 1: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipCyraToSignal);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 2 reads chipHoldingValue. As in every case, a bound view model with a null sortedColumns
// means the list is read and then dropped.
case 2: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipHoldingValue);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 3 reads chipInsiderSignal. The write replaces whatever list sortedColumns held, including
// one set from a different chip.
case 3: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipInsiderSignal);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 4 reads chipMarketCap. Example: a listener made with index 4 reaches here on every
// onChange, since only the stored index, not the calling view, selects the source.
case 4: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipMarketCap);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 5 reads chipNextEarnings and writes its list through the same two null checks.
case 5: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipNextEarnings);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 6 reads chipPeRatio. When either check fails, setValue is skipped, not deferred, so
// nothing is written later.
case 6: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipPeRatio);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 7 reads chipPercentOfPortfolio. As in all cases, the view model is read again here rather
// than kept from an earlier call.
case 7: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipPercentOfPortfolio);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 8 reads chipPrice and writes its list to the same sortedColumns as every other index.
case 8: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipPrice);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 9 reads chipReportedEps. The write happens on the thread that calls onChange, which
// setValue requires to be the main thread.
case 9: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipReportedEps);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 10 reads chipAnalystConsensus. Example: index 10 gives chipAnalystConsensus, which gives
// list L; with a view model whose sortedColumns is non-null, sortedColumns then holds L.
case 10: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipAnalystConsensus);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 11 reads chipReturn1M, then applies the same view-model and sortedColumns checks before
// writing.
case 11: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipReturn1M);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 12 reads chipReturn1Y. A later change handled for another index will replace this value,
// since all cases share one target.
case 12: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipReturn1Y);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 13 reads chipReturnYtd. When no view model is bound, this case only reads the chip.
case 13: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipReturnYtd);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 14 reads chipSector and writes its list through the two null checks.
case 14: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipSector);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 15 reads chipShares. Observers of sortedColumns see the new list during this call.
case 15: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipShares);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 16 reads chipSmartScore and follows the same read, check and write order as index 0.
case 16: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipSmartScore);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 17 reads chipTopAnalystPriceTarget. The list is passed to setValue without any filtering
// here.
case 17: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipTopAnalystPriceTarget);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 18 reads chipTotalGain. Its break, like the others, keeps the next case from overwriting
// the value.
case 18: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipTotalGain);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 19 reads chipVolume and writes to sortedColumns only when both the view model and the
// LiveData exist.
case 19: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipVolume);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 20 reads chipWeekRange52. If sortedColumns is null, this index, like the rest, leaves the
// view model unchanged.
case 20: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipWeekRange52);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 21 reads chipMostProfitableAnalyst, then performs the shared null checks and write.
case 21: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipMostProfitableAnalyst);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 22 reads chipMostAccurateAnalyst. The result goes to the same LiveData as indices 0 to 21.
case 22: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipMostAccurateAnalyst);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 23 reads chipAnalystPriceTarget. This is a different chip from index 17's
// chipTopAnalystPriceTarget, so the two indices are not interchangeable.
case 23: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipAnalystPriceTarget);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 24 reads chipAvgPurchasePrice and writes it with the same guards.
case 24: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipAvgPurchasePrice);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 25 reads chipBeta. Nothing here depends on earlier cases, only on the stored index.
case 25: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipBeta);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 26 reads chipBloggerSentiment and stores its list the same way.
case 26: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipBloggerSentiment);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 27 reads chipDailyHoldingGain. It is the highest index with its own case, so 28 already
// falls to default.
case 27: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipDailyHoldingGain);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Index 28, -1 or any value outside 0 to 27 lands here and reads chipDailyLowHigh. The constructor
// does not reject such values, so an out-of-range index binds this chip without any error.
default: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipDailyLowHigh);
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
    }
    }
}
