/*
 * Binds a layout with no exposed views or variables and reserves zero observable local field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleDataBinding extends ViewDataBinding {
  public SimpleDataBinding(Object bindingComponent, View root
      ) {
    super(bindingComponent, root, 0);
  }
}
