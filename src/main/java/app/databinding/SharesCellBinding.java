/*
 * A view binding that holds one content view and a root ViewGroup, together with an int that says
 * which kind of root it is. inflate builds the shares cell, adds it to the given parent, and
 * insists on the shares-amount text view, failing with a descriptive exception if it is absent.
 * getRoot uses layoutType to decide which concrete container class the root is cast to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welmebex.android.R;

// One binding class shared by several layouts; layoutType tells which root type is held.
public final class SharesCellBinding implements ViewBinding {
  /**
   * 0 means a TextInputLayout root, 1 and 2 mean a FrameLayout root, and any other value,
   * including the 3 set by inflate, means a LinearLayout root.
   */
  public final int layoutType;

  public final ViewGroup rootView;

  public final View contentView;

  public SharesCellBinding(int layoutType, View contentView, ViewGroup rootView) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.contentView = contentView;
  }

  public static SharesCellBinding inflate(LayoutInflater inflater, LinearLayout parent) {
    // The view is inflated without attaching it so that the parent's layout params are applied,
    // and it is then added explicitly on the next line.
    View root = inflater.inflate(R.layout.shares_cell, parent, false);
    parent.addView(root);
    TextView sharesAmount = (TextView) ViewBindings.findChildViewById(root, R.id.tvSharesAmount);
    // A missing required child is reported by its resource name instead of failing later with an
    // anonymous null.
    if (sharesAmount == null) {
      String resourceName = root.getResources().getResourceName(R.id.tvSharesAmount);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Type 3 makes getRoot cast the root to LinearLayout, which matches the cast used here.
    return new SharesCellBinding(3, sharesAmount, (LinearLayout) root);
  }

  /**
   * The cast throws ClassCastException if the stored root is not a FrameLayout, which is possible
   * for types 0 and 3.
   */
  public final FrameLayout getFrameRoot() {
    int layoutType = this.layoutType;
    ViewGroup rootView = this.rootView;
    switch (layoutType) {
      case 1:
        return (FrameLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  @Override
  public final View getRoot() {
    int layoutType = this.layoutType;
    ViewGroup rootView = this.rootView;
    // For example, when layoutType is 2, getFrameRoot is used and the root is returned as a
    // FrameLayout.
    switch (layoutType) {
      case 0:
        return (TextInputLayout) rootView;
      case 1:
        return getFrameRoot();
      case 2:
        return getFrameRoot();
      default:
        return (LinearLayout) rootView;
    }
  }
}
