/*
 * The abstract binding for the portfolio screen's my-performance page. The constructor stores the
 * page's views, and the class holds two bindable values, the view model and the loading flag, for
 * the implementing subclass. setViewModel is left to that subclass, and getViewModel returns the
 * stored field, which stays null until the subclass writes it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.ui.customviews.DoughnutChart;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

/**
 * Base binding of portfolio_performance_page (the my-performance card of the portfolio screen),
 * what MyPerformanceBinding2 implements: its views in the order the implementation passes them,
 * and the page's view model.
 */
public abstract class PortfolioPerformancePageBinding extends ViewDataBinding {
  public final ImageButton refreshButton;

  public final DoughnutChart doughnutChart;

  public final ShapeableImageView avatarImage;

  public final TextView seeMoreText;

  public final View tintView;

  public final RatingBar ratingBar;

  public final TextView transactionRatioText;

  public final TextView averageReturnText;

  public final TextView percentText;

  public final TextView titleText;

  public final TextView rankingCaption;

  @Bindable
  protected MyPerformanceViewModel viewModel;

  /** Whether the page's data is loading (the refresh button's state). */
  @Bindable
  protected Boolean mIsLoading;

  protected PortfolioPerformancePageBinding(Object _bindingComponent, View _root,
      ImageButton refreshButton, DoughnutChart doughnutChart, ShapeableImageView avatarImage,
      TextView seeMoreText, View tintView, RatingBar ratingBar, TextView transactionRatioText,
      TextView averageReturnText, TextView percentText, TextView titleText,
      TextView rankingCaption) {
    // Five is the size of ViewDataBinding's local-field listener table, so the subclass can
    // observe up to five LiveData or observable fields, with ids 0 to 4.
    super(_bindingComponent, _root, 5);
    this.refreshButton = refreshButton;
    this.doughnutChart = doughnutChart;
    this.avatarImage = avatarImage;
    this.seeMoreText = seeMoreText;
    this.tintView = tintView;
    this.ratingBar = ratingBar;
    this.transactionRatioText = transactionRatioText;
    this.averageReturnText = averageReturnText;
    this.percentText = percentText;
    this.titleText = titleText;
    this.rankingCaption = rankingCaption;
  }

  public abstract void setViewModel(@Nullable MyPerformanceViewModel viewModel);

  /**
   * This may return null, because the field is unset until a model is given and setViewModel
   * accepts null.
   */
  @Nullable
  public MyPerformanceViewModel getViewModel() {
    return viewModel;
  }
}
