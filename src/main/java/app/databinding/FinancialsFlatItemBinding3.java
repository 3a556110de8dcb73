/*
 * Abstract binding base for a row with label, value, change and total texts. Callers hand the item
 * model, the financial period and an expanded flag to the three abstract setters, and the concrete
 * subclass turns them into text on these views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.entities.FinancialPeriod;
import com.welmebex.android.models.FinancialsFlatItemModel;

public abstract class FinancialsFlatItemBinding3 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView changeText;

  public final TextView totalText;

  public FinancialsFlatItemModel mItem;

  public FinancialPeriod mPeriod;

  /**
   * This is a boxed Boolean, so it can be null until setExpanded has been called.
   */
  public Boolean mExpanded;

  static {
    DEFAULT_VALUE = 0;
  }

  public FinancialsFlatItemBinding3(Object _bindingComponent, View _root,
      TextView labelText, TextView valueText, TextView changeText, TextView totalText) {
    // One local field slot is reserved, so the subclass can observe one value and rebind when it
    // changes.
    super(_bindingComponent, _root, 1);
    this.labelText = labelText;
    this.valueText = valueText;
    this.changeText = changeText;
    this.totalText = totalText;
  }

  public abstract void setItem(FinancialsFlatItemModel item);

  public abstract void setPeriod(FinancialPeriod period);

  public abstract void setExpanded(Boolean expanded);
}
