/*
 * Fills the doughnut chart, legend texts, rating count, recommendation and caption of the
 * consensus item. The values come from the view model's consensus LiveData and from the selected
 * group of its analyst group filter. Setting the view model, a LiveData change or invalidateAll
 * each ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and reruns only the view updates whose inputs changed. Both LiveData objects are
 * watched through observer slots 0 and 1, which are re-registered on each pass that has dirty
 * bits, so a new view model or LiveData replaces the old observer.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

public class AnalystConsensusItemBindingImpl extends AnalystConsensusItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that carry an id but no binding expression still get a fixed slot in the bindings
    // array, here slots 10 to 12, so the constructor can hand them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvConsensusTitle, 10);
    sViewsWithIds.put(R.id.tvConsensusSubtitle, 11);
    sViewsWithIds.put(R.id.barrierLegend, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * This ConstraintLayout Group holds the legend, and changing its visibility changes the
   * visibility of every member view at once.
   */
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView8;

  /**
   * The bits mean 0x1 consensus value changed, 0x2 selected group changed, 0x4 view model replaced
   * and 0x8 full invalidation. The field starts with every bit set until the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public AnalystConsensusItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 13-slot array of views, which the private
    // constructor then casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private AnalystConsensusItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves the two observer slots for the consensus and selected-group LiveData, and
    // each array index must line up with the superclass parameter it is passed as.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Barrier) bindings[12]
        , (com.welmebex.android.ui.customviews.DoughnutChart) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        );
    // The tags used to find views during mapping are cleared once the views are held in fields.
    this.chartConsensus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
    this.mboundView8.setTag(null);
    this.tvAnalystRatingCount.setTag(null);
    this.tvConsensusCaption.setTag(null);
    this.tvConsensusRecommendation.setTag(null);
    this.tvLegendBuy.setTag(null);
    this.tvLegendHold.setTag(null);
    this.tvLegendSell.setTag(null);
    this.tvNoConsensuses.setTag(null);
    setRootTag(root);
    // Forces the first full bind, so the views show the initial state even before any LiveData
    // emits.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x8 alone already selects every update block in
        // executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including one set while a bind is running, means a bind is still
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 is the id this binding maps to its viewModel variable; any other id returns false so
    // callers can tell nothing was set.
    if (42 == variableId) {
      setViewModel((com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies property observers that the viewModel variable changed, then schedules the rebind.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for consensus and 1 for the
    // selected group. An unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelConsensus((androidx.lifecycle.LiveData<com.welmebex.android.models.AnalystConsensusEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelAnalystGroupFilterSelectedGroup((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelConsensus(androidx.lifecycle.LiveData<com.welmebex.android.models.AnalystConsensusEntity> ViewModelConsensus, int fieldId) {
    // Only fieldId 0, a change of the LiveData value as a whole, marks the binding dirty; other
    // ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAnalystGroupFilterSelectedGroup(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup> ViewModelAnalystGroupFilterSelectedGroup, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock, so a change arriving during this pass sets
      // fresh bits and triggers another bind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelConsensusSellLegendAndroidResourcesGetStringConsensusSellLegendViewModelConsensusGetSellJavaLangObjectNull = null;
    com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel viewModel = mViewModel;
    com.welmebex.android.models.AnalystConsensusEntity viewModelConsensusValue = null;
    java.lang.String viewModelConsensusHoldLegendAndroidResourcesGetStringConsensusHoldLegendViewModelConsensusGetHoldJavaLangObjectNull = null;
    int viewModelConsensusGetTotalConsensusesInt0 = 0;
    int viewModelConsensusGetBuyInt0 = 0;
    int viewModelConsensusGetHoldInt0 = 0;
    int viewModelConsensusGetSellInt0 = 0;
    java.lang.String viewModelConsensusBuyLegendAndroidResourcesGetStringConsensusBuyLegendViewModelConsensusGetBuyJavaLangObjectNull = null;
    boolean viewModelConsensusGetTotalConsensusesInt0Int0 = false;
    com.welmebex.android.models.ExpertsFilter.AnalystGroup viewModelAnalystGroupFilterSelectedGroupValue = null;
    com.welmebex.android.models.ExpertsFilter.SelectedGroupFilter viewModelAnalystGroupFilter = null;
    androidx.lifecycle.LiveData<com.welmebex.android.models.AnalystConsensusEntity> viewModelConsensus = null;
    androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup> viewModelAnalystGroupFilterSelectedGroup = null;
    boolean viewModelConsensusGetTotalConsensusesInt0Int0Boolean1 = false;

    // 0xf covers every bit, so any change at all re-reads the view model and its LiveData.
    if ((dirtyFlags & 0xfL) != 0) {



        if (viewModel != null) {
          // read viewModel.analystGroupFilter
          viewModelAnalystGroupFilter = viewModel.getAnalystGroupFilter();
          // read viewModel.consensus
          viewModelConsensus = viewModel.getConsensus();
        }
        // Moves observer slot 0 to the current consensus LiveData, or passes null when there is no
        // model.
        updateLiveDataRegistration(0, viewModelConsensus);


        if (viewModelAnalystGroupFilter != null) {
          // read viewModel.analystGroupFilter.selectedGroup
          viewModelAnalystGroupFilterSelectedGroup = viewModelAnalystGroupFilter.getSelectedGroup();
        }
        updateLiveDataRegistration(1, viewModelAnalystGroupFilterSelectedGroup);


        // A missing model, LiveData or value leaves these values null, so the adapters below
        // receive null.
        if (viewModelConsensus != null) {
          // read viewModel.consensus.getValue()
          viewModelConsensusValue = viewModelConsensus.getValue();
        }
        if (viewModelAnalystGroupFilterSelectedGroup != null) {
          // read viewModel.analystGroupFilter.selectedGroup.getValue()
          viewModelAnalystGroupFilterSelectedGroupValue = viewModelAnalystGroupFilterSelectedGroup.getValue();
        }
    }

    // 0xd is 0x1|0x4|0x8, so a change of only the selected group (0x2) skips the chart, counts and
    // legends, none of which depend on it.
    if ((dirtyFlags & 0xdL) != 0) {

        // With no consensus every count stays 0, so each legend is formatted with 0 and the total
        // counts as zero.
        if (viewModelConsensusValue != null) {
          // read viewModel.consensus.getSell()
          viewModelConsensusGetSellInt0 = viewModelConsensusValue.getSell();
          // read viewModel.consensus.getHold()
          viewModelConsensusGetHoldInt0 = viewModelConsensusValue.getHold();
          // read viewModel.consensus.getBuy()
          viewModelConsensusGetBuyInt0 = viewModelConsensusValue.getBuy();
          // read viewModel.consensus.getTotalConsensuses()
          viewModelConsensusGetTotalConsensusesInt0 = viewModelConsensusValue.getTotalConsensuses();
        }


        // read android.content.res.Resources.getString(int, java.lang.Object[])
        viewModelConsensusSellLegendAndroidResourcesGetStringConsensusSellLegendViewModelConsensusGetSellJavaLangObjectNull = tvLegendSell.getResources().getString(R.string.consensus_sell_legend, viewModelConsensusGetSellInt0);
        // read android.content.res.Resources.getString(int, java.lang.Object[])
        viewModelConsensusHoldLegendAndroidResourcesGetStringConsensusHoldLegendViewModelConsensusGetHoldJavaLangObjectNull = tvLegendHold.getResources().getString(R.string.consensus_hold_legend, viewModelConsensusGetHoldInt0);
        // read android.content.res.Resources.getString(int, java.lang.Object[])
        viewModelConsensusBuyLegendAndroidResourcesGetStringConsensusBuyLegendViewModelConsensusGetBuyJavaLangObjectNull = tvLegendBuy.getResources().getString(R.string.consensus_buy_legend, viewModelConsensusGetBuyInt0);


        // read viewModel.consensus.getTotalConsensuses() != 0
        viewModelConsensusGetTotalConsensusesInt0Int0 = (viewModelConsensusGetTotalConsensusesInt0) != (0);
        // read viewModel.consensus.getTotalConsensuses() == 0
        viewModelConsensusGetTotalConsensusesInt0Int0Boolean1 = (viewModelConsensusGetTotalConsensusesInt0) == (0);
    }

    // For example, a total of 5 makes the not-equal flag true and the equal flag false, so the
    // legend group shows and the empty-state text is gone. A total of 0 gives the reverse.
    if ((dirtyFlags & 0xdL) != 0) {
        com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindConsensus(this.chartConsensus, viewModelConsensusValue);
        // the legend is hidden while there are no consensuses
        BindingAdaptersUtilsKt.isInvisible(this.mboundView8, viewModelConsensusGetTotalConsensusesInt0Int0Boolean1);
        com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindTotalAnalystsConsensus(this.tvAnalystRatingCount, viewModelConsensusValue);
        com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindConsensusTitle(this.tvConsensusRecommendation, viewModelConsensusValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegendBuy, viewModelConsensusBuyLegendAndroidResourcesGetStringConsensusBuyLegendViewModelConsensusGetBuyJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegendHold, viewModelConsensusHoldLegendAndroidResourcesGetStringConsensusHoldLegendViewModelConsensusGetHoldJavaLangObjectNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegendSell, viewModelConsensusSellLegendAndroidResourcesGetStringConsensusSellLegendViewModelConsensusGetSellJavaLangObjectNull);
        // the "no consensuses" text is gone once there are any
        BindingAdaptersUtilsKt.isGone(this.tvNoConsensuses, viewModelConsensusGetTotalConsensusesInt0Int0);
    }
    // The caption depends on both the consensus and the selected group, so it is the only update
    // that also runs on a 0x2 change.
    if ((dirtyFlags & 0xfL) != 0) {
        com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityBindingAdaptersKt.bindConsensusDescription(this.tvConsensusCaption, viewModelConsensusValue, viewModelAnalystGroupFilterSelectedGroupValue);
    }
  }
}
