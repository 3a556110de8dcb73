/*
 * Abstract data binding for one stock warning item. It holds the title and value text views and
 * the bound StockWarningModel, which a subclass stores through setStockWarning.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.StockWarningModel;

public abstract class StockWarningBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public StockWarningModel mStockWarning;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  static {
    DEFAULT_FLAGS = 0;
  }

  public StockWarningBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView valueText) {
    // No local fields are observed, so only an explicit setter call can change what is shown.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setStockWarning(@Nullable StockWarningModel stockWarning);

  @NonNull
  public static StockWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates stock_warning_item with no binding component, and the data binding runtime returns
    // the concrete subclass registered for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.stock_warning_item, root, attachToRoot, null);
  }
}
