/*
 * Abstract binding for the top score since dialog that keeps its filter in mTopScoreSince and
 * exposes it through the generic setFilter and getFilter of its dialog base. Code that holds only
 * the base type therefore reads and writes the same filter.
 */
package app.databinding;

import android.view.View;

import com.welmebex.android.R;
import com.welmebex.android.databinding.GlobalScoreSinceFilterDialogBinding;
import com.welmebex.android.models.GlobalFilter;

public abstract class TopScoreSinceBinding extends GlobalScoreSinceFilterDialogBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public GlobalFilter.TopScoreSinceFilter mTopScoreSince;

  public TopScoreSinceBinding(Object _bindingComponent, View _root) {
    // One local observable slot; the title view is looked up by id on the root and passed to the
    // base.
    super(_bindingComponent, _root, 1, _root.findViewById(R.id.tvTitle));
  }

  public abstract void setTopScoreSince(GlobalFilter.TopScoreSinceFilter topScoreSince);

  // The dialogs inflate the layout as GlobalScoreSinceFilterDialogBinding: its filter is this binding's topScoreSince.
  @Override
  public void setFilter(GlobalFilter.TopScoreSinceFilter filter) {
    setTopScoreSince(filter);
  }

  @Override
  public GlobalFilter.TopScoreSinceFilter getFilter() {
    // Returns null until a filter has been stored.
    return mTopScoreSince;
  }
}
