/*
 * Keeps a column picker of 29 chips, a notice text and some action views in step with an
 * EditDetailedPortfolioViewModel and an isSelected flag. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The sortedColumns list decides how each chip is
 * marked, the settings value drives tvNotice, and isSelected enables or disables five chips. Each
 * chip is also paired once with its own EditDetailedPortfolioInverseListener on the first full
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.R;
import com.welmebex.android.models.DynamicColumnEnum;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;

import java.util.List;

public final class EditDetailedColumnsBinding2 extends EditDetailedPortfolioBinding {

    /**
     * Maps view ids to slots 31 to 43 of the bindings array, for views that mapBindings finds by
     * id. The private constructor casts by these same slot numbers, so changing a slot here means
     * changing the matching cast.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.btnClose, 31);
        VIEW_IDS.put(R.id.guideCenter, 32);
        VIEW_IDS.put(R.id.tvCustomize, 33);
        VIEW_IDS.put(R.id.tvSelectColumns, 34);
        VIEW_IDS.put(R.id.tvReorderColumns, 35);
        VIEW_IDS.put(R.id.scrollSelectedColumns, 36);
        VIEW_IDS.put(R.id.cgSelectColumns, 37);
        VIEW_IDS.put(R.id.nestedScrollView, 38);
        VIEW_IDS.put(R.id.cgReorderColumns, 39);
        VIEW_IDS.put(R.id.tvReset, 40);
        VIEW_IDS.put(R.id.tvClearAll, 41);
        VIEW_IDS.put(R.id.tvCancel, 42);
        VIEW_IDS.put(R.id.btnSave, 43);
    }

    /**
     * One listener per chip, each built with this binding and its own id from 0 to 28. The pairing
     * with chips in executeBindings does not follow the numbers: chipAnalystConsensus gets id 10
     * and chipExDividendDate gets id 0.
     */
    public final EditDetailedPortfolioInverseListener columnCallback10;
    public final EditDetailedPortfolioInverseListener columnCallback11;
    public final EditDetailedPortfolioInverseListener columnCallback12;
    public final EditDetailedPortfolioInverseListener columnCallback13;
    public final EditDetailedPortfolioInverseListener columnCallback14;
    public final EditDetailedPortfolioInverseListener columnCallback15;
    public final EditDetailedPortfolioInverseListener columnCallback16;
    public final EditDetailedPortfolioInverseListener columnCallback17;
    public final EditDetailedPortfolioInverseListener columnCallback18;
    public final EditDetailedPortfolioInverseListener columnCallback19;
    public final EditDetailedPortfolioInverseListener columnCallback20;
    public final EditDetailedPortfolioInverseListener columnCallback21;
    public final EditDetailedPortfolioInverseListener columnCallback22;
    public final EditDetailedPortfolioInverseListener columnCallback23;
    public final EditDetailedPortfolioInverseListener columnCallback24;
    public final EditDetailedPortfolioInverseListener columnCallback25;
    public final EditDetailedPortfolioInverseListener columnCallback26;
    public final EditDetailedPortfolioInverseListener columnCallback27;
    public final EditDetailedPortfolioInverseListener columnCallback28;
    public final EditDetailedPortfolioInverseListener columnCallback0;
    public final EditDetailedPortfolioInverseListener columnCallback1;
    public final EditDetailedPortfolioInverseListener columnCallback2;
    public final EditDetailedPortfolioInverseListener columnCallback3;
    public final EditDetailedPortfolioInverseListener columnCallback4;
    public final EditDetailedPortfolioInverseListener columnCallback5;
    public final EditDetailedPortfolioInverseListener columnCallback6;
    public final EditDetailedPortfolioInverseListener columnCallback7;
    public final EditDetailedPortfolioInverseListener columnCallback8;
    public final EditDetailedPortfolioInverseListener columnCallback9;

    public EditDetailedColumnsBinding2(View root, DataBindingComponent bindingComponent) {
        // Builds a 44-slot view array (indexes 0 to 43) from root, then hands it to the private
        // constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, VIEW_IDS));
    }
    private EditDetailedColumnsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 2 to 30 are the 29 chips. The casts are
        // positional, so their order has to follow the base constructor's parameter order.
        super(bindingComponent, root
            , (ImageView) bindings[31]
            , (MaterialButton) bindings[43]
            , (ChipGroup) bindings[39]
            , (Chip) bindings[11]
            , (Chip) bindings[15]
            , (Chip) bindings[14]
            , (Chip) bindings[12]
            , (Chip) bindings[6]
            , (Chip) bindings[25]
            , (Chip) bindings[18]
            , (Chip) bindings[3]
            , (Chip) bindings[5]
            , (Chip) bindings[22]
            , (Chip) bindings[17]
            , (Chip) bindings[8]
            , (Chip) bindings[16]
            , (Chip) bindings[20]
            , (Chip) bindings[24]
            , (Chip) bindings[26]
            , (Chip) bindings[9]
            , (Chip) bindings[2]
            , (Chip) bindings[27]
            , (Chip) bindings[28]
            , (Chip) bindings[29]
            , (Chip) bindings[30]
            , (Chip) bindings[23]
            , (Chip) bindings[7]
            , (Chip) bindings[10]
            , (Chip) bindings[13]
            , (Chip) bindings[21]
            , (Chip) bindings[4]
            , (Chip) bindings[19]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapBindings read to locate each view.
        this.chipAnalystConsensus.setTag(null);
        this.chipMostProfitableAnalyst.setTag(null);
        this.chipMostAccurateAnalyst.setTag(null);
        this.chipAnalystPriceTarget.setTag(null);
        this.chipAvgPurchasePrice.setTag(null);
        this.chipBeta.setTag(null);
        this.chipBloggerSentiment.setTag(null);
        this.chipDailyHoldingGain.setTag(null);
        this.chipDailyLowHigh.setTag(null);
        this.chipExDividendDate.setTag(null);
        this.chipCyraToSignal.setTag(null);
        this.chipHoldingValue.setTag(null);
        this.chipInsiderSignal.setTag(null);
        this.chipMarketCap.setTag(null);
        this.chipNextEarnings.setTag(null);
        this.chipPeRatio.setTag(null);
        this.chipPercentOfPortfolio.setTag(null);
        this.chipPrice.setTag(null);
        this.chipReportedEps.setTag(null);
        this.chipReturn1M.setTag(null);
        this.chipReturn1Y.setTag(null);
        this.chipReturnYtd.setTag(null);
        this.chipSector.setTag(null);
        this.chipShares.setTag(null);
        this.chipSmartScore.setTag(null);
        this.chipTopAnalystPriceTarget.setTag(null);
        this.chipTotalGain.setTag(null);
        this.chipVolume.setTag(null);
        this.chipWeekRange52.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvNotice.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        columnCallback10 = new EditDetailedPortfolioInverseListener(this, 10);
        columnCallback21 = new EditDetailedPortfolioInverseListener(this, 21);
        columnCallback22 = new EditDetailedPortfolioInverseListener(this, 22);
        columnCallback23 = new EditDetailedPortfolioInverseListener(this, 23);
        columnCallback24 = new EditDetailedPortfolioInverseListener(this, 24);
        columnCallback25 = new EditDetailedPortfolioInverseListener(this, 25);
        columnCallback26 = new EditDetailedPortfolioInverseListener(this, 26);
        columnCallback27 = new EditDetailedPortfolioInverseListener(this, 27);
        columnCallback28 = new EditDetailedPortfolioInverseListener(this, 28);
        columnCallback0 = new EditDetailedPortfolioInverseListener(this, 0);
        columnCallback1 = new EditDetailedPortfolioInverseListener(this, 1);
        columnCallback2 = new EditDetailedPortfolioInverseListener(this, 2);
        columnCallback3 = new EditDetailedPortfolioInverseListener(this, 3);
        columnCallback4 = new EditDetailedPortfolioInverseListener(this, 4);
        columnCallback5 = new EditDetailedPortfolioInverseListener(this, 5);
        columnCallback6 = new EditDetailedPortfolioInverseListener(this, 6);
        columnCallback7 = new EditDetailedPortfolioInverseListener(this, 7);
        columnCallback8 = new EditDetailedPortfolioInverseListener(this, 8);
        columnCallback9 = new EditDetailedPortfolioInverseListener(this, 9);
        columnCallback11 = new EditDetailedPortfolioInverseListener(this, 11);
        columnCallback12 = new EditDetailedPortfolioInverseListener(this, 12);
        columnCallback13 = new EditDetailedPortfolioInverseListener(this, 13);
        columnCallback14 = new EditDetailedPortfolioInverseListener(this, 14);
        columnCallback15 = new EditDetailedPortfolioInverseListener(this, 15);
        columnCallback16 = new EditDetailedPortfolioInverseListener(this, 16);
        columnCallback17 = new EditDetailedPortfolioInverseListener(this, 17);
        columnCallback18 = new EditDetailedPortfolioInverseListener(this, 18);
        columnCallback19 = new EditDetailedPortfolioInverseListener(this, 19);
        columnCallback20 = new EditDetailedPortfolioInverseListener(this, 20);
        // mDirtyFlags is already all ones from its initializer, which runs before this body.
        // invalidateAll narrows it to 0x10, so the first pass runs every block, including the
        // one-time listener wiring.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x10 alone is enough, because every
                // mask tested in executeBindings (0x14, 0x19, 0x1a and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, that is, between a setter or LiveData change and the
        // executeBindings call that clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Routes a generic variable id to its typed setter. 36 and 84 are the same ids the setters
        // pass to notifyPropertyChanged, and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (36 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (84 == variableId) {
            setViewModel((EditDetailedPortfolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsSelected(Boolean IsSelected) {
        // The value is stored before bit 0x4 is set, so the pass that requestRebind schedules
        // reads the new value. A null is later unboxed to false.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(EditDetailedPortfolioViewModel ViewModel) {
        // Bit 0x8 is in both masks 0x19 and 0x1a. A new view model therefore makes the next pass
        // re-read sortedColumns and settings and move both LiveData registrations to the new
        // instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is sortedColumns and 1 is settings, the same ids used with
        // updateLiveDataRegistration in executeBindings. A true return tells the base class that
        // the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortedColumns((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSettings((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortedColumns(MutableLiveData ViewModelSortedColumns, int fieldId) {
        // Field id 0 stands for the whole value, which is what a LiveData change reports. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettings(LiveData ViewModelSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as for sortedColumns, but it sets bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        EditDetailedPortfolioViewModel viewModel = mViewModel;
        LiveData viewModelSettings = null;
        LiveData viewModelSortedColumns = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = false;
        List viewModelSettings0 = null;
        boolean viewModelSettingsShowPortfolioInUsd = false;

        if ((dirtyFlags & 0x14L) != 0) {
                // Mask 0x14 covers isSelected or a full refresh. safeUnbox turns a null isSelected
                // into false.
                androidxDatabindingViewDataBindingSafeUnboxIsSelected = ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.settings
                    viewModelSettings = viewModel.getSettings();
                }
                // Mask 0x1a covers settings, viewModel or a full refresh. Registration runs even
                // when viewModel is null, and passing null drops the old observation, so a
                // replaced view model stops triggering rebinds.
                updateLiveDataRegistration(1, viewModelSettings);

                // The settings value is cast to Boolean. A null LiveData or a null value leaves
                // viewModelSettingsShowPortfolioInUsd false.
                if (viewModelSettings != null) {
                    // read viewModel.settings.getValue()
                    viewModelSettingsShowPortfolioInUsd = ViewDataBinding.safeUnbox((Boolean) viewModelSettings.getValue());
                }
        }
        // Mask 0x19 covers sortedColumns, viewModel or a full refresh. The list read here goes
        // into viewModelSettings0, and a null viewModel or value leaves it null.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sortedColumns
                    viewModelSortedColumns = viewModel.sortedColumns;
                }
                updateLiveDataRegistration(0, viewModelSortedColumns);

                if (viewModelSortedColumns != null) {
                    // read viewModel.sortedColumns.getValue()
                    viewModelSettings0 = (List) viewModelSortedColumns.getValue();
                }
        }
        // Only bit 0x10 reaches this block, and only invalidateAll sets that bit. Listeners are
        // therefore attached on construction and after invalidateAll, never on ordinary data
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindCheckBoxClick(chipAnalystConsensus, columnCallback10);
            BindingAdapters.bindCheckBoxClick(chipMostProfitableAnalyst, columnCallback21);
            BindingAdapters.bindCheckBoxClick(chipMostAccurateAnalyst, columnCallback22);
            BindingAdapters.bindCheckBoxClick(chipAnalystPriceTarget, columnCallback23);
            BindingAdapters.bindCheckBoxClick(chipAvgPurchasePrice, columnCallback24);
            BindingAdapters.bindCheckBoxClick(chipBeta, columnCallback25);
            BindingAdapters.bindCheckBoxClick(chipBloggerSentiment, columnCallback26);
            BindingAdapters.bindCheckBoxClick(chipDailyHoldingGain, columnCallback27);
            BindingAdapters.bindCheckBoxClick(chipDailyLowHigh, columnCallback28);
            BindingAdapters.bindCheckBoxClick(chipExDividendDate, columnCallback0);
            BindingAdapters.bindCheckBoxClick(chipCyraToSignal, columnCallback1);
            BindingAdapters.bindCheckBoxClick(chipHoldingValue, columnCallback2);
            BindingAdapters.bindCheckBoxClick(chipInsiderSignal, columnCallback3);
            BindingAdapters.bindCheckBoxClick(chipMarketCap, columnCallback4);
            BindingAdapters.bindCheckBoxClick(chipNextEarnings, columnCallback5);
            BindingAdapters.bindCheckBoxClick(chipPeRatio, columnCallback6);
            BindingAdapters.bindCheckBoxClick(chipPercentOfPortfolio, columnCallback7);
            BindingAdapters.bindCheckBoxClick(chipPrice, columnCallback8);
            BindingAdapters.bindCheckBoxClick(chipReportedEps, columnCallback9);
            BindingAdapters.bindCheckBoxClick(chipReturn1M, columnCallback11);
            BindingAdapters.bindCheckBoxClick(chipReturn1Y, columnCallback12);
            BindingAdapters.bindCheckBoxClick(chipReturnYtd, columnCallback13);
            BindingAdapters.bindCheckBoxClick(chipSector, columnCallback14);
            BindingAdapters.bindCheckBoxClick(chipShares, columnCallback15);
            BindingAdapters.bindCheckBoxClick(chipSmartScore, columnCallback16);
            BindingAdapters.bindCheckBoxClick(chipTopAnalystPriceTarget, columnCallback17);
            BindingAdapters.bindCheckBoxClick(chipTotalGain, columnCallback18);
            BindingAdapters.bindCheckBoxClick(chipVolume, columnCallback19);
            BindingAdapters.bindCheckBoxClick(chipWeekRange52, columnCallback20);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Every chip is checked against the same list with its own DynamicColumnEnum constant,
            // and a null list is passed through as is. Example: a sortedColumns change sets bit
            // 0x1, and 0x1 & 0x19 is nonzero, so all 29 chips refresh while the 0x14 and 0x10
            // blocks are skipped.
            BindingAdapters.setSelectedEnum(this.chipAnalystConsensus, viewModelSettings0, DynamicColumnEnum.AnalystConsensus, null, true);
            BindingAdapters.setSelectedEnum(this.chipMostProfitableAnalyst, viewModelSettings0, DynamicColumnEnum.MostProfitableAnalyst, null, true);
            BindingAdapters.setSelectedEnum(this.chipMostAccurateAnalyst, viewModelSettings0, DynamicColumnEnum.MostAccurateAnalyst, null, true);
            BindingAdapters.setSelectedEnum(this.chipAnalystPriceTarget, viewModelSettings0, DynamicColumnEnum.AnalystPriceTarget, null, true);
            BindingAdapters.setSelectedEnum(this.chipAvgPurchasePrice, viewModelSettings0, DynamicColumnEnum.AvgPurchasePrice, null, true);
            BindingAdapters.setSelectedEnum(this.chipBeta, viewModelSettings0, DynamicColumnEnum.Beta, null, true);
            BindingAdapters.setSelectedEnum(this.chipBloggerSentiment, viewModelSettings0, DynamicColumnEnum.BloggerSentiment, null, true);
            BindingAdapters.setSelectedEnum(this.chipDailyHoldingGain, viewModelSettings0, DynamicColumnEnum.DailyHoldingGain, null, true);
            BindingAdapters.setSelectedEnum(this.chipDailyLowHigh, viewModelSettings0, DynamicColumnEnum.DailyLowHigh, null, true);
            BindingAdapters.setSelectedEnum(this.chipExDividendDate, viewModelSettings0, DynamicColumnEnum.ExDividendDate, null, true);
            BindingAdapters.setSelectedEnum(this.chipCyraToSignal, viewModelSettings0, DynamicColumnEnum.CyraToSignal, null, true);
            BindingAdapters.setSelectedEnum(this.chipHoldingValue, viewModelSettings0, DynamicColumnEnum.HoldingValue, null, true);
            BindingAdapters.setSelectedEnum(this.chipInsiderSignal, viewModelSettings0, DynamicColumnEnum.InsiderSignal, null, true);
            BindingAdapters.setSelectedEnum(this.chipMarketCap, viewModelSettings0, DynamicColumnEnum.MarketCap, null, true);
            BindingAdapters.setSelectedEnum(this.chipNextEarnings, viewModelSettings0, DynamicColumnEnum.NextEarnings, null, true);
            BindingAdapters.setSelectedEnum(this.chipPeRatio, viewModelSettings0, DynamicColumnEnum.PeRatio, null, true);
            BindingAdapters.setSelectedEnum(this.chipPercentOfPortfolio, viewModelSettings0, DynamicColumnEnum.PercentOfPortfolio, null, true);
            BindingAdapters.setSelectedEnum(this.chipPrice, viewModelSettings0, DynamicColumnEnum.Price, null, true);
            BindingAdapters.setSelectedEnum(this.chipReportedEps, viewModelSettings0, DynamicColumnEnum.ReportedEPS, null, true);
            BindingAdapters.setSelectedEnum(this.chipReturn1M, viewModelSettings0, DynamicColumnEnum.Return1M, null, true);
            BindingAdapters.setSelectedEnum(this.chipReturn1Y, viewModelSettings0, DynamicColumnEnum.Return1Y, null, true);
            BindingAdapters.setSelectedEnum(this.chipReturnYtd, viewModelSettings0, DynamicColumnEnum.ReturnYTD, null, true);
            BindingAdapters.setSelectedEnum(this.chipSector, viewModelSettings0, DynamicColumnEnum.Sector, null, true);
            BindingAdapters.setSelectedEnum(this.chipShares, viewModelSettings0, DynamicColumnEnum.Shares, null, true);
            BindingAdapters.setSelectedEnum(this.chipSmartScore, viewModelSettings0, DynamicColumnEnum.SmartScore, null, true);
            BindingAdapters.setSelectedEnum(this.chipTopAnalystPriceTarget, viewModelSettings0, DynamicColumnEnum.TopAnalystPriceTarget, null, true);
            BindingAdapters.setSelectedEnum(this.chipTotalGain, viewModelSettings0, DynamicColumnEnum.TotalGain, null, true);
            BindingAdapters.setSelectedEnum(this.chipVolume, viewModelSettings0, DynamicColumnEnum.Volume, null, true);
            BindingAdapters.setSelectedEnum(this.chipWeekRange52, viewModelSettings0, DynamicColumnEnum.WeekRange52, null, true);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only these five chips follow isSelected; the other 24 chips are not touched here.
            com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipAvgPurchasePrice, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipPercentOfPortfolio, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipShares, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipTotalGain, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipWeekRange52, androidxDatabindingViewDataBindingSafeUnboxIsSelected);
        }
        // Uses the same mask as the settings read above, so tvNotice is updated exactly when its
        // input may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setGoneIf(this.tvNotice, viewModelSettingsShowPortfolioInUsd);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x10. After that,
     * setters and onFieldChange add bits, executeBindings clears them all, and invalidateAll
     * replaces them.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sortedColumns
        flag 1 (0x2L): viewModel.settings
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
