/*
 * Holds one list row's rating bar, its six text views and the item the row shows. A subclass
 * supplies setItem and the work of copying the item into the views. inflate creates rows through
 * the data-binding lookup for hedge_fund_activity_item_row.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.CyraToActivityListItem;

/**
 * Data-binding base of hedge_fund_activity_item_row (CyraToActivityItemBinding builds it): a hedge fund's row in
 * the stock's hedge fund activity list.
 */
public abstract class CyraToItemBindingBase extends ViewDataBinding {
  /**
   * The views arrive in the layout's collection order. Same-typed TextViews passed in the wrong
   * order would still compile.
   */
  public CyraToItemBindingBase(Object bindingComponent, View root
      , RatingBar ratingBar
      , TextView textActionText
      , TextView textChangeText
      , TextView textManagerNameText
      , TextView textInstitutionText
      , TextView textExpertBadge
      , TextView textValueReportedText
      ) {
    // Zero observable local fields: the base tracks no observable objects for this row, so changes
    // have to arrive through setItem.
    super(bindingComponent, root, 0);
    this.ratingBar = ratingBar;
    this.textActionText = textActionText;
    this.textChangeText = textChangeText;
    this.textManagerNameText = textManagerNameText;
    this.textInstitutionText = textInstitutionText;
    this.textExpertBadge = textExpertBadge;
    this.textValueReportedText = textValueReportedText;
  }
  public final RatingBar ratingBar;
  public final TextView textActionText;
  public final TextView textChangeText;
  public final TextView textManagerNameText;
  public final TextView textInstitutionText;
  public final TextView textExpertBadge;
  public final TextView textValueReportedText;
  /**
   * Public and mutable, so it can be written without going through setItem.
   */
  public CyraToActivityListItem item;
  public abstract void setItem(CyraToActivityListItem item);

  /**
   * Passes a null binding component, unlike layouts here that use DataBindingUtil's default
   * component.
   */
  public static CyraToItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hedge_fund_activity_item_row, root, attachToRoot, null);
  }
}
