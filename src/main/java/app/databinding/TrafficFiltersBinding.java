/*
 * Shows a TrafficFilters entry's name as the text of a single CheckBox, which is also the layout
 * root. setFilters marks the binding dirty, and executeBindings writes the name, or null when no
 * filters object is set.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmebex.android.models.TrafficFilters;

public final class TrafficFiltersBinding extends TrafficFiltersBinding2 {
  /**
   * 0x1 marks a new filters object and 0x2 a full invalidation; the constructor's invalidateAll
   * overwrites the -1 start value.
   */
  public long mDirtyFlags = -1L;

  public TrafficFiltersBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout has one tagged view, the CheckBox at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TrafficFiltersBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CheckBox) bindings[0]
        );
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 83 is the variable ID for filters; other IDs return false.
    if (83 == variableId) {
      setFilters((TrafficFilters) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setFilters(@Nullable TrafficFilters Filters) {
    this.mFilters = Filters;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change marks this binding dirty; a changed name shows only
    // after setFilters or invalidateAll.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String filtersName = null;
    TrafficFilters filters = this.mFilters;

    // The 0x3 mask covers both bits, so either a new filters object or a full invalidation
    // rewrites the text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (filters != null) {
            // read filters.name
            filtersName = filters.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.checkBox, filtersName);
    }
  }
}
