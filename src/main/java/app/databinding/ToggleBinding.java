/*
 * Abstract binding with one nullable Boolean flag and no views or observable slots of its own;
 * setEnabled is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {
  public Boolean mEnabled;

  public ToggleBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setEnabled(Boolean enabled);
}
