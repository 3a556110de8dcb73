/*
 * Exposes the views of the blogger sentiment screen layout as final fields and holds one view
 * model variable for a concrete subclass to bind. A caller either gets an instance from inflation
 * or calls bind on a root view that is already inflated. It then passes a
 * BloggerSentimentViewModel through setViewModel, and the subclass pushes that data into the
 * recycler views, filter chips, seekbar, pager, tabs and text views held here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.RiskSeekbar;
import com.welmebex.android.ui.customviews.StaticViewPager;
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel;

/**
 * doughnutChartBinding and featureLockBinding are nested layout bindings, not views. Their own variables are
 * set through them.
 */
public abstract class BloggerSentimentBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public BloggerSentimentBinding(Object bindingComponent, View root
      , DoughnutChartBinding doughnutChartBinding
      , ConstraintLayout stickyView
      , FilterChip sentimentFilterGroup
      , FilterChip rankFilterGroup
      , ButtonWithTextBinding featureLockBinding
      , RecyclerView bearishRecyclerView
      , RecyclerView bullishRecyclerView
      , RecyclerView predictionsRecyclerView
      , RiskSeekbar riskSeekbar
      , StaticViewPager pager
      , TabLayout bloggersTabs
      , TextView summaryText
      , TextView opinionTitleText
      , TextView ratingText
      ) {
    // The 8 is the number of local field slots ViewDataBinding reserves for observable values the
    // subclass watches, such as LiveData read from the view model, so valid slot indexes run from
    // 0 to 7.
    super(bindingComponent, root, 8);
    this.doughnutChartBinding = doughnutChartBinding;
    this.stickyView = stickyView;
    this.sentimentFilterGroup = sentimentFilterGroup;
    this.rankFilterGroup = rankFilterGroup;
    this.featureLockBinding = featureLockBinding;
    this.bearishRecyclerView = bearishRecyclerView;
    this.bullishRecyclerView = bullishRecyclerView;
    this.predictionsRecyclerView = predictionsRecyclerView;
    this.riskSeekbar = riskSeekbar;
    this.pager = pager;
    this.bloggersTabs = bloggersTabs;
    this.summaryText = summaryText;
    this.opinionTitleText = opinionTitleText;
    this.ratingText = ratingText;
  }
  public final DoughnutChartBinding doughnutChartBinding;
  public final ConstraintLayout stickyView;
  public final FilterChip sentimentFilterGroup;
  public final FilterChip rankFilterGroup;
  public final ButtonWithTextBinding featureLockBinding;
  public final RecyclerView bearishRecyclerView;
  public final RecyclerView bullishRecyclerView;
  public final RecyclerView predictionsRecyclerView;
  public final RiskSeekbar riskSeekbar;
  public final StaticViewPager pager;
  public final TabLayout bloggersTabs;
  public final TextView summaryText;
  public final TextView opinionTitleText;
  public final TextView ratingText;
  /**
   * Null until setViewModel runs. The field is public, so a direct write replaces it without
   * calling the setter or scheduling a rebind.
   */
  public BloggerSentimentViewModel mViewModel;
  public abstract void setViewModel(BloggerSentimentViewModel viewModel);

  /**
   * Wraps a root view already inflated from the blogger_sentiment_fragment layout, with no binding
   * component, and casts the result to this type.
   */
  public static BloggerSentimentBinding bind(View view) {
    return (BloggerSentimentBinding) ViewDataBinding.bind(null, view, com.welmebex.android.R.layout.blogger_sentiment_fragment);
  }
}
