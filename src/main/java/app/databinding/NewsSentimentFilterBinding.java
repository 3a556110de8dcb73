/*
 * Keeps five news-sentiment checkboxes in step with a GlobalFilter's selected list. Setting the
 * filter, or a change in its selected LiveData, ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings then reads the list and passes it to setSelectedEnum for each checkbox, together
 * with that box's NewsSentimentFilterEnum constant. The five listener fields are attached to the
 * checkboxes only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;
import com.welmebex.android.models.NewsSentimentFilterEnum;
import com.welmebex.android.ui.BindingAdapters;

import java.util.List;

public final class NewsSentimentFilterBinding extends NewsSentimentFilterBinding2 {
  public NewsSentimentFilterBinding(View view, DataBindingComponent bindingComponent) {
    // mapBindings fills 7 slots: 0 is the root layout, 1 to 5 are the checkboxes, and 6 is the
    // title from VIEW_INDEXES.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_INDEXES));
  }

  private NewsSentimentFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each slot's position in this argument list decides which field it fills. All five cast to
    // CheckBox, so a swap still compiles and runs but binds a different box.
    super(bindingComponent, view
        , (CheckBox) bindings[4]
        , (CheckBox) bindings[2]
        , (CheckBox) bindings[3]
        , (CheckBox) bindings[5]
        , (CheckBox) bindings[1]
        , (TextView) bindings[6]
    );
    // Clears the binding tags that mapBindings read to find these views.
    this.positiveCheckBox.setTag(null);
    this.negativeCheckBox.setTag(null);
    this.neutralCheckBox.setTag(null);
    this.mixedCheckBox.setTag(null);
    this.noDataCheckBox.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Bits: 0b1 for a selected-LiveData change, 0b10 for the filter being set, and 0b100 for full
   * invalidation. The -1 is replaced by 0b100 when the constructor calls invalidateAll.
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
    // 26 is the binding variable id of the filter
    if (26 == variableId) {
      setNewsSentimentFilter((GlobalFilter.NewsSentimentFilter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setNewsSentimentFilter(GlobalFilter.NewsSentimentFilter value) {
    this.newsSentimentFilter = value;
    synchronized (this) {
      // Only the filter bit is added, so the next pass re-reads the list but does not re-attach
      // the listeners.
      dirtyFlags |= 0b10;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than ORing drops other bits without loss, since the 0b111 mask in
      // executeBindings includes 0b100.
      dirtyFlags = 0b100;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeNewsSentimentFilterSelected((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNewsSentimentFilterSelected(MutableLiveData newsSentimentFilterSelected,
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
    MutableLiveData newsSentimentFilterSelectedGetValue = null;
    GlobalFilter newsSentimentFilter = this.newsSentimentFilter;
    List newsSentimentFilterSelectedEnm = null;

    // Any bit re-reads the filter. A null filter or null LiveData leaves the list null and
    // unregisters local field 0.
    if ((dirtyFlags & 0b111) != 0) {

      if (newsSentimentFilter != null) {
        // read newsSentimentFilter.selected
        newsSentimentFilterSelectedGetValue = newsSentimentFilter.getSelected();
      }
      // Id 0 routes later value changes to onFieldChange case 0, which sets 0b1 and schedules the
      // next pass.
      updateLiveDataRegistration(0, newsSentimentFilterSelectedGetValue);

      if (newsSentimentFilterSelectedGetValue != null) {
        // read newsSentimentFilter.selected.getValue()
        newsSentimentFilterSelectedEnm = (List) newsSentimentFilterSelectedGetValue.getValue();
      }
    }
    // Listeners are attached only on full invalidation. For example, a pass with flags 0b1 from a
    // LiveData change skips this block.
    if ((dirtyFlags & 0b100) != 0) {
      BindingAdapters.bindCheckBoxClick(this.positiveCheckBox, this.firstListener);
      BindingAdapters.bindCheckBoxClick(this.negativeCheckBox, this.secondListener);
      BindingAdapters.bindCheckBoxClick(this.neutralCheckBox, this.thirdListener);
      BindingAdapters.bindCheckBoxClick(this.mixedCheckBox, this.fourthListener);
      BindingAdapters.bindCheckBoxClick(this.noDataCheckBox, this.fifthListener);
    }
    // Each checkbox receives the same list and its own constant. The list is null for all five
    // when the filter or its LiveData is missing.
    if ((dirtyFlags & 0b111) != 0) {
      BindingAdapters.setSelectedEnum(this.positiveCheckBox, newsSentimentFilterSelectedEnm, NewsSentimentFilterEnum.BEARISH, null, null);
      BindingAdapters.setSelectedEnum(this.negativeCheckBox, newsSentimentFilterSelectedEnm, NewsSentimentFilterEnum.BULLISH, null, null);
      BindingAdapters.setSelectedEnum(this.neutralCheckBox, newsSentimentFilterSelectedEnm, NewsSentimentFilterEnum.NEUTRAL, null, null);
      BindingAdapters.setSelectedEnum(this.mixedCheckBox, newsSentimentFilterSelectedEnm, NewsSentimentFilterEnum.VERY_BEARISH, null, null);
      BindingAdapters.setSelectedEnum(this.noDataCheckBox, newsSentimentFilterSelectedEnm, NewsSentimentFilterEnum.VERY_BULLISH, null, null);
    }
  }
  // Listener Stub Implementations
  public final ListFilterListener2 firstListener = new ListFilterListener2(this);
  /**
   * These fields are initialized after the superclass constructor returns, so they exist before
   * the constructor body calls invalidateAll.
   */
  public final FilterSectorListener secondListener = new FilterSectorListener(this);
  public final GlobalFilterRangeListener thirdListener = new GlobalFilterRangeListener(this);
  public final GlobalFilterSelectionListener fourthListener = new GlobalFilterSelectionListener(this);
  public final ScreenerIndexesListener fifthListener = new ScreenerIndexesListener(this);
  public static final SparseIntArray VIEW_INDEXES;
  static {
    VIEW_INDEXES = new SparseIntArray();
    VIEW_INDEXES.put(R.id.tvTitle, 6);
  }
}
