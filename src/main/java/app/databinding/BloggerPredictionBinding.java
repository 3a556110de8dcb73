/*
 * Declares the abstract binding for a prediction row. It holds the row's image view and three text
 * views passed in by the constructor, the bound BloggerPrediction in mPrediction, and a helper
 * that inflates the blogger_prediction_row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.BloggerPrediction;

public abstract class BloggerPredictionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView dateView;

  public final ImageView imageView;

  public final TextView nameView;

  public final TextView valueView;

  static {
    DEFAULT_VALUE = 0;
  }

  public BloggerPredictionBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView nameView, TextView dateView, TextView valueView) {
    // The 0 is the local field count, so this base observes no LiveData or observable fields of
    // its own.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.nameView = nameView;
    this.dateView = dateView;
    this.valueView = valueView;
  }

  public abstract void setPrediction(BloggerPrediction prediction);

  public BloggerPrediction mPrediction;

  public static BloggerPredictionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passes no binding component; attachToRoot decides whether the inflated tree is added to
    // root.
    return ViewDataBinding.inflateInternal(inflater, com.welmebex.android.R.layout.blogger_prediction_row, root, attachToRoot, null);
  }
}
