/*
 * Wraps the views of one of several layouts in a single class, with layoutType telling which: 0
 * for the consensus layout, 1 and 3 for other ConstraintLayout variants, 2 for a LinearLayout
 * variant and 4 for the news card. The static bind methods look up each required child by id and
 * stop at the first absent one, throwing with its resource name; otherwise they build the binding
 * through the general constructor. The typed constructors set the type themselves, and getRoot
 * switches on it to return the root as its matching class.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.ConsensusBar;

public final class ConsensusNewsBinding implements ViewBinding {
  // Selects which layout this binding holds
  public final int layoutType;

  public final ViewGroup rootView;

  /**
   * Varies with layoutType: the ConsensusBar for 0, a TextView for 1, a LinearLayout for 2, a
   * RecyclerView for 3 and the card itself for 4.
   */
  public final View firstChild;

  /**
   * Typed as Object because for layout 0 it holds a ProLockBinding, not a view; other types store
   * a TextView (1, 3), a FragmentContainerView (2) or the news RecyclerView (4).
   */
  public final Object secondChild;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Takes layoutType from the caller; bindConsensus passes 0 and bindNews passes 4.
   */
  public ConsensusNewsBinding(ViewGroup rootView, View firstChild, Object secondChild,
      TextView firstText, TextView secondText, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.firstChild = firstChild;
    this.secondChild = secondChild;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public ConsensusNewsBinding(LinearLayout rootView, TextView firstText, LinearLayout firstChild,
      FragmentContainerView secondChild, TextView secondText) {
    this.layoutType = 2;
    this.rootView = rootView;
    this.firstText = firstText;
    this.firstChild = firstChild;
    this.secondChild = secondChild;
    this.secondText = secondText;
  }

  /**
   * The third and fourth TextViews go to firstChild and secondChild, so parameter order differs
   * from field order.
   */
  public ConsensusNewsBinding(ConstraintLayout rootView, TextView firstText, TextView secondText,
      TextView firstChild, TextView secondChild) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstChild = firstChild;
    this.secondChild = secondChild;
  }

  public ConsensusNewsBinding(ConstraintLayout rootView, TextView firstText, RecyclerView firstChild,
      TextView secondText, TextView secondChild) {
    this.layoutType = 3;
    this.rootView = rootView;
    this.firstText = firstText;
    this.firstChild = firstChild;
    this.secondText = secondText;
    this.secondChild = secondChild;
  }

  public static ConsensusNewsBinding bindConsensus(View view) {
    // missingId moves to each id just before its lookup, so when the chain falls through it names
    // the first absent view; with the bar present but no lockPro, the message names lockPro.
    int missingId = R.id.consensusBar;
    ConsensusBar consensusBar = (ConsensusBar) ViewBindings.findChildViewById(view, R.id.consensusBar);
    if (consensusBar != null) {
      missingId = R.id.lockPro;
      View lockProView = ViewBindings.findChildViewById(view, R.id.lockPro);
      if (lockProView != null) {
        // The included lock layout is wrapped in its own binding, which is why secondChild is an
        // Object.
        ProLockBinding lockPro = ProLockBinding.bind(lockProView);
        missingId = R.id.tvSentiment;
        TextView tvSentiment = (TextView) ViewBindings.findChildViewById(view, R.id.tvSentiment);
        if (tvSentiment != null) {
          missingId = R.id.tvTotalRatings;
          TextView tvTotalRatings = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalRatings);
          if (tvTotalRatings != null) {
            return new ConsensusNewsBinding((ConstraintLayout) view, consensusBar, lockPro, tvSentiment,
                tvTotalRatings, 0);
          }
        }
      }
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ConsensusNewsBinding bindNews(View view) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
    // ClassCastException rather than the missing-view error.
    MaterialCardView card = (MaterialCardView) view;
    int missingId = R.id.rvLatestNews;
    RecyclerView rvLatestNews = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLatestNews);
    if (rvLatestNews != null) {
      missingId = R.id.tvLatestNews;
      TextView tvLatestNews = (TextView) ViewBindings.findChildViewById(view, R.id.tvLatestNews);
      if (tvLatestNews != null) {
        missingId = R.id.tvNoNewsItems;
        TextView tvNoNewsItems = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoNewsItems);
        if (tvNoNewsItems != null) {
          return new ConsensusNewsBinding(card, card, rvLatestNews, tvLatestNews, tvNoNewsItems, 4);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * getRoot only calls this for types 0, 1 and 3, whose roots are ConstraintLayouts.
   */
  public ConstraintLayout getConstraintRoot() {
    int layoutType = this.layoutType;
    ViewGroup rootView = this.rootView;
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    // Types 0, 1 and 3 go through getConstraintRoot, 2 returns the LinearLayout, and 4 or any
    // other value returns the root cast to MaterialCardView.
    int layoutType = this.layoutType;
    ViewGroup rootView = this.rootView;
    switch (layoutType) {
      case 0:
        return getConstraintRoot();
      case 1:
        return getConstraintRoot();
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return getConstraintRoot();
      default:
        return (MaterialCardView) rootView;
    }
  }
}
