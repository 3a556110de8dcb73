/*
 * Exposes three check boxes for negative, neutral and positive choices plus a title, and holds a
 * HedgeAndInsidersSignalFilter variable that a subclass binds through setFilter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalFilter;

public abstract class HedgeInsidersFilterBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public HedgeInsidersFilterBinding(Object bindingComponent, View root
      , CheckBox negativeCheckBox
      , CheckBox neutralCheckBox
      , CheckBox positiveCheckBox
      , TextView titleText
      ) {
    // One local field slot is reserved for an observable value the subclass tracks.
    super(bindingComponent, root, 1);
    this.negativeCheckBox = negativeCheckBox;
    this.neutralCheckBox = neutralCheckBox;
    this.positiveCheckBox = positiveCheckBox;
    this.titleText = titleText;
  }
  public final CheckBox negativeCheckBox;
  public final CheckBox neutralCheckBox;
  public final CheckBox positiveCheckBox;
  public final TextView titleText;
  /**
   * Null until setFilter runs or the field is written directly.
   */
  public GlobalFilter.HedgeAndInsidersSignalFilter mFilter;
  public abstract void setFilter(GlobalFilter.HedgeAndInsidersSignalFilter filter);
}
