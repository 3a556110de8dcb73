/*
 * Exposes the views and nested bindings of the stock detail screen layout, and holds five
 * variables: a loading flag, three view models and a click listener. A concrete subclass
 * implements each setter and moves values from the view models into the charts, seekbars, tabs,
 * text views and nested bindings. The constructor only stores what it is given, in the order of
 * its parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.customviews.LockableNestedScrollView;
import com.welmebex.android.ui.customviews.StatsSeekbar;
import com.welmebex.android.ui.customviews.charts.DividendYieldRangeChart;
import com.welmebex.android.ui.customviews.charts.FinancialsColumnChart;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Seven fields are nested layout bindings rather than views, including lockedFeature and
 * garsaNor. Their own variables are reached through them.
 */
public abstract class StockDetailBinding2 extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public StockDetailBinding2(Object bindingComponent, View view
      , CompanyDescriptionBinding companyDescription
      , MaterialCardView card
      , DividendYieldRangeChart dividendYieldChart
      , FinancialsColumnChart financialsChart
      , TickerOverviewPriceChartBinding priceChart
      , Group group
      , CoveringCellBinding coveringCell
      , SmartScoreBinding smartScore
      , ConsensusNewsBinding consensusNews
      , LockedFeatureBinding lockedFeature
      , LockableNestedScrollView scrollView
      , StatsSeekbar statsSeekbar1
      , StatsSeekbar statsSeekbar2
      , TabLayout tabLayout
      , TextView text1
      , TextView text2
      , TextView text3
      , TextView text4
      , TextView text5
      , TextView text6
      , TextView text7
      , TextView text8
      , TextView text9
      , TextView text10
      , TextView text11
      , TextView text12
      , TextView text13
      , TextView text14
      , TextView text15
      , TextView text16
      , TextView text17
      , TextView text18
      , TextView text19
      , TextView text20
      , TextView text21
      , GarsaNorBinding2 garsaNor
      , TextView textView
      , ConstraintLayout root
      ) {
    // Seventeen local field slots are reserved in ViewDataBinding for observable values the
    // subclass watches. The view argument becomes the binding's root, which getRoot returns.
    super(bindingComponent, view, 17);
    this.companyDescription = companyDescription;
    this.card = card;
    this.dividendYieldChart = dividendYieldChart;
    this.financialsChart = financialsChart;
    this.priceChart = priceChart;
    this.group = group;
    this.coveringCell = coveringCell;
    this.smartScore = smartScore;
    this.consensusNews = consensusNews;
    this.lockedFeature = lockedFeature;
    this.scrollView = scrollView;
    this.statsSeekbar1 = statsSeekbar1;
    this.statsSeekbar2 = statsSeekbar2;
    this.tabLayout = tabLayout;
    // text1 to text21 are assigned purely by position, so swapping two arguments still compiles
    // but puts each text on the wrong view.
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.garsaNor = garsaNor;
    this.textView = textView;
    this.root = root;
  }
  public final CompanyDescriptionBinding companyDescription;
  public final MaterialCardView card;
  public final DividendYieldRangeChart dividendYieldChart;
  public final FinancialsColumnChart financialsChart;
  public final TickerOverviewPriceChartBinding priceChart;
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides them all.
   */
  public final Group group;
  public final CoveringCellBinding coveringCell;
  public final SmartScoreBinding smartScore;
  public final ConsensusNewsBinding consensusNews;
  public final LockedFeatureBinding lockedFeature;
  public final LockableNestedScrollView scrollView;
  public final StatsSeekbar statsSeekbar1;
  public final StatsSeekbar statsSeekbar2;
  public final TabLayout tabLayout;
  public final TextView text1;
  public final TextView text2;
  public final TextView text3;
  public final TextView text4;
  public final TextView text5;
  public final TextView text6;
  public final TextView text7;
  public final TextView text8;
  public final TextView text9;
  public final TextView text10;
  public final TextView text11;
  public final TextView text12;
  public final TextView text13;
  public final TextView text14;
  public final TextView text15;
  public final TextView text16;
  public final TextView text17;
  public final TextView text18;
  public final TextView text19;
  public final TextView text20;
  public final TextView text21;
  public final GarsaNorBinding2 garsaNor;
  public final TextView textView;
  /**
   * This ConstraintLayout comes in as its own argument. getRoot returns the view given to super,
   * not this field.
   */
  public final ConstraintLayout root;
  /**
   * An ObservableBoolean lets the loading state change in place through set, so it can be watched
   * without calling setIsLoading again.
   */
  public ObservableBoolean mIsLoading;
  public StockOverviewViewModel mStockOverviewViewModel;
  public StockAnalysisViewModel mStockAnalysisViewModel;
  public StockDetailViewModel mStockDetailViewModel;
  /**
   * Function1 is the Kotlin one-argument function type. Its argument and result are untyped here,
   * so any one-parameter lambda fits.
   */
  public Function1 mClickListener;
  /**
   * Each setter is abstract. The fields above are public, so writing them directly skips any
   * rebind the setters would schedule.
   */
  public abstract void setStockAnalysisViewModel(StockAnalysisViewModel stockAnalysisViewModel);
  public abstract void setIsLoading(ObservableBoolean isLoading);
  public abstract void setClickListener(Function1 clickListener);
  public abstract void setStockDetailViewModel(StockDetailViewModel stockDetailViewModel);
  public abstract void setStockOverviewViewModel(StockOverviewViewModel stockOverviewViewModel);
}
