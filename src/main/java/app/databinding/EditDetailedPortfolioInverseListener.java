package app.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;

import java.util.List;

/**
 * One instance exists per column view. When that view changes, its content is turned into a list
 * and written to viewModel.sortedColumns.
 */
public final class EditDetailedPortfolioInverseListener implements InverseBindingListener {
    public final EditDetailedColumnsBinding2 owner;
    public final int value;
    /**
     * value is the number EditDetailedColumnsBinding2 builds the chip's callback with; onChange
     * reads that chip. Any other value, including a negative one, reads dailyLowHighChip.
     */
    public EditDetailedPortfolioInverseListener(EditDetailedColumnsBinding2 owner, int value) {
        this.value = value;
        this.owner = owner;
    }
    @Override
    public final void onChange() {
        EditDetailedColumnsBinding2 binding = this.owner;
        // The listener index selects which column view writes its list back to viewModel.sortedColumns
        List list;
        switch (value) {
            case 0:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.exDividendDateChip);
                break;
            case 1:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.cyraToSignalChip);
                break;
            case 2:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.holdingValueChip);
                break;
            case 3:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.insiderSignalChip);
                break;
            case 4:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.marketCapChip);
                break;
            case 5:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.nextEarningsChip);
                break;
            case 6:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.peRatioChip);
                break;
            case 7:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.percentOfPortfolioChip);
                break;
            case 8:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.priceChip);
                break;
            case 9:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.reportedEpsChip);
                break;
            case 10:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.analystConsensusChip);
                break;
            case 11:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.return1MChip);
                break;
            case 12:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.return1YChip);
                break;
            case 13:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.returnYtdChip);
                break;
            case 14:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.sectorChip);
                break;
            case 15:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.sharesChip);
                break;
            case 16:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.smartScoreChip);
                break;
            case 17:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.topAnalystPriceTargetChip);
                break;
            case 18:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.totalGainChip);
                break;
            case 19:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.volumeChip);
                break;
            case 20:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.weekRange52Chip);
                break;
            case 21:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mostProfitableAnalystChip);
                break;
            case 22:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.mostAccurateAnalystChip);
                break;
            case 23:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.analystPriceTargetChip);
                break;
            case 24:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.avgPurchasePriceChip);
                break;
            case 25:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.betaChip);
                break;
            case 26:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.bloggerSentimentChip);
                break;
            case 27:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.dailyHoldingGainChip);
                break;
            default:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.dailyLowHighChip);
                break;
        }
        // The list is built before these checks, so a null model or null columns drops the write
        // without error. Every instance writes the same LiveData, so the latest change replaces
        // the whole value.
        EditDetailedPortfolioViewModel model = binding.mViewModel;
        if (model != null) {
            MutableLiveData columns = model.sortedColumns;
            if (columns != null) {
                columns.setValue(list);
            }
        }
    }
}
