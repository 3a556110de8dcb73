/*
 * Copies the selection of one chip from an EditDetailedColumnsBinding2 into its view model's
 * sortedColumns LiveData whenever onChange is called. The binding and the index are fixed at
 * construction. onChange reads the chip and the binding's mViewModel at call time, so it uses
 * whatever view model is currently set on the binding. Every index writes to the same
 * sortedColumns LiveData, so the chip that changed last replaces the value written by any earlier
 * one.
 */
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
    /**
     * The chip views and mViewModel are read through this reference on every change instead of
     * being cached when the listener is built.
     */
    public final EditDetailedColumnsBinding2 owner;
    public final int value;
    /**
     * value is the number EditDetailedColumnsBinding2 builds the chip's callback with; onChange
     * reads that chip. Any other value, including a negative one, reads chipDailyLowHigh.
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
        // Example: index 8 reads chipPrice and index 20 reads chipWeekRange52, and both results
        // end up in the same sortedColumns below. Each of the 28 numbered cases names a different
        // chip.
        switch (value) {
            case 0:
                // getSelectedEnum returns a raw List for the chip. No element type is checked
                // before the list reaches the LiveData, so a wrong list type would only surface in
                // observers of sortedColumns.
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipExDividendDate);
                break;
            case 1:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipCyraToSignal);
                break;
            case 2:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipHoldingValue);
                break;
            case 3:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipInsiderSignal);
                break;
            case 4:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipMarketCap);
                break;
            case 5:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipNextEarnings);
                break;
            case 6:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipPeRatio);
                break;
            case 7:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipPercentOfPortfolio);
                break;
            case 8:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipPrice);
                break;
            case 9:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipReportedEps);
                break;
            case 10:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipAnalystConsensus);
                break;
            case 11:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipReturn1M);
                break;
            case 12:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipReturn1Y);
                break;
            case 13:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipReturnYtd);
                break;
            case 14:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipSector);
                break;
            case 15:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipShares);
                break;
            case 16:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipSmartScore);
                break;
            case 17:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipTopAnalystPriceTarget);
                break;
            case 18:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipTotalGain);
                break;
            case 19:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipVolume);
                break;
            case 20:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipWeekRange52);
                break;
            case 21:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipMostProfitableAnalyst);
                break;
            case 22:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipMostAccurateAnalyst);
                break;
            case 23:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipAnalystPriceTarget);
                break;
            case 24:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipAvgPurchasePrice);
                break;
            case 25:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipBeta);
                break;
            case 26:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipBloggerSentiment);
                break;
            case 27:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipDailyHoldingGain);
                break;
            default:
                list = com.welmebex.android.ui.BindingAdaptersUtilsKt.getSelectedEnum(binding.chipDailyLowHigh);
                break;
        }
        // The view model is looked up when the change happens, not when the listener is built. If
        // the binding has no view model yet, or its sortedColumns is null, the selection is
        // dropped and not retried.
        EditDetailedPortfolioViewModel model = binding.mViewModel;
        if (model != null) {
            MutableLiveData columns = model.sortedColumns;
            if (columns != null) {
                // MutableLiveData.setValue must be called on the main thread and notifies active
                // observers before it returns. onChange therefore has to be invoked from the main
                // thread.
                columns.setValue(list);
            }
        }
    }
}
