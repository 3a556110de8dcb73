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
 * doughnutChart and buttonWithText are nested layout bindings, not views. Their own variables are
 * set through them.
 */
public abstract class BloggerSentimentBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public BloggerSentimentBinding(Object bindingComponent, View root
      , DoughnutChartBinding doughnutChart
      , ConstraintLayout container
      , FilterChip firstFilterChip
      , FilterChip secondFilterChip
      , ButtonWithTextBinding buttonWithText
      , RecyclerView recyclerOne
      , RecyclerView recyclerTwo
      , RecyclerView recyclerThree
      , RiskSeekbar riskSeekbar
      , StaticViewPager viewPager
      , TabLayout tabLayout
      , TextView textOne
      , TextView textTwo
      , TextView textThree
      ) {
    // 8 is the number of observable local fields the subclass tracks.
    super(bindingComponent, root, 8);
    this.doughnutChart = doughnutChart;
    this.container = container;
    this.firstFilterChip = firstFilterChip;
    this.secondFilterChip = secondFilterChip;
    this.buttonWithText = buttonWithText;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.riskSeekbar = riskSeekbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }
  public final DoughnutChartBinding doughnutChart;
  public final ConstraintLayout container;
  public final FilterChip firstFilterChip;
  public final FilterChip secondFilterChip;
  public final ButtonWithTextBinding buttonWithText;
  public final RecyclerView recyclerOne;
  public final RecyclerView recyclerTwo;
  public final RecyclerView recyclerThree;
  public final RiskSeekbar riskSeekbar;
  public final StaticViewPager viewPager;
  public final TabLayout tabLayout;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;
  /**
   * Null until setViewModel is called.
   */
  public BloggerSentimentViewModel mViewModel;
  public abstract void setViewModel(BloggerSentimentViewModel viewModel);
}
