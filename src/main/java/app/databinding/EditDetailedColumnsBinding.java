/*
 * Binds a column-customization screen in which 29 chips each stand for one DynamicColumnEnum
 * value, driven by an isSelected flag and an EditDetailedPortfolioViewModel. The public
 * constructor maps the inflated views into a 41-slot array and hands them to the superclass.
 * Setters and LiveData callbacks then OR bits into dirtyFlags, and executeBindings takes and
 * clears those bits under the object lock and refreshes only the groups whose masks they hit. Bit
 * 0x10 pairs each chip with its listener, the sorted column list goes to setSelectedEnum for every
 * chip, isSelected drives five chips, and the settings value drives tvNotice. The constructor
 * assigns every listener before its closing invalidateAll because the first pass reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

public final class EditDetailedColumnsBinding extends EditDetailedPortfolioBinding {

  /**
   * Maps ten view ids to fixed slots 31 to 40 of the bindings array. The private constructor casts
   * slots 31, 36, 37, 38, 39 and 40 to specific view types, so a slot changed here must change
   * there too, or the cast fails.
   */
  public static final SparseIntArray bindingIds = new SparseIntArray();

  static {
    bindingIds.put(R.id.btnClose, 31);
    bindingIds.put(R.id.tvCustomize, 32);
    bindingIds.put(R.id.tvSelectColumns, 33);
    bindingIds.put(R.id.tvReorderColumns, 34);
    bindingIds.put(R.id.cgSelectColumns, 35);
    bindingIds.put(R.id.cgReorderColumns, 36);
    bindingIds.put(R.id.tvClearAll, 37);
    bindingIds.put(R.id.tvReset, 38);
    bindingIds.put(R.id.tvCancel, 39);
    bindingIds.put(R.id.btnSave, 40);
  }

  // listeners
  public final EditPortfolioChangeListener analystConsensusListener;

  /**
   * Each of these listener fields is built once in the constructor with its own id. It is handed
   * to bindCheckBoxClick with the matching chip only when executeBindings sees bit 0x10.
   */
  public final EditPortfolioChangeListener mostProfitableAnalystListener;

  public final EditPortfolioChangeListener mostAccurateAnalystListener;

  public final EditPortfolioChangeListener analystPriceTargetListener;

  public final EditPortfolioChangeListener avgPurchasePriceListener;

  public final EditPortfolioChangeListener betaListener;

  public final EditPortfolioChangeListener bloggerSentimentListener;

  public final EditPortfolioChangeListener dailyHoldingGainListener;

  public final EditPortfolioChangeListener dailyLowHighListener;

  public final EditPortfolioChangeListener exDividendDateListener;

  public final EditPortfolioChangeListener cyraToSignalListener;

  public final EditPortfolioChangeListener holdingValueListener;

  public final EditPortfolioChangeListener insiderSignalListener;

  public final EditPortfolioChangeListener marketCapListener;

  public final EditPortfolioChangeListener nextEarningsListener;

  public final EditPortfolioChangeListener peRatioListener;

  public final EditPortfolioChangeListener percentOfPortfolioListener;

  public final EditPortfolioChangeListener priceListener;

  public final EditPortfolioChangeListener reportedEpsListener;

  public final EditPortfolioChangeListener return1MListener;

  public final EditPortfolioChangeListener return1YListener;

  public final EditPortfolioChangeListener returnYtdListener;

  public final EditPortfolioChangeListener sectorListener;

  public final EditPortfolioChangeListener sharesListener;

  public final EditPortfolioChangeListener smartScoreListener;

  public final EditPortfolioChangeListener topAnalystPriceTargetListener;

  public final EditPortfolioChangeListener totalGainListener;

  public final EditPortfolioChangeListener volumeListener;

  public final EditPortfolioChangeListener weekRange52Listener;

  // Bits: 0x1 sortedColumns, 0x2 settings, 0x4 isSelected, 0x8 viewModel, 0x10 rebind all
  public long dirtyFlags = -1;

  /**
   * mapBindings walks the view tree under root and returns 41 slots, 0 to 40, using bindingIds for
   * the id-mapped views. As the next constructor's casts show, slot 0 is the root scroll view,
   * slot 1 is tvNotice and slots 2 to 30 are the chips.
   */
  public EditDetailedColumnsBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, bindingIds));
  }

  /**
   * Forwards the mapped views to the superclass as positional arguments, so their order must match
   * the superclass parameters. It then clears the tags on the root scroll view, tvNotice and every
   * chip, since those tags only let mapBindings find the views.
   */
  private EditDetailedColumnsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, ((ImageView) bindings[31])
        , ((MaterialButton) bindings[40])
        , ((com.google.android.material.chip.ChipGroup) bindings[36])
        , ((com.google.android.material.chip.Chip) bindings[11])
        , ((com.google.android.material.chip.Chip) bindings[15])
        , ((com.google.android.material.chip.Chip) bindings[14])
        , ((com.google.android.material.chip.Chip) bindings[12])
        , ((com.google.android.material.chip.Chip) bindings[6])
        , ((com.google.android.material.chip.Chip) bindings[25])
        , ((com.google.android.material.chip.Chip) bindings[18])
        , ((com.google.android.material.chip.Chip) bindings[3])
        , ((com.google.android.material.chip.Chip) bindings[5])
        , ((com.google.android.material.chip.Chip) bindings[22])
        , ((com.google.android.material.chip.Chip) bindings[17])
        , ((com.google.android.material.chip.Chip) bindings[8])
        , ((com.google.android.material.chip.Chip) bindings[16])
        , ((com.google.android.material.chip.Chip) bindings[20])
        , ((com.google.android.material.chip.Chip) bindings[24])
        , ((com.google.android.material.chip.Chip) bindings[26])
        , ((com.google.android.material.chip.Chip) bindings[9])
        , ((com.google.android.material.chip.Chip) bindings[2])
        , ((com.google.android.material.chip.Chip) bindings[27])
        , ((com.google.android.material.chip.Chip) bindings[28])
        , ((com.google.android.material.chip.Chip) bindings[29])
        , ((com.google.android.material.chip.Chip) bindings[30])
        , ((com.google.android.material.chip.Chip) bindings[23])
        , ((com.google.android.material.chip.Chip) bindings[7])
        , ((com.google.android.material.chip.Chip) bindings[10])
        , ((com.google.android.material.chip.Chip) bindings[13])
        , ((com.google.android.material.chip.Chip) bindings[21])
        , ((com.google.android.material.chip.Chip) bindings[4])
        , ((com.google.android.material.chip.Chip) bindings[19])
        , ((android.widget.TextView) bindings[39])
        , ((android.widget.TextView) bindings[37])
        , ((android.widget.TextView) bindings[38])
        , ((android.widget.TextView) bindings[1])
        );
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
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    this.tvNotice.setTag(null);
    // Links this binding to the root view so the binding can later be found from that view.
    setRootTag(root);
    // listeners
    this.analystConsensusListener = new EditPortfolioChangeListener(this, 10);
    this.mostProfitableAnalystListener = new EditPortfolioChangeListener(this, 21);
    this.mostAccurateAnalystListener = new EditPortfolioChangeListener(this, 22);
    this.analystPriceTargetListener = new EditPortfolioChangeListener(this, 23);
    this.avgPurchasePriceListener = new EditPortfolioChangeListener(this, 24);
    this.betaListener = new EditPortfolioChangeListener(this, 25);
    this.bloggerSentimentListener = new EditPortfolioChangeListener(this, 26);
    this.dailyHoldingGainListener = new EditPortfolioChangeListener(this, 27);
    this.dailyLowHighListener = new EditPortfolioChangeListener(this, 28);
    this.exDividendDateListener = new EditPortfolioChangeListener(this, 0);
    this.cyraToSignalListener = new EditPortfolioChangeListener(this, 1);
    this.holdingValueListener = new EditPortfolioChangeListener(this, 2);
    this.insiderSignalListener = new EditPortfolioChangeListener(this, 3);
    this.marketCapListener = new EditPortfolioChangeListener(this, 4);
    this.nextEarningsListener = new EditPortfolioChangeListener(this, 5);
    this.peRatioListener = new EditPortfolioChangeListener(this, 6);
    this.percentOfPortfolioListener = new EditPortfolioChangeListener(this, 7);
    this.priceListener = new EditPortfolioChangeListener(this, 8);
    this.reportedEpsListener = new EditPortfolioChangeListener(this, 9);
    this.return1MListener = new EditPortfolioChangeListener(this, 11);
    this.return1YListener = new EditPortfolioChangeListener(this, 12);
    this.returnYtdListener = new EditPortfolioChangeListener(this, 13);
    this.sectorListener = new EditPortfolioChangeListener(this, 14);
    this.sharesListener = new EditPortfolioChangeListener(this, 15);
    this.smartScoreListener = new EditPortfolioChangeListener(this, 16);
    this.topAnalystPriceTargetListener = new EditPortfolioChangeListener(this, 17);
    this.totalGainListener = new EditPortfolioChangeListener(this, 18);
    this.volumeListener = new EditPortfolioChangeListener(this, 19);
    this.weekRange52Listener = new EditPortfolioChangeListener(this, 20);
    // Comes last so that every listener field is already assigned when a pass sees bit 0x10.
    invalidateAll();
  }

  /**
   * Assigns 0x10 rather than ORing it in. Every mask tested in executeBindings (0x14, 0x19, 0x1a,
   * 0x1b and 0x10) contains 0x10, so that bit alone refreshes every group, and any bits it
   * overwrites add nothing; for example, 0x10 & 0x19 = 0x10, which is nonzero.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while any dirty bit is set. executeBindings zeroes the field, so this
   * turns false after a pass unless another change arrives meanwhile.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Routes a generic variable id to its typed setter: 36 goes to setIsSelected and 84 to
   * setViewModel. Any other id returns false, telling the caller this layout has no such variable,
   * and a value of the wrong type for 36 or 84 throws ClassCastException at the cast.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (36 == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else if (84 == variableId) {
      setViewModel((com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the flag, marks bit 0x4, notifies property 36 and asks for a rebind. Bit 0x4 appears
   * only in mask 0x14, so the next pass refreshes just the five isSelected-driven chips; null is
   * allowed and later unboxes to false.
   */
  @Override
  public final void setIsSelected(java.lang.Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  /**
   * Stores the view model and marks bit 0x8, which sits in masks 0x1b, 0x19 and 0x1a, so the next
   * pass re-reads both LiveData fields and moves the observers to the new instance. Listener
   * pairing and the five isSelected chips are untouched, since 0x8 is in neither 0x10 nor 0x14.
   */
  @Override
  public final void setViewModel(com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  /**
   * Called when an observed LiveData changes. localFieldId is the slot given to
   * updateLiveDataRegistration: 0 for sortedColumns and 1 for settings. Returning true marks the
   * change as needing a rebind; any other slot returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSortedColumns((androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DynamicColumnEnum>>) object, fieldId);
      case 1 :
        return onChangeViewModelSettings((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts: it sets bit 0x1 so the next pass re-reads the sorted column list and
   * reapplies it to every chip. Any other fieldId leaves dirtyFlags untouched and returns false.
   */
  private boolean onChangeViewModelSortedColumns(androidx.lifecycle.MutableLiveData<java.util.List<com.welmebex.android.models.DynamicColumnEnum>> ViewModelSortedColumns, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for settings: fieldId 0 sets bit 0x2, which makes the next pass re-read the
   * settings value and reapply it to tvNotice.
   */
  private boolean onChangeViewModelSettings(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSettings, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each block below runs only when the snapshot of dirtyFlags hits its mask, so the work done in
   * a pass follows what changed.
   */
  @Override
  public final void executeBindings() {
    // Copies and clears the bits in one locked step. A setter or LiveData callback that runs
    // during the rest of the pass then sets fresh bits and triggers another pass, instead of being
    // wiped by a later clear.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads each variable once into a local so the whole pass works from one value even if a
    // setter runs meanwhile.
    java.lang.Boolean isSelected = mIsSelected;
    boolean isSelectedUnbox = false;
    com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.DynamicColumnEnum>> viewModelSortedColumns = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSettings = null;
    java.util.List<com.welmebex.android.models.DynamicColumnEnum> viewModelSortedColumnsGetValue = null;
    boolean viewModelSettingsGetValueUnboxed = false;

    // 0x14 means rebind-all or isSelected; safeUnbox turns a null Boolean into false.
    if ((dirtyFlags & 0x14L) != 0) {
      // read isSelected
      isSelectedUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
    }
    // 0x1b covers rebind-all, viewModel, settings and sortedColumns, that is, every change that
    // needs a read through the view model.
    if ((dirtyFlags & 0x1bL) != 0) {

      // 0x19 means rebind-all, viewModel or sortedColumns. A settings-only change (0x2) skips this
      // read, and the setSelectedEnum block below, which tests the same mask, is skipped with it.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.sortedColumns
          viewModelSortedColumns = viewModel.sortedColumns;
        }
        // Registers the observer in slot 0, matching case 0 of onFieldChange. With no view model
        // it passes null, which drops any observer left on an earlier view model's list.
        updateLiveDataRegistration(0, viewModelSortedColumns);

        // The list stays null when the LiveData holds no value, and that null is passed on to
        // setSelectedEnum.
        if (viewModelSortedColumns != null) {
          // read viewModel.sortedColumns.getValue()
          viewModelSortedColumnsGetValue = viewModelSortedColumns.getValue();
        }
      }
      // 0x1a means rebind-all, viewModel or settings.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.settings
          viewModelSettings = viewModel.getSettings();
        }
        // Slot 1 matches case 1 of onFieldChange. A missing view model, a missing LiveData or a
        // null value all unbox to false, which is then what tvNotice receives.
        updateLiveDataRegistration(1, viewModelSettings);


        // read viewModel.settings.getValue()
        viewModelSettingsGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettings != null ? viewModelSettings.getValue() : null);
      }
    }
    // Only the rebind-all bit set by invalidateAll reaches this block; ordinary variable or
    // LiveData changes do not. For example, a lone setIsSelected gives 0x4 & 0x10 = 0, so it is
    // skipped.
    if ((dirtyFlags & 0x10L) != 0) {
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipAnalystConsensus, this.analystConsensusListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipMostProfitableAnalyst, this.mostProfitableAnalystListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipMostAccurateAnalyst, this.mostAccurateAnalystListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipAnalystPriceTarget, this.analystPriceTargetListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipAvgPurchasePrice, this.avgPurchasePriceListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipBeta, this.betaListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipBloggerSentiment, this.bloggerSentimentListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipDailyHoldingGain, this.dailyHoldingGainListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipDailyLowHigh, this.dailyLowHighListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipExDividendDate, this.exDividendDateListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipCyraToSignal, this.cyraToSignalListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipHoldingValue, this.holdingValueListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipInsiderSignal, this.insiderSignalListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipMarketCap, this.marketCapListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipNextEarnings, this.nextEarningsListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipPeRatio, this.peRatioListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipPercentOfPortfolio, this.percentOfPortfolioListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipPrice, this.priceListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipReportedEps, this.reportedEpsListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipReturn1M, this.return1MListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipReturn1Y, this.return1YListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipReturnYtd, this.returnYtdListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipSector, this.sectorListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipShares, this.sharesListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipSmartScore, this.smartScoreListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipTopAnalystPriceTarget, this.topAnalystPriceTargetListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipTotalGain, this.totalGainListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipVolume, this.volumeListener);
      com.welmebex.android.ui.BindingAdapters.bindCheckBoxClick(this.chipWeekRange52, this.weekRange52Listener);
    }
    // Hands every chip the current sorted column list together with its own DynamicColumnEnum
    // constant; the trailing null and true are the same in all 29 calls.
    if ((dirtyFlags & 0x19L) != 0) {

      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipAnalystConsensus, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.AnalystConsensus, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipMostProfitableAnalyst, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.MostProfitableAnalyst, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipMostAccurateAnalyst, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.MostAccurateAnalyst, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipAnalystPriceTarget, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.AnalystPriceTarget, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipAvgPurchasePrice, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.AvgPurchasePrice, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipBeta, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.Beta, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipBloggerSentiment, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.BloggerSentiment, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipDailyHoldingGain, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.DailyHoldingGain, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipDailyLowHigh, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.DailyLowHigh, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipExDividendDate, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.ExDividendDate, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipCyraToSignal, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.CyraToSignal, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipHoldingValue, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.HoldingValue, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipInsiderSignal, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.InsiderSignal, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipMarketCap, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.MarketCap, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipNextEarnings, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.NextEarnings, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipPeRatio, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.PeRatio, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipPercentOfPortfolio, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.PercentOfPortfolio, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipPrice, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.Price, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipReportedEps, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.ReportedEPS, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipReturn1M, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.Return1M, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipReturn1Y, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.Return1Y, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipReturnYtd, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.ReturnYTD, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipSector, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.Sector, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipShares, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.Shares, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipSmartScore, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.SmartScore, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipTopAnalystPriceTarget, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.TopAnalystPriceTarget, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipTotalGain, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.TotalGain, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipVolume, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.Volume, null, true);
      com.welmebex.android.ui.BindingAdapters.setSelectedEnum(this.chipWeekRange52, viewModelSortedColumnsGetValue, com.welmebex.android.models.DynamicColumnEnum.WeekRange52, null, true);
    }
    // Only these five chips follow isSelected; the other 24 chips are not touched here.
    if ((dirtyFlags & 0x14L) != 0) {

      com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipAvgPurchasePrice, isSelectedUnbox);
      com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipPercentOfPortfolio, isSelectedUnbox);
      com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipShares, isSelectedUnbox);
      com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipTotalGain, isSelectedUnbox);
      com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.chipWeekRange52, isSelectedUnbox);
    }
    // tvNotice receives the settings value unboxed above, which is false when there is none.
    if ((dirtyFlags & 0x1aL) != 0) {

      com.welmebex.android.ui.UiUtilsKt.setViewAndChildrenEnabled(this.tvNotice, viewModelSettingsGetValueUnboxed);
    }
  }
}
