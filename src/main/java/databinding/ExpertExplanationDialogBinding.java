/*
 * Binds the expert explanation dialog's layout. inflate always inflates the layout detached from
 * any parent, adds it to the parent only when asked to and a parent exists, and then passes the
 * root to bind. bind looks up the five text views in a fixed id order and hands them to the
 * private constructor in that same order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmebex.android.R;

/**
 * View binding of expert_explanation_dialog: the expert performance explanation dialog's title and
 * its two metric title/description pairs.
 */
public final class ExpertExplanationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvDescription2;

  private ExpertExplanationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMainTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvDescription1, @NonNull TextView tvTitle2,
      @NonNull TextView tvDescription2) {
    this.rootView = rootView;
    this.tvMainTitle = tvMainTitle;
    this.tvTitle1 = tvTitle1;
    this.tvDescription1 = tvDescription1;
    this.tvTitle2 = tvTitle2;
    this.tvDescription2 = tvDescription2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpertExplanationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expert_explanation_dialog, parent, false);
    // Inflating with false and adding the view afterwards means bind receives the layout's own
    // root. Attaching during inflation would return the parent instead.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpertExplanationDialogBinding bind(@NonNull View rootView) {
    // The array order is the constructor's argument order: views[0] is the main title, then the
    // first metric's title and description, then the second metric's.
    int[] ids = {R.id.tvMainTitle, R.id.tvTitle1, R.id.tvDescription1, R.id.tvTitle2, R.id.tvDescription2};
    TextView[] views = new TextView[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      // A missing id throws at once and names that resource, so a layout change shows up when bind
      // runs, not as a null field later.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The cast requires the layout's root to be a LinearLayout; any other root class throws a
    // ClassCastException here.
    return new ExpertExplanationDialogBinding((LinearLayout) rootView, views[0], views[1], views[2],
        views[3], views[4]);
  }
}
