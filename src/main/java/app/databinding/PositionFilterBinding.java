/*
 * Abstract data binding for the position filter dialog. It keeps only the bound PositionFilter and
 * holds no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.ExpertsFilter;

public abstract class PositionFilterBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public ExpertsFilter.PositionFilter mPositionFilter;

  static {
    DEFAULT_FLAGS = 0;
  }

  public PositionFilterBinding(Object _bindingComponent, View _root) {
    // Three local field slots are reserved, which lets a subclass observe up to three values.
    super(_bindingComponent, _root, 3);
  }

  public abstract void setPositionFilter(@Nullable ExpertsFilter.PositionFilter positionFilter);

  public static PositionFilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates position_filter_dialog with no binding component. When root is null, attachToRoot
    // has nothing to attach to.
    return ViewDataBinding.<PositionFilterBinding>inflateInternal(inflater, com.welmebex.android.R.layout.position_filter_dialog, root, attachToRoot, null);
  }
}
