/*
 * Abstract binding for the financial blogger prediction row: it holds the row's rating bar, four
 * text views and the current BloggerPrediction, inflate creates an instance from the layout, and
 * subclasses implement setPrediction.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.BloggerPrediction;

public abstract class BloggerPredictionBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public BloggerPrediction mPrediction;

  public final RatingBar ratingBar;

  public final TextView label;

  public final TextView subtitle;

  public final TextView detail;

  public final TextView date;

  public BloggerPredictionBinding3(Object _bindingComponent, View _root,
      RatingBar ratingBar, TextView label, TextView subtitle, TextView detail, TextView date) {
    // Passes 0 as the observed local field count, so this binding has no slots for observing
    // LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.ratingBar = ratingBar;
    this.label = label;
    this.subtitle = subtitle;
    this.detail = detail;
    this.date = date;
  }

  public abstract void setPrediction(BloggerPrediction Prediction);

  /**
   * Inflates the row layout with no binding component; when attachToRoot is false, the caller must
   * add the returned root view itself.
   */
  public static BloggerPredictionBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.welmebex.android.R.layout.financial_blogger_prediction_row, root, attachToRoot, null);
  }
}
