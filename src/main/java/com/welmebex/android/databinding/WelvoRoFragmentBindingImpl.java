/*
 * Drives the trending list screen from a WelvoRoViewModel. It observes three LiveData sources in
 * local field slots 0, 1 and 3: welvoRoData, filteredData and the period filter's selected value.
 * The included header sits in slot 2. Each change sets one bit of mDirtyFlags and requests a
 * rebind. executeBindings then recomputes only the outputs whose input bits are set: the
 * empty-list text, the list's loading state, the description text and the header's view model.
 * Finally it runs the header's own pending bindings.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.welmebex.android.R;
import com.welmebex.android.models.PeriodFilterEnum;
import com.welmebex.android.models.TrendingStock;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;
import com.welmebex.android.ui.welvoro.WelvoRoViewModel;

import java.util.List;

public class WelvoRoFragmentBindingImpl extends WelvoRoFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven view slots. Slot 1, the AppBarLayout, holds the include of
    // trending_stocks_header, whose binding is stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"trending_stocks_header"},
            new int[] {5},
            new int[] {R.layout.trending_stocks_header});
    sViewsWithIds = new SparseIntArray();
    // The toolbar is found by its id and stored in slot 6.
    sViewsWithIds.put(R.id.toolbarWelvoRo, 6);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  @NonNull
  private final AppBarLayout mboundView1;

  @NonNull
  private final TextView mboundView4;

  /**
   * Bit meanings: 0x1 welvoRoData, 0x2 filteredData, 0x4 header, 0x8 selected period, 0x10 view
   * model, 0x20 full invalidation. Bits 0x40 and 0x80 are only set on the local copy inside
   * executeBindings. The field starts with all bits set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public WelvoRoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot map used below: 0 root CoordinatorLayout, 1 AppBarLayout, 2 description text, 3 list, 4
    // the text shown only for an empty filtered list, 5 header binding, 6 toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WelvoRoFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves four local field slots, matching the four cases in onFieldChange.
    super(bindingComponent, root, 4, (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        , (com.welmebex.android.databinding.WelvoRoHeaderBinding) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.rvWelvoRo.setTag(null);
    // Makes the header a child binding of this one.
    setContainedBinding(this.welvoRoHeader);
    this.tvWelvoRoDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    // Invalidates the header as well, so both bindings recompute everything on the next pass.
    welvoRoHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, because executeBindings also runs the
    // header's bindings.
    if (welvoRoHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 is the generated id of the "viewModel" variable
    if (42 == variableId) {
      setViewModel((com.welmebex.android.ui.welvoro.WelvoRoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WelvoRoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every output mask, so a new view model recomputes every output and
      // re-registers the observers.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the header the same owner, so its LiveData bindings observe on the same lifecycle.
    this.welvoRoHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 welvoRoData, 1
    // filteredData, 3 selected period. Slot 2 is the header.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelWelvoRoData((androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TrendingStock>>) object, fieldId);
      case 1 :
        return onChangeViewModelFilteredData((androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.TrendingStock>>) object, fieldId);
      case 2 :
        return onChangeWelvoRoHeader((com.welmebex.android.databinding.WelvoRoHeaderBinding) object, fieldId);
      case 3 :
        return onChangeViewModelPeriodFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelWelvoRoData(LiveData<List<TrendingStock>> ViewModelWelvoRoData, int fieldId) {
    // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelFilteredData(MediatorLiveData<List<TrendingStock>> ViewModelFilteredData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeWelvoRoHeader(com.welmebex.android.databinding.WelvoRoHeaderBinding WelvoRoHeader, int fieldId) {
    // Bit 0x4 is in none of the output masks below, so a header change recomputes nothing here and
    // only marks this binding as pending.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelPeriodFilterSelectedValue(MutableLiveData<PeriodFilterEnum> ViewModelPeriodFilterSelectedValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so changes that arrive during binding set
    // fresh bits and schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welmebex.android.ui.welvoro.WelvoRoViewModel viewModel = mViewModel;
    boolean viewModelFilteredDataNotEmpty = false;
    boolean mboundView4Gone = false;
    boolean viewModelWelvoRoDataValueIsNull = false;
    java.lang.String viewModelPeriodFilterSelectedValue1a20MStringFormatWelvoRoDescriptionViewModelPeriodFilterSelectedValue = null;
    java.util.List<com.welmebex.android.models.TrendingStock> viewModelFilteredData = null;
    com.welmebex.android.models.GlobalSingleChoiceFilter.PeriodFilter viewModelPeriodFilter = null;
    androidx.lifecycle.LiveData<java.util.List<com.welmebex.android.models.TrendingStock>> viewModelWelvoRoData = null;
    List<TrendingStock> viewModelWelvoRoDataValue = null;
    androidx.lifecycle.MutableLiveData<com.welmebex.android.models.PeriodFilterEnum> viewModelPeriodFilterSelectedValue = null;
    com.welmebex.android.models.PeriodFilterEnum viewModelPeriodFilterSelectedValueGetValue = null;
    androidx.lifecycle.MediatorLiveData<java.util.List<com.welmebex.android.models.TrendingStock>> viewModelFilteredData1 = null;

    // 0x3b is the union of the two inner masks, 0x33 and 0x38; the header bit 0x4 is left out.
    if ((dirtyFlags & 0x3bL) != 0) {


        // Runs when welvoRoData changed (0x1), filteredData changed (0x2), the view model changed
        // or everything was invalidated. Example: with only 0x8 set, 0x8 & 0x33 is 0, so the list
        // data is not read again.
        if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.welvoRoData
                    viewModelWelvoRoData = viewModel.getWelvoRoData();
                }
            // Re-registering with the current LiveData, or with null, moves the slot 0 observer
            // whenever the view model or its LiveData instance changes.
            updateLiveDataRegistration(0, viewModelWelvoRoData);


                if (viewModelWelvoRoData != null) {
                    // read viewModel.welvoRoData.getValue()
                    viewModelWelvoRoDataValue = viewModelWelvoRoData.getValue();
                }


                // no value yet means the data is still loading
                viewModelWelvoRoDataValueIsNull = viewModelWelvoRoDataValue == null;
            // Records the branch in the local flags; 0x40 means a list has loaded and gates the
            // filteredData read below.
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelWelvoRoDataValueIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs on a selected-period change (0x8), a new view model or a full invalidation.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.periodFilter
                    viewModelPeriodFilter = viewModel.getPeriodFilter();
                }


                // read viewModel.periodFilter.selectedValue
                viewModelPeriodFilterSelectedValue = (viewModelPeriodFilter != null) ? viewModelPeriodFilter.getLiveData() : null;
            updateLiveDataRegistration(3, viewModelPeriodFilterSelectedValue);


                // read viewModel.periodFilter.selectedValue.getValue()
                viewModelPeriodFilterSelectedValueGetValue = (viewModelPeriodFilterSelectedValue != null) ? viewModelPeriodFilterSelectedValue.getValue() : null;

            // With no selected period the format argument is 0; otherwise it is the enum's
            // getValue result.
            viewModelPeriodFilterSelectedValue1a20MStringFormatWelvoRoDescriptionViewModelPeriodFilterSelectedValue = this.tvWelvoRoDescription.getResources().getString(R.string.trending_stocks_description, ((viewModelPeriodFilterSelectedValueGetValue) == (null)) ? 0 : viewModelPeriodFilterSelectedValueGetValue.getValue());
        }
    }
    // filteredData is only read and observed once welvoRoData has a value. While loading, slot 1
    // keeps its previous registration and the not-empty flag stays false.
    if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.filteredData
                viewModelFilteredData1 = viewModel.getFilteredData();
            }
        updateLiveDataRegistration(1, viewModelFilteredData1);


            if (viewModelFilteredData1 != null) {
                // read viewModel.filteredData.getValue()
                viewModelFilteredData = viewModelFilteredData1.getValue();
            }


        // read !viewModel.filteredData.getValue().isEmpty()
        viewModelFilteredDataNotEmpty = !((viewModelFilteredData != null) ? viewModelFilteredData.isEmpty() : false);
    }

    if ((dirtyFlags & 0x33L) != 0) {
        // hidden while loading or when there is data to show
        mboundView4Gone = viewModelWelvoRoDataValueIsNull ? true : viewModelFilteredDataNotEmpty;
    }
    if ((dirtyFlags & 0x33L) != 0) {

        BindingAdaptersUtilsKt.isGone(this.mboundView4, mboundView4Gone);
    }
    // Mask 0x31 leaves out filteredData (0x2), so a change in filtering alone does not touch the
    // loading state. The accent color is resolved again on each pass.
    if ((dirtyFlags & 0x31L) != 0) {

        BindingAdaptersUtilsKt.isLoading(this.rvWelvoRo, viewModelWelvoRoDataValueIsNull, Integer.valueOf(getColorFromResource(rvWelvoRo, R.color.colorAccent)));
    }
    // The header only receives the view model on bit 0x10 or 0x20.
    if ((dirtyFlags & 0x30L) != 0) {

        this.welvoRoHeader.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWelvoRoDescription, viewModelPeriodFilterSelectedValue1a20MStringFormatWelvoRoDescriptionViewModelPeriodFilterSelectedValue);
    }
    // Runs after the header's view model is set, so the header binds against the current view
    // model.
    executeBindingsOn(welvoRoHeader);
  }
}
