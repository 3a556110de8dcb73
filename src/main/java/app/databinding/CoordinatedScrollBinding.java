/*
 * Exposes only the layout's CoordinatedHorizontalScrollView, and its local field count of 0 means
 * this binding observes no data of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;

public abstract class CoordinatedScrollBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatedHorizontalScrollView scrollView;

  public CoordinatedScrollBinding(Object _bindingComponent, View _root,
      CoordinatedHorizontalScrollView scrollView) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
  }
}
