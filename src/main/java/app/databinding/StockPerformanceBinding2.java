/*
 * Binds one StockPerformanceData to a row made of a checkbox, a divider and a container. The
 * checkbox shows the ticker and is checked when the data's isVisible value is false or missing.
 * The divider takes the data's color resource as its background. Setting the data, or a change in
 * the isVisible LiveData, ORs a bit into dirtyFlags and requests a rebind. executeBindings then
 * reapplies only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.models.StockPerformanceData;

public final class StockPerformanceBinding2 extends StockPerformanceBinding {
  public StockPerformanceBinding2(View view, DataBindingComponent bindingComponent) {
    // Three slots with no includes or id lookups: 0 is the container, 1 is the divider and 2 is
    // the checkbox.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private StockPerformanceBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view
        , (CheckBox) bindings[2]
        , (View) bindings[1]
        , (LinearLayout) bindings[0]
    );
    this.checkBox.setTag(null);
    this.divider.setTag(null);
    this.container.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Bits: 0b1 for an isVisible LiveData change, 0b10 for the data being set, and 0b100 for full
   * invalidation.
   */
  public long dirtyFlags = -1;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 18 is the binding variable id of the performance data
    if (18 == variableId) {
      setPerformanceData((StockPerformanceData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPerformanceData(StockPerformanceData value) {
    this.performanceData = value;
    synchronized (this) {
      dirtyFlags |= 0b10;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0b100;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the isVisible LiveData registered in executeBindings.
        return onChangePerformanceDataIndexCheckedVisible((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePerformanceDataIndexCheckedVisible(
      MutableLiveData<Boolean> performanceDataIndexCheckedVisible,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0b1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String performanceDataTicker = null;
    boolean performanceDataIndexCheckedVisibleGetValue = false;
    int performanceDataColorRes = 0;
    LiveData<Boolean> performanceDataIndexCheckedVisible = null;
    int colorStateListInt1 = 0;
    StockPerformanceData performanceData = this.performanceData;

    if ((dirtyFlags & 0b111) != 0) {

        if (performanceData != null) {
          // read performanceData.isVisible
          performanceDataIndexCheckedVisible = performanceData.isVisible();
          // read performanceData.ticker
          performanceDataTicker = performanceData.getTicker();
          // read performanceData.colorRes
          performanceDataColorRes = performanceData.getColorRes();
        }
        // With null data, this unregisters any earlier LiveData. safeUnbox turns a missing value
        // into false, which is then inverted: a value of true gives unchecked, while null data
        // gives checked.
        updateLiveDataRegistration(0, performanceDataIndexCheckedVisible);

        // read performanceData.isVisible.getValue()
        performanceDataIndexCheckedVisibleGetValue = ViewDataBinding.safeUnbox(performanceDataIndexCheckedVisible != null ? performanceDataIndexCheckedVisible.getValue() : null);
        // read !(performanceData.isVisible.getValue())
        performanceDataIndexCheckedVisibleGetValue = !(performanceDataIndexCheckedVisibleGetValue);
      // The color is looked up only when the data or everything changed. An isVisible-only pass
      // (flags 0b1) does not touch resources.
      if((dirtyFlags & 0b110) != 0)        // read getColor(performanceData.colorRes)
        colorStateListInt1 = getRoot().getContext().getColor(performanceDataColorRes);
    }
    if ((dirtyFlags & 0b111) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBox, performanceDataIndexCheckedVisibleGetValue);
    }
    // Ticker text and divider color share the 0b110 mask, so with flags 0b1 only setChecked runs.
    if ((dirtyFlags & 0b110) != 0) {
      TextViewBindingAdapter.setText(this.checkBox, performanceDataTicker);
      ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(colorStateListInt1));
    }
    if ((dirtyFlags & 0b100) != 0) {
      // Attached only on full invalidation. The null argument means no plain
      // OnCheckedChangeListener, so only checkListener is notified.
      CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.checkListener);
    }
  }
  // Listener Stub Implementations
  public final TwoWayBindingListener checkListener = new TwoWayBindingListener(this, 4);
}
