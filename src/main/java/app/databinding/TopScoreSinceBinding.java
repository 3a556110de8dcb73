package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.GlobalFilter;

public abstract class TopScoreSinceBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public GlobalFilter.TopScoreSinceFilter mTopScoreSince;

  public TopScoreSinceBinding(Object _bindingComponent, View _root) {
    // One observable slot, so the concrete binding can watch a single LiveData, at local id 0.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setTopScoreSince(GlobalFilter.TopScoreSinceFilter topScoreSince);
}
