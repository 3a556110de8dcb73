/*
 * Declares a binding for the expert action filter dialog that exposes no views and takes one
 * ExpertActionFilter variable through setAction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.ExpertsFilter;

public abstract class ExpertActionBinding extends ViewDataBinding {
  public static final int defaultAction;

  public ExpertsFilter.ExpertActionFilter mAction;

  static {
    defaultAction = 0;
  }

  public ExpertActionBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 5);
  }

  public abstract void setAction(@Nullable ExpertsFilter.ExpertActionFilter action);

  public static ExpertActionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so no custom DataBindingComponent applies; attachToRoot follows
    // LayoutInflater's rule of adding the view to root only when true.
    return ViewDataBinding.<ExpertActionBinding>inflateInternal(inflater, com.welmebex.android.R.layout.action_filter_dialog, root, attachToRoot, null);
  }
}
