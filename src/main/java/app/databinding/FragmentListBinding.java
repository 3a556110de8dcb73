/*
 * Exposes a recycler view, a toolbar and an icon from a portfolio reordering list layout, and
 * holds a PortfolioReorderViewModel that a subclass binds through setViewModel. One observable
 * local field slot is reserved for the subclass to watch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import app.reorder.PortfolioReorderViewModel;

public abstract class FragmentListBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public FragmentListBinding(Object bindingComponent, View root
      , RecyclerView recyclerView
      , MaterialToolbar toolbar
      , ImageView icon
      ) {
    super(bindingComponent, root, 1);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.icon = icon;
  }
  public final RecyclerView recyclerView;
  public final MaterialToolbar toolbar;
  public final ImageView icon;
  public PortfolioReorderViewModel mViewModel;
  public abstract void setViewModel(PortfolioReorderViewModel viewModel);
}
