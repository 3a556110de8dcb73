/*
 * Abstract binding for the performance screen that exposes the layout's direct views and the
 * bindings of its included sections, such as the chart, stats, details, overview, beta and footer
 * parts, plus a MyPerformanceViewModel layout variable. The constructor only stores the views it
 * is given; reading the view model and writing to these views is left to the concrete subclass
 * that implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.StaticViewPager;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

public abstract class MyPerformanceFragmentBinding extends ViewDataBinding {
  /**
   * Constant 0, assigned in the static block below.
   */
  public static final int NONE;

  /**
   * Layout variable holding the view model; setViewModel is the declared way to change it.
   */
  public MyPerformanceViewModel mViewModel;

  /**
   * Nested binding of an included layout, not a view; the section's own views are reached through
   * it.
   */
  @NonNull
  public final MyPerformanceBinding2 includedReturns;

  @NonNull
  public final CardView card;

  @NonNull
  public final MyPerformanceBinding includedChart;

  @NonNull
  public final FilterChip filterChip;

  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * Binding of the included empty-portfolio layout, held alongside the other section bindings.
   */
  @NonNull
  public final EmptyPortfolioComponentBinding includedEmptyState;

  @NonNull
  public final StaticViewPager viewPager;

  @NonNull
  public final PerformanceStatsBinding includedStats;

  @NonNull
  public final PerformanceDetailsBinding includedDetails;

  @NonNull
  public final PerformanceOverviewBinding includedOverview;

  /**
   * Binding of the beta section, whose three text views take a BetaModel through setBetaModel.
   */
  @NonNull
  public final BetaModelBinding includedBeta;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PerformanceFooterBinding includedFooter;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  static {
    NONE = 0;
  }

  public MyPerformanceFragmentBinding(Object _bindingComponent, View _root,
      @NonNull MyPerformanceBinding2 includedReturns, @NonNull CardView card,
      @NonNull MyPerformanceBinding includedChart, @NonNull FilterChip filterChip,
      @NonNull ShapeableImageView profileImage,
      @NonNull EmptyPortfolioComponentBinding includedEmptyState,
      @NonNull StaticViewPager viewPager, @NonNull PerformanceStatsBinding includedStats,
      @NonNull PerformanceDetailsBinding includedDetails,
      @NonNull PerformanceOverviewBinding includedOverview,
      @NonNull BetaModelBinding includedBeta,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RatingBar ratingBar, @NonNull NestedScrollView scrollView,
      @NonNull PerformanceFooterBinding includedFooter,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    // 22 is the number of observable local fields ViewDataBinding reserves listener slots for,
    // indexed 0 to 21.
    super(_bindingComponent, _root, 22);
    this.includedReturns = includedReturns;
    this.card = card;
    this.includedChart = includedChart;
    this.filterChip = filterChip;
    this.profileImage = profileImage;
    this.includedEmptyState = includedEmptyState;
    this.viewPager = viewPager;
    this.includedStats = includedStats;
    this.includedDetails = includedDetails;
    this.includedOverview = includedOverview;
    this.includedBeta = includedBeta;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.ratingBar = ratingBar;
    this.scrollView = scrollView;
    this.includedFooter = includedFooter;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Null is allowed here, per the annotation.
   */
  public abstract void setViewModel(@Nullable MyPerformanceViewModel viewModel);
}
