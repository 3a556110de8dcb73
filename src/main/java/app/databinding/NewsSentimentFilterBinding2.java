/*
 * Abstract binding for the news sentiment filter layout, exposing five check boxes, a label and a
 * nullable filter variable whose setter a generated subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalFilter;

public abstract class NewsSentimentFilterBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox positiveCheckBox;

  @NonNull
  public final CheckBox negativeCheckBox;

  @NonNull
  public final CheckBox neutralCheckBox;

  @NonNull
  public final CheckBox mixedCheckBox;

  @NonNull
  public final CheckBox noDataCheckBox;

  @NonNull
  public final TextView label;

  public GlobalFilter.NewsSentimentFilter newsSentimentFilter;

  public NewsSentimentFilterBinding2(Object _bindingComponent, View _root,
      CheckBox positiveCheckBox, CheckBox negativeCheckBox, CheckBox neutralCheckBox,
      CheckBox mixedCheckBox, CheckBox noDataCheckBox, TextView label) {
    // One local observable slot is reserved. The six views are stored as given, and the NonNull
    // annotations state the callers' contract that none of them is null.
    super(_bindingComponent, _root, 1);
    this.positiveCheckBox = positiveCheckBox;
    this.negativeCheckBox = negativeCheckBox;
    this.neutralCheckBox = neutralCheckBox;
    this.mixedCheckBox = mixedCheckBox;
    this.noDataCheckBox = noDataCheckBox;
    this.label = label;
  }

  public abstract void setNewsSentimentFilter(@Nullable GlobalFilter.NewsSentimentFilter newsSentimentFilter);
}
