/*
 * Keeps view references for the data binding runtime. A subclass implements setGarsaNorChart, and
 * one local field slot is reserved for it to observe.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GarsaNorChart;

/**
 * Binding for a website-traffic layout with a checkbox, a divider and a container;
 * mGarsaNorChart holds the bound chart model.
 */
public abstract class GarsaNorBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS;

  public GarsaNorChart mGarsaNorChart;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * The views arrive already looked up by the caller and are stored without checks.
   */
  public GarsaNorBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, View divider, LinearLayout container) {
    super(_bindingComponent, _root, 1);
    this.checkBox = checkBox;
    this.divider = divider;
    this.container = container;
  }

  public abstract void setGarsaNorChart(@Nullable GarsaNorChart garsaNorChart);
}
