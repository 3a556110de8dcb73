/*
 * Abstract data binding for the blogger sentiment filter layout. It holds the bearish, bullish and
 * neutral check boxes, a title and the bound sentiment filter, and a subclass supplies
 * setSentimentFilter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalFilter;

public abstract class BloggerSentimentFilterBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public GlobalFilter.BloggerSentimentFilter mSentimentFilter;

  @NonNull
  public final CheckBox bearishCheck;

  @NonNull
  public final CheckBox bullishCheck;

  @NonNull
  public final CheckBox neutralCheck;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_FLAGS = 0;
  }

  public BloggerSentimentFilterBinding(Object _bindingComponent, View _root,
      CheckBox bearishCheck, CheckBox bullishCheck, CheckBox neutralCheck, TextView titleText) {
    // The 1 passed up is the number of local fields the base class may observe for this layout.
    super(_bindingComponent, _root, 1);
    this.bearishCheck = bearishCheck;
    this.bullishCheck = bullishCheck;
    this.neutralCheck = neutralCheck;
    this.titleText = titleText;
  }

  public abstract void setSentimentFilter(@Nullable GlobalFilter.BloggerSentimentFilter sentimentFilter);

  public static BloggerSentimentFilterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates global_short_blogger_sentiment_filter through the data binding runtime with no
    // binding component, passing attachToRoot through unchanged.
    return ViewDataBinding.inflateInternal(inflater, com.welmebex.android.R.layout.global_short_blogger_sentiment_filter, root, attachToRoot, null);
  }
}
