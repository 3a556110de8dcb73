/*
 * Abstract data-binding base for a list screen. It holds the toolbar, the action button, the
 * swipe-to-refresh container and the recycler view, plus a bindable title. A generated subclass
 * supplies setTitle and the binding logic, and bind returns whichever binding the data-binding
 * library produces for an already-inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding extends ViewDataBinding {
  public static final int NO_ID;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  public String mTitle;

  static {
    NO_ID = 0;
  }

  public ListScreenBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      MaterialToolbar toolbar) {
    // The 0 passed here tells the base class that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The implementing subclass is expected to store the title and schedule a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Binds an inflated list screen view through the app's binder mapper.
   */
  public static ListScreenBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the view belongs to a layout bound by a different
    // class.
    return (ListScreenBinding) androidx.databinding.DataBindingUtil.bind(view);
  }
}
