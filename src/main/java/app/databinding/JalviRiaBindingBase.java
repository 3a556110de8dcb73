/*
 * Base for bindings of the screen backed by JalviRiaViewModel. It holds the apply button, filter
 * group and toolbar, plus the view model field that subclasses fill.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel;

public abstract class JalviRiaBindingBase extends ViewDataBinding {

  public JalviRiaViewModel mViewModel;

  public final MaterialButton applyButton;

  public final Group filterGroup;

  public final MaterialToolbar toolbar;

  public JalviRiaBindingBase(Object _bindingComponent, View _root,
      MaterialButton applyButton, Group filterGroup,
      MaterialToolbar toolbar) {
    // The 2 tells the superclass to reserve two local field slots for observed values.
    super(_bindingComponent, _root, 2);
    this.applyButton = applyButton;
    this.filterGroup = filterGroup;
    this.toolbar = toolbar;
  }
}
