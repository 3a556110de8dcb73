/*
 * Abstract data-binding base that stores an action button and top and bottom ConstraintLayouts
 * passed in by its subclasses; it adds no behaviour beyond holding them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PageBindingBase
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final MaterialButton actionButton;
  public final ConstraintLayout topLayout;
  public final ConstraintLayout bottomLayout;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public PageBindingBase(Object paramObject, View paramView, MaterialButton paramMaterialButton, ConstraintLayout paramConstraintLayout1, ConstraintLayout paramConstraintLayout2)
  {
    // The trailing 0 is the local field count given to ViewDataBinding, so this base observes no
    // fields of its own.
    super(paramObject, paramView, 0);
    this.actionButton = paramMaterialButton;
    this.topLayout = paramConstraintLayout1;
    this.bottomLayout = paramConstraintLayout2;
  }
}
