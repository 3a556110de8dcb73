/*
 * Binds the analyst filter header by reading the view model's analyst group filter and observing
 * its selected-group LiveData in observer slot 0. The current group is passed to the filter chip
 * adapter. Replacing the view model, a LiveData change or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits before it
 * updates the chip.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AnalystFilterHeaderItemBindingImpl extends AnalystFilterHeaderItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view in this layout carries an id without a binding expression, so there is no id map.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The bits mean 0x1 selected group changed, 0x2 view model replaced and 0x4 full invalidation.
   * The initial all-ones value is narrowed to 0x4 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AnalystFilterHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array, with the root layout in slot 0 and the chip in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AnalystFilterHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves the single observer slot for the selected-group LiveData.
    super(bindingComponent, root, 1
        , (com.welmebex.android.ui.customviews.FilterChip) bindings[1]
        );
    this.filterAnalystGroup.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Like the chip, the root has its tag cleared.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the chip reflects the initial selection.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 is the id mapped to the viewModel variable; any other id returns false.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAnalystGroupFilterSelectedGroup((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAnalystGroupFilterSelectedGroup(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup> ViewModelAnalystGroupFilterSelectedGroup, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, marks the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a change during this pass sets new bits
      // and triggers a later bind.
      mDirtyFlags = 0;
    }
    com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel viewModel = mViewModel;
    com.welmebex.android.models.ExpertsFilter.SelectedGroupFilter viewModelAnalystGroupFilter = null;
    com.welmebex.android.models.ExpertsFilter.AnalystGroup viewModelAnalystGroupFilterSelectedGroupValue = null;
    androidx.lifecycle.MutableLiveData<com.welmebex.android.models.ExpertsFilter.AnalystGroup> viewModelAnalystGroupFilterSelectedGroup = null;

    // 0x7 covers all three bits, so any change re-reads the filter and re-binds the chip.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.analystGroupFilter
          viewModelAnalystGroupFilter = viewModel.getAnalystGroupFilter();
        }


        if (viewModelAnalystGroupFilter != null) {
          // read viewModel.analystGroupFilter.selectedGroup
          viewModelAnalystGroupFilterSelectedGroup = viewModelAnalystGroupFilter.getSelectedGroup();
        }
        // Points slot 0 at the current selected-group LiveData, or at null when the model or
        // filter is missing.
        updateLiveDataRegistration(0, viewModelAnalystGroupFilterSelectedGroup);


        if (viewModelAnalystGroupFilterSelectedGroup != null) {
          // read viewModel.analystGroupFilter.selectedGroup.getValue()
          viewModelAnalystGroupFilterSelectedGroupValue = viewModelAnalystGroupFilterSelectedGroup.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The group passed here is null when the model, the filter, the LiveData or its value is
        // missing.
        com.welmebex.android.ui.FilterBindingAdaptersKt.bindSelectedGroup(this.filterAnalystGroup, viewModelAnalystGroupFilterSelectedGroupValue);
    }
  }
}
