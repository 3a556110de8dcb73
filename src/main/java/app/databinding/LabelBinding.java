/*
 * Abstract base binding for a layout holding one image view and a label string, with setLabel left
 * to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public static final int LABEL_RES_NONE = 0x00;
  public String label;
  public final ImageView imageView;

  public LabelBinding(Object _bindingComponent, View _root, ImageView imageView) {
    // Zero observable local fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public abstract void setLabel(String label);
}
