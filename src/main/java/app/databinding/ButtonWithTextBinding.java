/*
 * Holds a button and a text view from a small layout, plus a text variable whose setter a subclass
 * implements; no observable local field slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonWithTextBinding extends ViewDataBinding {
  public ButtonWithTextBinding(Object bindingComponent, View root
      , MaterialButton button
      , TextView textView
      ) {
    super(bindingComponent, root, 0);
    this.button = button;
    this.textView = textView;
  }
  public final MaterialButton button;
  public final TextView textView;
  public String mText;
  public abstract void setText(String text);
}
