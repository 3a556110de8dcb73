/*
 * Same two-way sector binding for a layout whose root is a ScrollView. That root takes bindings
 * slot 0, which shifts the group to 1, the nine buttons to 2 to 10 and tvTitle to 11. Updates pass
 * through one mask: 0x1 for a new LiveData value, 0x2 for a new filter and 0x4 for a full pass.
 * executeBindings reads and clears the mask, then applies options and listener on 0x4 and the
 * selection on any bit. The inverse listener carries the user's choice back into the LiveData.
 */
package com.welmebex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.BindingAdaptersUtilsKt;

/**
 * Keeps the ScrollView in its own field because the parent's constructor has no parameter for it;
 * every other view arrives through the parent's fields.
 */
public class GlobalSectorSingleFilterDialogBindingLandImpl extends GlobalSectorSingleFilterDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 11 puts tvTitle in the last slot of the twelve-slot array.
    sViewsWithIds.put(R.id.tvTitle, 11);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  // listeners
  private androidx.databinding.InverseBindingListener rgFilterselectedRadioEnumAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Writes the checked option back into filter.getLiveData(). With a null filter or null
    // LiveData the user's choice is silently dropped.
    @Override
    public void onChange() {
      // Inverse of BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter)
      //         is filterSelectedValue.setValue((com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum) del)
      Enum del = BindingAdaptersUtilsKt.getSelectedRadioEnum(rgFilter);
      // localize variables for thread safety
      // filter != null
      boolean filterJavaLangObjectNull = false;
      // filter
      com.welmebex.android.models.GlobalSingleChoiceFilter.SectorFilter filter = mFilter;
      // filter.getLiveData()
      androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum> filterSelectedValue = null;
      // filter.getLiveData() != null
      boolean filterSelectedValueJavaLangObjectNull = false;


      // The filter is read at the moment of the change, so it is whichever filter setFilter stored
      // last, even if no pass has run since.
      filterJavaLangObjectNull = (filter) != (null);
      if (filterJavaLangObjectNull) {


        filterSelectedValue = filter.getLiveData();

        filterSelectedValueJavaLangObjectNull = (filterSelectedValue) != (null);
        if (filterSelectedValueJavaLangObjectNull) {




          // The cast holds because the full pass gives every button an option from
          // SectorFilterGlobalSingleChoiceEnum.
          filterSelectedValue.setValue(((com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum) del));
        }
      }
    }
  };

  public GlobalSectorSingleFilterDialogBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: ScrollView at 0, group at 1, buttons at 2 to 10, tvTitle at 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private GlobalSectorSingleFilterDialogBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single LiveData slot used by updateLiveDataRegistration and
    // onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.RadioButton) bindings[10]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.RadioButton) bindings[4]
      , (android.widget.RadioButton) bindings[9]
      , (android.widget.RadioButton) bindings[3]
      , (android.widget.RadioButton) bindings[8]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioButton) bindings[2]
      , (android.widget.RadioButton) bindings[7]
      , (android.widget.RadioGroup) bindings[1]
      , (android.widget.TextView) bindings[11]
      );
    // The root is kept so its tag can be cleared; no expression writes to it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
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
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites earlier bits; 0x4 falls inside each mask tested in executeBindings, so all
      // blocks run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any bit remains, from the request until executeBindings zeroes the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 14 is the one this binding knows; other ids report false so the caller can tell
    // they were not taken.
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
      // Example: a mask of 0x1 becomes 0x3; the next pass re-reads the filter's LiveData and its
      // value but still skips the 0x4 block.
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that the filter variable changed, before the rebind request.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 carries the LiveData registered in executeBindings; other slots return false.
        return onChangeFilterSelectedValue((androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterSelectedValue(androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum> FilterSelectedValue, int fieldId) {
    // Only fieldId 0 sets 0x1; the return value tells the base class whether to schedule a rebind.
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
      // Taking and zeroing under the lock keeps bits set during the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    androidx.lifecycle.MutableLiveData<com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum> filterSelectedValue = null;
    com.welmebex.android.models.SectorFilterGlobalSingleChoiceEnum filterSelectedValueGetValue = null;
    com.welmebex.android.models.GlobalSingleChoiceFilter.SectorFilter filter = mFilter;

    // Example: a LiveData callback alone leaves dirtyFlags at 0x1, which still passes this mask,
    // so the new value is read.
    if ((dirtyFlags & 0x7L) != 0) {


        // read filter.getLiveData()
        if (filter != null) {
          // read filter.getLiveData()
          filterSelectedValue = filter.getLiveData();
        }
      // Passing null here clears the registration, so a removed filter's LiveData no longer
      // triggers rebinds.
      updateLiveDataRegistration(0, filterSelectedValue);


        // read filter.getLiveData().getValue()
        if (filterSelectedValue != null) {
          // read filter.getLiveData().getValue()
          filterSelectedValueGetValue = filterSelectedValue.getValue();
        }
    }
    // Only the full pass attaches the option enums and the listener, and it does so before the
    // selection is set.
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

        // Null from a missing filter, LiveData or value is passed on to the adapter unchanged.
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
