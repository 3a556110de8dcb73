/*
 * Binds an IxnoZaViewModel and a title string to a layout with three included bindings and a
 * summary text view. Setters and LiveData callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later snapshots those bits and recomputes only the values whose masks
 * match. It pushes them into summaryView and the included bindings, then runs each included
 * binding's own pending work. The included bindings share this binding's invalidation and
 * lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.filters.IxnoZaFilterStore;
import links.MoshiPreference;

import com.welmebex.android.R;
import com.welmebex.android.databinding.IxnoZaStatsItemBinding;
import com.welmebex.android.entities.IxnoZa;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IndividualIxnoZaModel;
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaBindingAdaptersKt;
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel;

public final class IxnoZaBinding2 extends IxnoZaBinding {
  public IxnoZaBinding2(View view, DataBindingComponent bindingComponent) {
    // mapBindings walks the inflated tree into an 8-slot array. It creates the three included
    // bindings from INCLUDED_LAYOUTS and places the recycler and text views using VIEW_INDEXES.
    // The private constructor then casts each slot.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDED_LAYOUTS, VIEW_INDEXES));
  }

  private IxnoZaBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 3 to 5 are the included bindings and slots 6 and 7 come from VIEW_INDEXES. A slot of
    // the wrong type fails here with ClassCastException.
    super(bindingComponent, view
        , (ConstraintLayout) bindings[2]
        , (IxnoZaStatsItemBinding) bindings[4]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[7]
        , (IxnoZaFilterBinding) bindings[3]
        , (IxnoZaBinding3) bindings[5]
    );
    this.rootLayout.setTag(null);
    // Registering each included binding as contained makes its rebind requests go through this
    // parent, so its work runs inside this binding's executeBindings.
    setContainedBinding(this.headerView);
    ((LinearLayout) bindings[0]).setTag(null);
    this.summaryView = (TextView) bindings[1];
    this.summaryView.setTag(null);
    setContainedBinding(this.footerView);
    setContainedBinding(this.emptyView);
    setRootTag(view);
    // Replaces the initial -1 with the full-invalidation bit and invalidates the three included
    // bindings, so the first pass pushes every value.
    invalidateAll();
  }

  /**
   * Bits: 0x1 headerView, 0x2 individualSentiment, 0x4 emptyView, 0x8 summaryLabel, 0x10
   * footerView, 0x20 title, 0x40 model, 0x80 full invalidation. The value -1 marks all of them
   * pending.
   */
  public long dirtyFlags = -1;

  @Override
  public final boolean hasPendingBindings() {
    // Own bits are read under the lock and the included bindings are asked afterwards, outside it.
    // Any one of them being pending is enough to return true.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (footerView.hasPendingBindings()) {
      return true;
    }
    if (headerView.hasPendingBindings()) {
      return true;
    }
    if (emptyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 74 and 84 are the binding variable ids of the title and the view model
    if (74 == variableId) {
      setSentimentTitle((String) variable);
    } else if (84 == variableId) {
      setSentimentModel((IxnoZaViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSentimentTitle(String value) {
    this.sentimentTitle = value;
    // Only the title bit 0x20 is added, so the next pass refreshes the header ticker and the empty
    // view text, plus whatever else was already pending.
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final void setSentimentModel(IxnoZaViewModel value) {
    this.sentimentModel = value;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning instead of ORing drops earlier bits without loss, because 0x80 is part of every
      // mask that executeBindings tests.
      dirtyFlags = 0x80L;
    }
    footerView.invalidateAll();
    headerView.invalidateAll();
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 1 and 3 come from the updateLiveDataRegistration calls in executeBindings. Bits 0x1, 0x4
    // and 0x10 are tested by no mask there, so their only effect is a pass that reruns the
    // included bindings.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((IxnoZaStatsItemBinding) object, fieldId);
      case 1 :
        return onChangeSentimentLiveData((LiveData) object, fieldId);
      case 2 :
        return onChangeListFooter((IxnoZaBinding3) object, fieldId);
      case 3 :
        return onChangeSummaryLabel((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeHeaderView((IxnoZaFilterBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler reacts only to fieldId 0, the whole-value change, and ignores property-level
   * notifications.
   */
  private boolean onChangeEmptyView(IxnoZaStatsItemBinding headerView, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSentimentLiveData(LiveData sentimentLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListFooter(IxnoZaBinding3 emptyView, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryLabel(MutableLiveData summaryLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderView(IxnoZaFilterBinding footerView, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Snapshotting and clearing under the lock means a change that arrives while values are being
    // pushed sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String sentimentTitle = this.sentimentTitle;
    IxnoZaViewModel sentimentModel = this.sentimentModel;
    // 0xa0 is the title bit 0x20 or full invalidation 0x80. For example, flags 0x40 give 0 here,
    // so a model-only change does not touch the title.
    long titleDirtyFlags = 0xa0L & dirtyFlags;
    IndividualIxnoZaModel sentimentValue;
    String summaryText;
    GlobalSingleChoiceFilter.IxnoZaIndividualInvestors individualInvestors;
    GlobalSingleChoiceFilter.IxnoZaAgeGroup ageGroup;
    GlobalSingleChoiceFilter.IxnoZaLastChange lastChange;

    // 0xca joins every bit that needs the view model: full 0x80, model 0x40, summary label 0x8 and
    // sentiment LiveData 0x2. A title-only pass (0x20) leaves all computed values null, but every
    // block that would push them is skipped too.
    if ((0xcaL & dirtyFlags) != 0) {
      // With flags 0x8 alone, sentimentValue stays null, but the setData call below uses this same
      // mask and is skipped as well.
      if ((dirtyFlags & 0xc2L) != 0) {
        LiveData sentimentLiveData;
        if (sentimentModel != null) {
          // read sentimentModel.individualSentiment
          sentimentLiveData = sentimentModel.getIndividualInvestor();
        } else {
          sentimentLiveData = null;
        }
        // Re-points local field 1 at the current LiveData and drops any observer on an older one;
        // a null model passes null, which only removes it.
        updateLiveDataRegistration(1, sentimentLiveData);
        if (sentimentLiveData != null) {
          sentimentValue = (IndividualIxnoZaModel) sentimentLiveData.getValue();
        } else {
          sentimentValue = null;
        }
      } else {
        sentimentValue = null;
      }
      if ((0xc8L & dirtyFlags) != 0) {
        String summaryDetail;
        LiveData summaryLabel;
        if (sentimentModel != null) {
          summaryDetail = sentimentModel.getLastTicker();
          summaryLabel = sentimentModel.getSummaryLabel();
        } else {
          summaryLabel = null;
          summaryDetail = null;
        }
        // The second element of the pair from sentimentColorAndText is used as a string resource,
        // and the model's last ticker is appended in parentheses; with ticker XYZ the text ends in
        // " (XYZ)".
        updateLiveDataRegistration(3, summaryLabel);
        // summaryLabel's words (the sentimentScore adapter's) + " (" + summaryDetail + ")"
        summaryText = summaryView.getContext().getString(IxnoZaBindingAdaptersKt.sentimentColorAndText(summaryLabel
            != null ? (IxnoZa) summaryLabel.getValue() : null).getSecond()) + " (" + summaryDetail + ")";
      } else {
        summaryText = null;
      }
      // The filter preferences are read only on model or full changes and are registered nowhere
      // here, so a preference change alone does not refresh these values.
      if ((dirtyFlags & 0xc0L) != 0) {
        IxnoZaFilterStore filterStore;
        if (sentimentModel != null) {
          filterStore = sentimentModel.getFilters();
        } else {
          filterStore = null;
        }
        MoshiPreference investorsPreference;
        MoshiPreference ageGroupPreference;
        MoshiPreference lastChangePreference;
        if (filterStore != null) {
          investorsPreference = filterStore.getIndividualInvestors();
          ageGroupPreference = filterStore.getAgeGroup();
          lastChangePreference = filterStore.getLastChange();
        } else {
          lastChangePreference = null;
          investorsPreference = null;
          ageGroupPreference = null;
        }
        if (investorsPreference != null) {
          individualInvestors = (GlobalSingleChoiceFilter.IxnoZaIndividualInvestors) investorsPreference.getValue();
        } else {
          individualInvestors = null;
        }
        ageGroup = ageGroupPreference != null ? (GlobalSingleChoiceFilter.IxnoZaAgeGroup) ageGroupPreference.getValue() : null;
        lastChange = lastChangePreference != null ? (GlobalSingleChoiceFilter.IxnoZaLastChange) lastChangePreference.getValue() : null;
      } else {
        ageGroup = null;
        lastChange = null;
        individualInvestors = null;
      }
    } else {
      ageGroup = null;
      lastChange = null;
      summaryText = null;
      individualInvestors = null;
      sentimentValue = null;
    }
    if ((0xc2L & dirtyFlags) != 0) {
      this.headerView.setData(sentimentValue);
    }
    // individualInvestors goes to both header and footer, and the age group and last change go to
    // emptyView. A null model pushes null to all four setters.
    if ((0xc0L & dirtyFlags) != 0) {
      this.headerView.setFilter(individualInvestors);
      this.footerView.setFilter(individualInvestors);
      this.emptyView.setAgeGroup(ageGroup);
      this.emptyView.setLastChange(lastChange);
    }
    if (titleDirtyFlags != 0) {
      this.headerView.setTicker(sentimentTitle);
      this.emptyView.setSentimentText(sentimentTitle);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.summaryView, summaryText);
    }
    // Each included binding then applies the values just set on it, along with any work it already
    // had pending.
    executeBindingsOn(footerView);
    executeBindingsOn(headerView);
    executeBindingsOn(emptyView);
  }

  /**
   * Passing the owner on lets the included bindings' LiveData observers follow the same lifecycle
   * as this binding.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    footerView.setLifecycleOwner(lifecycleOwner);
    headerView.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
  public static final SparseIntArray VIEW_INDEXES;
  static {
    // The 8 matches the count given to mapBindings. The includes sit inside slot 2 and fill slots
    // 3, 4 and 5 with the listed layouts, in that order.
    INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
    INCLUDED_LAYOUTS.setIncludes(2,
            new String[] {"investors_filter_item","investor_sentiment_stats_item","investors_also_baught_filter_item"},
            new int[] {3,4,5},
            new int[] {R.layout.investors_filter_item,
                    R.layout.investor_sentiment_stats_item,
                    R.layout.investors_also_baught_filter_item});
    // Views with no expressions are located by id: the recycler goes to slot 6 and the text view
    // to slot 7.
    VIEW_INDEXES = new SparseIntArray();
    VIEW_INDEXES.put(R.id.rvAlsoBoughtTicker, 6);
    VIEW_INDEXES.put(R.id.tvNoAlsoBoughtItems, 7);
  }
  // views
  public final TextView summaryView;
}
