/*
 * Data binding for a smart-score card that maps the inflated views, wires seven included
 * analysis-button bindings, and pushes view-model LiveData into them and into an octagon, a
 * seekbar and a description. The view-model and click-listener setters set dirty bits and request
 * a rebind, and changes in observed LiveData arrive through onFieldChange, which sets that field's
 * bit. executeBindings takes and clears the bits under a lock, recomputes only the values whose
 * bits are set, applies them, and then runs the child bindings. The children share this binding's
 * lifecycle owner, invalidation and pending-state checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.stockanalysis.StockAnalysisDoubleColumnUIModel;
import app.stockanalysis.StockAnalysisSimpleUIModel;
import app.stockdetail.overview.StockViewHelpersKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdapters;
import com.welmebex.android.ui.customviews.SmartScoreOctagon;
import com.welmebex.android.ui.customviews.SmartScoreSeekbar;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;

import kotlin.jvm.functions.Function1;

public final class SmartScoreBinding2
  extends SmartScoreBinding
{
  /**
   * Describes the seven stock_analysis_button includes inside view slot 1, placed at binding slots
   * 5 to 11 out of 17.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that have IDs but no binding expressions get slots 12 to 16, so mapBindings can place
   * them in the array.
   */
  public static final SparseIntArray sViewsWithIds;
  // Bits 0-14: observed fields, 0x8000: view model, 0x10000: listener, 0x20000: full rebind.
  public long dirtyFlags = -1L;
  
  static
  {
    ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(17);
    sIncludes = localIncludedLayouts;
    localIncludedLayouts.setIncludes(1, new String[] { "stock_analysis_button", "stock_analysis_button", "stock_analysis_button", "stock_analysis_button", "stock_analysis_button", "stock_analysis_button", "stock_analysis_button" }, new int[] { 5, 6, 7, 8, 9, 10, 11 }, new int[] { R.layout.stock_analysis_button, R.layout.stock_analysis_button, R.layout.stock_analysis_button, R.layout.stock_analysis_button, R.layout.stock_analysis_button, R.layout.stock_analysis_button, R.layout.stock_analysis_button });
    SparseIntArray localSparseIntArray = new SparseIntArray();
    sViewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.tvSmartScoreTitle, 12);
    sViewsWithIds.put(R.id.btnSmartScoreInfo, 13);
    sViewsWithIds.put(R.id.tvSmartScoreSeeDetails, 14);
    sViewsWithIds.put(R.id.tvSmartScoreDescription, 15);
    sViewsWithIds.put(R.id.btnSeeWelvaRa, 16);
  }
  
  public SmartScoreBinding2(View paramView, DataBindingComponent paramDataBindingComponent)
  {
    // mapBindings walks the view tree and fills a 17-element array indexed by slot, and the
    // private constructor picks elements out of it by index.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 17, sIncludes, sViewsWithIds));
  }
  
  private SmartScoreBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot order matters: 0 is the card, 1 the inner ConstraintLayout, 2 the octagon, 3 the
    // seekbar, 4 the description, 5 to 11 the buttons, 13 the info button, 14 the see-details text
    // and 16 the see button.
    super(paramDataBindingComponent, paramView, (MaterialButton)paramArrayOfObject[16], (ImageButton)paramArrayOfObject[13], (MaterialCardView)paramArrayOfObject[0], (CallbackBinding)paramArrayOfObject[5], (CallbackBinding)paramArrayOfObject[6], (CallbackBinding)paramArrayOfObject[7], (CallbackBinding)paramArrayOfObject[8], (CallbackBinding)paramArrayOfObject[9], (CallbackBinding)paramArrayOfObject[10], (CallbackBinding)paramArrayOfObject[11], (SmartScoreOctagon)paramArrayOfObject[2], (SmartScoreSeekbar)paramArrayOfObject[3], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[14]);
    // Clearing the tags on the bound views removes the binding tags that were used while mapping
    // them.
    this.cardView.setTag(null);
    // Registers each included binding as a child so it is tracked together with this one.
    setContainedBinding(this.ratingsButton);
    setContainedBinding(this.priceTargetsButton);
    setContainedBinding(this.epsButton);
    setContainedBinding(this.revenueButton);
    setContainedBinding(this.dividendsButton);
    setContainedBinding(this.cashFlowButton);
    setContainedBinding(this.balanceSheetButton);
    ((ConstraintLayout)paramArrayOfObject[1]).setTag(null);
    this.octagon.setTag(null);
    this.seekbar.setTag(null);
    this.description.setTag(null);
    setRootTag(paramView);
    // Sets the full-rebind bit so the first executeBindings applies every value.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    // Reads and clears the bits in one locked step, so a change that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    StockAnalysisViewModel localViewModel = this.mViewModel;
    Function1 localFunction1 = this.mOnSeeTopClick;
    Integer localScore = null;
    StockAnalysisSimpleUIModel localDividendsModel;
    StockAnalysisSimpleUIModel localRatingsModel;
    StockAnalysisDoubleColumnUIModel localBalanceSheetModel;
    StockAnalysisSimpleUIModel localCashFlowModel;
    StockAnalysisSimpleUIModel localEpsModel;
    StockAnalysisSimpleUIModel localRevenueModel;
    StockAnalysisSimpleUIModel localPriceTargetsModel;
    boolean bool1;
    String str;
    boolean bool2;
    // 0x29f34 is the union of the LiveData field bits read here (0x4, 0x10, 0x20, 0x100, 0x200,
    // 0x400, 0x800 and 0x1000), the view-model bit 0x8000 and the full-rebind bit 0x20000.
    if ((l & 0x29f34L) != 0L)
    {
      // Each block tests its own field bit together with 0x28000 (view model or full rebind); for
      // dividends at field 2, that gives 0x20000 | 0x8000 | 0x4 = 0x28004.
      if ((l & 0x28004L) != 0L)
      {
        LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.getDividendsData();
        } else {
          localLiveData = null;
        }
        // Moves the field-2 observer to the current LiveData, or drops it when that is null, so
        // later emissions call onFieldChange(2, ...).
        updateLiveDataRegistration(2, localLiveData);
        if (localLiveData != null) {
          localDividendsModel = (StockAnalysisSimpleUIModel)localLiveData.getValue();
        } else {
          localDividendsModel = null;
        }
      }
      else
      {
        localDividendsModel = null;
      }
      if ((l & 0x28010L) != 0L)
      {
        LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.getRatingsData();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(4, localLiveData);
        if (localLiveData != null) {
          localRatingsModel = (StockAnalysisSimpleUIModel)localLiveData.getValue();
        } else {
          localRatingsModel = null;
        }
      }
      else
      {
        localRatingsModel = null;
      }
      if ((l & 0x28020L) != 0L)
      {
        LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.getBalanceSheetData();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(5, localLiveData);
        if (localLiveData != null) {
          localBalanceSheetModel = (StockAnalysisDoubleColumnUIModel)localLiveData.getValue();
        } else {
          localBalanceSheetModel = null;
        }
      }
      else
      {
        localBalanceSheetModel = null;
      }
      long l1 = l & 0x28000L;
      // The ETF flag depends only on the view model, so it is recomputed under the view-model or
      // full-rebind bits alone.
      if (l1 != 0L)
      {
        boolean bool;
        if (localViewModel != null) {
          bool = localViewModel.isEtf();
        } else {
          bool = false;
        }
        if (l1 != 0L)
        {
          long l3;
          if (bool) {
            l3 = 524288L;
          } else {
            l3 = 262144L;
          }
          // Marks the branch taken in the local copy, 0x80000 (524288) for an ETF and 0x40000
          // (262144) otherwise.
          l |= l3;
        }
        int i;
        if (bool) {
          i = R.string.no_smart_score_etf;
        } else {
          i = R.string.no_smart_score;
        }
        // Chooses the no-score message for the description, which stays visible only when no score
        // is present.
        str = this.description.getResources().getString(i);
      }
      else
      {
        str = null;
      }
      if ((l & 0x28100L) != 0L)
      {
        LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.getCashFlowData();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(8, localLiveData);
        if (localLiveData != null) {
          localCashFlowModel = (StockAnalysisSimpleUIModel)localLiveData.getValue();
        } else {
          localCashFlowModel = null;
        }
      }
      else
      {
        localCashFlowModel = null;
      }
      if ((l & 0x28200L) != 0L)
      {
        LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.getEpsData();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(9, localLiveData);
        if (localLiveData != null) {
          localEpsModel = (StockAnalysisSimpleUIModel)localLiveData.getValue();
        } else {
          localEpsModel = null;
        }
      }
      else
      {
        localEpsModel = null;
      }
      if ((l & 0x28400L) != 0L)
      {
        LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.getRevenueData();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(10, localLiveData);
        if (localLiveData != null) {
          localRevenueModel = (StockAnalysisSimpleUIModel)localLiveData.getValue();
        } else {
          localRevenueModel = null;
        }
      }
      else
      {
        localRevenueModel = null;
      }
      if ((l & 0x28800L) != 0L)
      {
        LiveData localLiveData;
        if (localViewModel != null) {
          localLiveData = localViewModel.getPriceTargetsData();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(11, localLiveData);
        if (localLiveData != null) {
          localPriceTargetsModel = (StockAnalysisSimpleUIModel)localLiveData.getValue();
        } else {
          localPriceTargetsModel = null;
        }
      }
      else
      {
        localPriceTargetsModel = null;
      }
      if ((l & 0x29000L) != 0L)
      {
        LiveData localLiveData;
        if (localViewModel != null) {
          // The score Integer comes from the LiveData returned by getNewsData and is registered as
          // field 12.
          localLiveData = localViewModel.getNewsData();
        } else {
          localLiveData = null;
        }
        updateLiveDataRegistration(12, localLiveData);
        if (localLiveData != null) {
          localScore = (Integer)localLiveData.getValue();
        }
        // With score 72, the seekbar is shown and the description is hidden; with null, the
        // seekbar is hidden and the description shows the no-score text.
        bool1 = localScore == null;
        bool2 = localScore != null;
      }
      else
      {
        bool2 = false;
        bool1 = false;
      }
    }
    else
    {
      // No data bit is set, so everything defaults; every setter below that uses these values is
      // guarded by bits that are also clear.
      bool2 = false;
      bool1 = false;
      localDividendsModel = null;
      localRatingsModel = null;
      localBalanceSheetModel = null;
      localScore = null;
      localCashFlowModel = null;
      localEpsModel = null;
      localRevenueModel = null;
      localPriceTargetsModel = null;
      str = null;
    }
    // 0x30000 is the listener bit 0x10000 plus the full-rebind bit 0x20000; either one pushes the
    // listener to all seven buttons.
    long l2 = l & 0x30000L;
    if ((l & 0x28010L) != 0L) {
      this.ratingsButton.setItemsViewModel(localRatingsModel);
    }
    if (l2 != 0L)
    {
      this.ratingsButton.setListener(localFunction1);
      this.priceTargetsButton.setListener(localFunction1);
      this.epsButton.setListener(localFunction1);
      this.revenueButton.setListener(localFunction1);
      this.dividendsButton.setListener(localFunction1);
      this.cashFlowButton.setListener(localFunction1);
      this.balanceSheetButton.setListener(localFunction1);
    }
    if ((l & 0x28800L) != 0L) {
      this.priceTargetsButton.setItemsViewModel(localPriceTargetsModel);
    }
    if ((0x28200L & l) != 0L) {
      this.epsButton.setItemsViewModel(localEpsModel);
    }
    if ((0x28400L & l) != 0L) {
      this.revenueButton.setItemsViewModel(localRevenueModel);
    }
    if ((l & 0x28004L) != 0L) {
      this.dividendsButton.setItemsViewModel(localDividendsModel);
    }
    if ((0x28100L & l) != 0L) {
      this.cashFlowButton.setItemsViewModel(localCashFlowModel);
    }
    if ((l & 0x28020L) != 0L) {
      this.balanceSheetButton.setItemsViewModel(localBalanceSheetModel);
    }
    if ((0x29000L & l) != 0L)
    {
      // The octagon, the seekbar and both visibility flags all derive from the one score, so they
      // share the 0x29000 check.
      StockViewHelpersKt.setOctagonScore(this.octagon, localScore);
      StockViewHelpersKt.setSeekbarValue(this.seekbar, localScore);
      BindingAdapters.setGoneIf(this.seekbar, bool1);
      BindingAdapters.setGoneIf(this.description, bool2);
    }
    if ((l & 0x28000L) != 0L) {
      TextViewBindingAdapter.setText(this.description, str);
    }
    // The children run last so they see the models and listener set during this pass.
    ViewDataBinding.executeBindingsOn(this.ratingsButton);
    ViewDataBinding.executeBindingsOn(this.priceTargetsButton);
    ViewDataBinding.executeBindingsOn(this.epsButton);
    ViewDataBinding.executeBindingsOn(this.revenueButton);
    ViewDataBinding.executeBindingsOn(this.dividendsButton);
    ViewDataBinding.executeBindingsOn(this.cashFlowButton);
    ViewDataBinding.executeBindingsOn(this.balanceSheetButton);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    // Pending if this binding has dirty bits or any child reports pending work; the lock covers
    // only the local flags.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.ratingsButton.hasPendingBindings()) {
      return true;
    }
    if (this.priceTargetsButton.hasPendingBindings()) {
      return true;
    }
    if (this.epsButton.hasPendingBindings()) {
      return true;
    }
    if (this.revenueButton.hasPendingBindings()) {
      return true;
    }
    if (this.dividendsButton.hasPendingBindings()) {
      return true;
    }
    if (this.cashFlowButton.hasPendingBindings()) {
      return true;
    }
    if (this.balanceSheetButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, because 0x20000 (131072) alone matches every guard in
      // executeBindings, since each guard includes that bit.
      this.dirtyFlags = 131072L;
    }
    this.ratingsButton.invalidateAll();
    this.priceTargetsButton.invalidateAll();
    this.epsButton.invalidateAll();
    this.revenueButton.invalidateAll();
    this.dividendsButton.invalidateAll();
    this.cashFlowButton.invalidateAll();
    this.balanceSheetButton.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    long l;
    // Maps observed field n to bit 1<<n for n from 0 to 14; field 12, the score LiveData, maps to
    // 0x1000.
    switch (paramInt1)
    {
    case 0:
      l = 1L;
      break;
    case 1:
      l = 2L;
      break;
    case 2:
      l = 4L;
      break;
    case 3:
      l = 8L;
      break;
    case 4:
      l = 0x10L;
      break;
    case 5:
      l = 0x20L;
      break;
    case 6:
      l = 0x40L;
      break;
    case 7:
      l = 0x80L;
      break;
    case 8:
      l = 0x100L;
      break;
    case 9:
      l = 0x200L;
      break;
    case 10:
      l = 0x400L;
      break;
    case 11:
      l = 0x800L;
      break;
    case 12:
      l = 0x1000L;
      break;
    case 13:
      l = 0x2000L;
      break;
    case 14:
      l = 0x4000L;
      break;
    default:
      // Field ids outside 0 to 14 are not tracked by this binding.
      return false;
    }
    // Only property id 0, the whole-object change that LiveData observers report, marks the field
    // dirty; any other id returns false.
    if (paramInt2 != 0) {
      return false;
    }
    synchronized (this)
    {
      this.dirtyFlags |= l;
    }
    return true;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    // Passes the owner to every child so the LiveData they observe follows the same lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.ratingsButton.setLifecycleOwner(paramLifecycleOwner);
    this.priceTargetsButton.setLifecycleOwner(paramLifecycleOwner);
    this.epsButton.setLifecycleOwner(paramLifecycleOwner);
    this.revenueButton.setLifecycleOwner(paramLifecycleOwner);
    this.dividendsButton.setLifecycleOwner(paramLifecycleOwner);
    this.cashFlowButton.setLifecycleOwner(paramLifecycleOwner);
    this.balanceSheetButton.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // 3 and 45 are the variable ids of the view model and the click listener, the same ids the
    // setters pass to notifyPropertyChanged.
    if (3 == paramInt)
    {
      setViewModel((StockAnalysisViewModel)paramObject);
      return true;
    }
    if (45 == paramInt)
    {
      setOnSeeTopClick((Function1)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public final void setOnSeeTopClick(Function1 paramFunction1)
  {
    this.mOnSeeTopClick = paramFunction1;
    synchronized (this)
    {
      // Sets 0x10000, which is part of the 0x30000 check that pushes the listener to all seven
      // buttons.
      this.dirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  
  @Override
  public final void setViewModel(StockAnalysisViewModel paramStockAnalysisViewModel)
  {
    this.mViewModel = paramStockAnalysisViewModel;
    synchronized (this)
    {
      // 0x8000 is part of every data guard, so a new view model causes every LiveData and the ETF
      // text to be read and registered again.
      this.dirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
}
