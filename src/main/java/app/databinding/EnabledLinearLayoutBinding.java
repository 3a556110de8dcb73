/*
 * Binds one LinearLayout root to a nullable enabled flag and passes it to
 * BindingAdapters.setGoneIf. setVariable or setEnabled stores the value, sets bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits and applies the
 * value if either bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.BindingAdapters;

public final class EnabledLinearLayoutBinding extends ToggleBinding {
    /**
     * All bits are set at construction, so the first pass runs even before invalidateAll.
     */
    public long dirtyFlags = -1;

    public final LinearLayout mboundView0;


    public EnabledLinearLayoutBinding(final View rootView,
                                      final DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private EnabledLinearLayoutBinding(final View rootView,
                                       final DataBindingComponent bindingComponent,
                                       final Object[] bindings) {
        super(bindingComponent, rootView);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
            // Overwrites a pending 0x1. Nothing is lost, because 0x2 leads to the same view
            // update.
            dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 33 is the enabled variable's id. A non-Boolean value fails the cast inside setEnabled.
    if (33 == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setEnabled(Boolean enabled) {
    // The value is stored before the bit is set, so the next executeBindings reads it.
    this.mEnabled = enabled;
    synchronized(this) {
    dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no field change to handle.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean enabled = mEnabled;
    // 0x3 covers both the value bit and the full-invalidation bit.
    long changedFlags = dirtyFlags & 0x3L;
    // safeUnbox turns null into false, so a null flag binds like false: for example, null leads to
    // setGoneIf(layout, false).
    boolean androidxDatabindingViewDataBindingSafeUnboxEnabled =
        changedFlags != 0 ? ViewDataBinding.safeUnbox(enabled) : false;
    if (changedFlags != 0) {
        BindingAdapters.setGoneIf(mboundView0, androidxDatabindingViewDataBindingSafeUnboxEnabled);
    }
  }
}
