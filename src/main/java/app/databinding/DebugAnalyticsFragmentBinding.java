/*
 * Binds the debug analytics screen's root to its three required children in one pass. bind is the
 * only way in, because the constructor is private. It throws with the missing view's resource name
 * rather than returning a partial binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welmebex.android.R;

/**
 * View binding for debug_analytics_fragment: the close button, the clear button and the list of
 * logged events.
 */
public final class DebugAnalyticsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvEvents;

  private DebugAnalyticsFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClear,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvEvents) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.ivClose = ivClose;
    this.rvEvents = rvEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugAnalyticsFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the view that was not found.
    int id;
    // A labeled block: each failed lookup breaks out of it, which skips the return and falls
    // through to the throw. For example, if btnClear is found but ivClose is not, id still holds
    // R.id.ivClose.
    missingId: {
      id = R.id.btnClear;
      MaterialButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.rvEvents;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new DebugAnalyticsFragmentBinding((LinearLayout) rootView, btnClear, ivClose, rvEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
