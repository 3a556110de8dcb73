/*
 * Keeps a sector radio group in a dialog layout in step with a SectorFilter's LiveData, using a
 * three-bit dirty mask. setFilter, LiveData callbacks and invalidateAll each set a bit and ask for
 * a rebind. executeBindings then takes and clears the mask under the object lock, re-reads the
 * LiveData, moves the slot 0 observer onto it and pushes its value to the group. The option enums
 * and the change listener are applied only on the full pass marked by 0x4, which the constructor
 * starts.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

/**
 * Two-way binding between the rgFilter radio group and filter.getLiveData(). Each button
 * carries one SectorFilterGlobalSingleChoiceEnum option, the group shows the current value, and a
 * user choice is written back into the LiveData.
 */
public class GlobalSectorSingleFilterDialogBindingImpl extends GlobalSectorSingleFilterDialogBinding {

  /**
   * No included layouts, so null is handed on to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tvTitle has no expressions of its own, so it is found by view id instead of by binding tag;
    // the value is its slot in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 10);
  }

  // listeners
  private androidx.databinding.InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs when the group reports a new checked button. The cast to
    // SectorFilterGlobalSingleChoiceEnum relies on each button having been given an option of that
    // type on the full binding pass.
    @Override
    public void onChange() {
      // Inverse of BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter)
      //         is filterSelectedValue.setValue((com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum) del)
      Enum del = BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
      // localize variables for thread safety
      // filter != null
      boolean filterJavaLangObjectNull = false;
      // filter
      GlobalSingleChoiceFilter.SectorFilter filter = mFilter;
      // filter.getLiveData()
      androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum> filterSelectedValue = null;
      // filter.getLiveData() != null
      boolean filterSelectedValueJavaLangObjectNull = false;


      filterJavaLangObjectNull = (filter) != (null);
      // With no filter bound, the user's choice is dropped and nothing is written.
      if (filterJavaLangObjectNull) {


        filterSelectedValue = filter.getLiveData();

        filterSelectedValueJavaLangObjectNull = (filterSelectedValue) != (null);
        if (filterSelectedValueJavaLangObjectNull) {




          // If slot 0 is observing this LiveData, the new value sets flag 0x1 and schedules a
          // rebind that pushes the same value back to the group.
          filterSelectedValue.setValue(((com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum) del));
        }
      }
    }
  };

  public GlobalSectorSingleFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the group at 0, the nine buttons at 1 to 9 and tvTitle at 10, filled by
    // mapBindings from view tags and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private GlobalSectorSingleFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; only the LiveData at slot 0 is tracked.
    super(bindingComponent, root, 1
      , (android.widget.RadioButton) bindings[9]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[8]
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[1]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.RadioGroup) bindings[0]
      , (android.widget.TextView) bindings[10]
      );
    // Clears the binding tags that mapBindings used to locate each view.
    this.rbAllSectors.setTag(null);
    this.rbBasicMaterials.setTag(null);
    this.rbConsumerGoods.setTag(null);
    this.rbFinancial.setTag(null);
    this.rbHealthcare.setTag(null);
    this.rbIndustrialGoods.setTag(null);
    this.rbServices.setTag(null);
    this.rbTechnology.setTag(null);
    this.rbUtilities.setTag(null);
    this.rgFilter.setTag(null);
    setRootTag(root);
    // Makes the first pass apply the options, the listener and the selection.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x4 alone is enough, because it falls inside the 0x7 mask as
      // well, so every block in executeBindings runs.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any request until the pass that zeroes the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 14 is handled, the same id setFilter announces; any other id returns false
    // and is ignored.
    if (14 == variableId) {
      setFilter((com.welmebex.android.models.GlobalSingleChoiceFilter.SectorFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFilter(@Nullable com.welmebex.android.models.GlobalSingleChoiceFilter.SectorFilter Filter) {
    mFilter = Filter;
    synchronized(this) {
      // Flag 0x2 re-reads the LiveData and the selection but skips the 0x4 block, so options and
      // listener are not applied again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the LiveData registered in executeBindings; no other slot is in use.
    switch (localFieldId) {
      case 0 :
        return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum> FilterSelectedValue, int fieldId) {
    // Only fieldId 0 sets flag 0x1; returning true lets the base class schedule a rebind, while
    // false leaves the views as they are.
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
      // Reading and zeroing together means a change arriving during the pass sets new bits for the
      // next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum> filterSelectedValue = null;
    com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum filterSelectedValueGetValue = null;
    com.welmebex.android.models.GlobalSingleChoiceFilter.SectorFilter filter = mFilter;

    // Any bit reloads the value. Example: after setFilter(null), dirtyFlags is 0x2,
    // filterSelectedValue stays null, the slot 0 registration is cleared and null reaches
    // setSelectedRadioEnum.
    if ((dirtyFlags & 0x7L) != 0) {


        // read filter.getLiveData()
        if (filter != null) {
          // read filter.getLiveData()
          filterSelectedValue = filter.getLiveData();
        }
      // Moves observation to the current LiveData, so a replaced filter's LiveData no longer feeds
      // changes into this binding.
      updateLiveDataRegistration(0, filterSelectedValue);


        // read filter.getLiveData().getValue()
        if (filterSelectedValue != null) {
          // read filter.getLiveData().getValue()
          filterSelectedValueGetValue = filterSelectedValue.getValue();
        }
    }
    // Full passes only; in such a pass the options are attached before the selection below is
    // applied.
    if ((dirtyFlags & 0x4L) != 0) {

        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbAllSectors, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.ALL));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbBasicMaterials, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.BASIC_MATERIALS));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbConsumerGoods, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.CONSUMER_GOODS));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbFinancial, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.FINANCIAL));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbHealthcare, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.HEALTH_CARE));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbIndustrialGoods, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.INDUSTRIAL_GOODS));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbServices, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.SERVICES));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbTechnology, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.TECHNOLOGY));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.enumOption(this.rbUtilities, (java.lang.Enum)(com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum.UTILITIES));
        com.welmebex.android.ui.BindingAdaptersUtilsKt.setOnSelectedEnumListener(this.rgFilter, (androidx.databinding.InverseBindingListener) rgFilterselectedRadioEnumAttrChanged);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // A null filter, null LiveData or null value all pass null to the adapter.
        com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.rgFilter, (java.lang.Enum)(filterSelectedValueGetValue));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): filter.selectedValue
      flag 1 (0x2L): filter
      flag 2 (0x4L): null
    flag mapping end*/
}
