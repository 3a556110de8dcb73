/*
 * Holds the two RadioButtons and their RadioGroup for a two-option group choice, and leaves
 * setFilter to the implementing subclass, which binds a
 * GlobalSingleChoiceFilter.AnalystGroupFilter into them.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalSingleChoiceFilter;

public abstract class AnalystGroupFilterBinding extends ViewDataBinding {
  public static final int defaultGroup;

  public GlobalSingleChoiceFilter.AnalystGroupFilter filter;

  @NonNull
  public final RadioButton groupOne;

  @NonNull
  public final RadioButton groupTwo;

  @NonNull
  public final RadioGroup groupRadio;

  static {
    defaultGroup = 0;
  }

  public AnalystGroupFilterBinding(Object _bindingComponent, View _root,
      RadioButton groupOne, RadioButton groupTwo, RadioGroup groupRadio) {
    // The 1 is ViewDataBinding's local field count: it reserves one observable slot for data the
    // implementing subclass registers.
    super(_bindingComponent, _root, 1);
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupRadio = groupRadio;
  }

  public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.AnalystGroupFilter filter);
}
