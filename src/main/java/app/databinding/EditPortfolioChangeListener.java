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
    public final int index;
    public final EditDetailedColumnsBinding binding;

    /**
     * index is fixed for the listener's life. Values 0 to 27 select their chip, and any other
     * value selects dailyLowHighChip.
     */
    public EditPortfolioChangeListener(EditDetailedColumnsBinding binding, int index) {
        this.index = index; this.binding = binding;
    }

    // Writes the column list of the changed view back into viewModel.sortedColumns
    @Override
    public void onChange() {switch(index) {

// toColumnList runs before the null checks, so it is called even when the result is then dropped.
case 0: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.exDividendDateChip);
            // The view model is read from the binding when the change fires, not when the listener
            // is built. If it or sortedColumns is null, the change is discarded without error.
            EditDetailedPortfolioViewModel viewModel = binding.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData viewModelSortedColumnsJavaLangObjectNull = null;
                viewModelSortedColumnsJavaLangObjectNull = viewModel.sortedColumns;
                boolean viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = false;
                viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull = (viewModelSortedColumnsJavaLangObjectNull) != (null);
                if (viewModelSortedColumnsValueAnnotationNotNullViewModelSortedColumnsJavaLangObjectNull) {
                    // The list from this one column replaces the whole sortedColumns value.
                    // Changes from two columns do not merge; the later one wins. As with any
                    // LiveData setValue, this must run on the main thread.
                    viewModelSortedColumnsJavaLangObjectNull.setValue(viewModelSortedColumnsViewModelColumnList);
                }
            }
    break;
}
// Cases 1 to 27 repeat case 0 step for step, with only the source view changing. An edit to one
// case should be made to all of them and to the default.
case 1: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.cyraToSignalChip);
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
case 2: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.holdingValueChip);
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
case 3: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.insiderSignalChip);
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
case 4: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.marketCapChip);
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
case 5: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.nextEarningsChip);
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
case 6: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.peRatioChip);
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
case 7: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.percentOfPortfolioChip);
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
case 8: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.priceChip);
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
case 9: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.reportedEpsChip);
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
case 10: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.analystConsensusChip);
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
case 11: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.return1MChip);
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
case 12: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.return1YChip);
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
case 13: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.returnYtdChip);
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
case 14: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.sectorChip);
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
case 15: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.sharesChip);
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
case 16: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.smartScoreChip);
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
case 17: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.topAnalystPriceTargetChip);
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
case 18: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.totalGainChip);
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
case 19: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.volumeChip);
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
case 20: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.weekRange52Chip);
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
case 21: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mostProfitableAnalystChip);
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
case 22: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mostAccurateAnalystChip);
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
case 23: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.analystPriceTargetChip);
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
case 24: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.avgPurchasePriceChip);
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
case 25: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.betaChip);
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
case 26: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.bloggerSentimentChip);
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
case 27: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.dailyHoldingGainChip);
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
// Handles index 28 and every value outside 0 to 27, negatives included. Any such index writes
// column28's list.
default: {
            List viewModelSortedColumnsViewModelColumnList = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.dailyLowHighChip);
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
