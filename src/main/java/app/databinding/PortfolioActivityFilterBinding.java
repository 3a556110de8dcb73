/*
 * Binds a two-choice PortfolioActivity filter: two radios in a RadioGroup show the value held in
 * the filter's LiveData, and PortfolioActivityInverseListener carries the user's picks back.
 * setFilter and LiveData emissions mark dirty bits, and executeBindings reads the current value
 * and checks the matching radio. The radios' enum constants and the listener are attached only on
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.PortfolioActivity;
import com.welmebex.android.ui.BindingAdapters;

public final class PortfolioActivityFilterBinding extends PortfolioFilterBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tvTitle carries no binding tag, so it is listed by ID here to land at index 3 of the
    // four-slot array that mapBindings returns.
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  public final PortfolioActivityInverseListener listener;

  /**
   * 0x1 marks a LiveData emission, 0x2 a new filter and 0x4 a full invalidation.
   */
  public long mDirtyFlags = -1L;

  public PortfolioActivityFilterBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PortfolioActivityFilterBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RadioButton) bindings[1]
        , (RadioButton) bindings[2]
        , (RadioGroup) bindings[0]
        );
    TextView titleView = (TextView) bindings[3];
    // The listener is built before invalidateAll, because the first executeBindings hands it to
    // the RadioGroup.
    this.listener = new PortfolioActivityInverseListener(this);
    this.firstRadio.setTag(null);
    this.secondRadio.setTag(null);
    this.radioGroup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26 is the variable ID for the filter; other IDs leave the binding unchanged and return
    // false.
    if (26 == variableId) {
      setFilter((GlobalSingleChoiceFilter.PortfolioActivityFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFilter(
      @Nullable GlobalSingleChoiceFilter.PortfolioActivityFilter Filter) {
    this.mFilter = Filter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilterLiveData((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFilterLiveData(MutableLiveData FilterLiveData, int fieldId) {
    // Only fieldId 0, a change of the whole value, sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PortfolioActivity filterLiveDataValue = null;
    GlobalSingleChoiceFilter filter = this.mFilter;
    LiveData filterLiveData = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (filter != null) {
            // read filter.liveData
            filterLiveData = filter.getLiveData();
        }

        // Called even when filterLiveData is null, so a replaced or removed filter stops feeding
        // this binding.
        updateLiveDataRegistration(0, filterLiveData);

        if (filterLiveData != null) {
            // read filter.liveData.getValue()
            filterLiveDataValue = (PortfolioActivity) filterLiveData.getValue();
        }
    }
    // Runs only when invalidateAll's bit is set: flags of 0x2 from setFilter skip it, so the
    // constants and listener are set once, not on every emission.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setRadioEnum(this.firstRadio, PortfolioActivity.REPORTED, null);
        BindingAdapters.setRadioEnum(this.secondRadio, PortfolioActivity.VALIDATED, null);
        BindingAdapters.radioEnumChecked(this.radioGroup, listener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs after the block above, so on the first pass the radios already hold their constants
        // when the value, possibly null, is applied.
        com.welmebex.android.ui.BindingAdaptersUtilsKt.setSelectedRadioEnum(this.radioGroup, filterLiveDataValue);
    }
  }
}
