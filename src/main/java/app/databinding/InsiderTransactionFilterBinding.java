/*
 * Abstract binding base for a panel of four checkboxes (bought, sold, exercised, gift) tied to a
 * GlobalFilter.InsiderTransactionFilter. inflate() builds it from the
 * global_insider_transaction_filter layout, and setFilter is how the filter reaches the concrete
 * subclass that drives the boxes.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalFilter;

public abstract class InsiderTransactionFilterBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public GlobalFilter.InsiderTransactionFilter mFilter;

  public final CheckBox boughtCheck;

  public final CheckBox soldCheck;

  public final CheckBox exercisedCheck;

  public final CheckBox giftCheck;

  static {
    DEFAULT_VALUE = 0;
  }

  public InsiderTransactionFilterBinding(Object _bindingComponent, View _root,
      CheckBox boughtCheck, CheckBox soldCheck, CheckBox exercisedCheck,
      CheckBox giftCheck) {
    // One local field slot is reserved for the single value the subclass observes.
    super(_bindingComponent, _root, 1);
    this.boughtCheck = boughtCheck;
    this.soldCheck = soldCheck;
    this.exercisedCheck = exercisedCheck;
    this.giftCheck = giftCheck;
  }

  public abstract void setFilter(GlobalFilter.InsiderTransactionFilter filter);

  /**
   * attachToRoot decides whether the new view is added to root at once. root may be null when the
   * caller attaches the view later itself.
   */
  public static InsiderTransactionFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.welmebex.android.R.layout.global_insider_transaction_filter, root, attachToRoot, null);
  }
}
