/*
 * Abstract data-binding class for the news sentiment layout. Its constructor receives the views
 * that have already been found and stores each one in a final field. setViewModel is left abstract
 * for the concrete binding to implement. bind passes the view and the layout id to
 * ViewDataBinding.bind, then casts the result to this type. The view must therefore come from
 * news_sentiment_fragment for that cast to succeed.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ButtonWithTextBinding;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.RiskSeekbar;
import com.welmebex.android.ui.customviews.SpeedMeter;
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel;

/**
 * Data-binding base of news_sentiment_fragment (NewsSentimentBinding builds it): the news sentiment tab's views in
 * the order its constructor hands them, and the view model variable.
 */
public abstract class NewsSentimentFragmentBinding extends ViewDataBinding {
  /**
   * Arguments must arrive in the same order as the fields declared below. Two RiskSeekbar
   * parameters and many TextView parameters share a type, so a swapped pair still compiles and
   * silently binds the wrong views.
   */
  public NewsSentimentFragmentBinding(Object bindingComponent, View root
      , SpeedMeter speedMeter
      , ButtonWithTextBinding featureLock
      , Group group
      , FrameLayout frameLayout
      , ConstraintLayout constraintLayout
      , RecyclerView newsList
      , RiskSeekbar seekbar
      , RiskSeekbar secondSeekbar
      , TabLayout tabLayout
      , TextView noNewsLabel
      , TextView sentimentLabel
      , TextView articlesBearishLabel
      , TextView articlesBullishLabel
      , TextView articleCountText
      , TextView sectorBearishLabel
      , TextView sectorBullishLabel
      , TextView tickerText
      , TextView weeklyAverageText
      ) {
    // 5 observables: four view-model LiveData and the feature lock include.
    super(bindingComponent, root, 5);
    this.speedMeter = speedMeter;
    // featureLock holds the included layout's own binding object rather than a view.
    this.featureLock = featureLock;
    this.group = group;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.newsList = newsList;
    this.seekbar = seekbar;
    this.secondSeekbar = secondSeekbar;
    this.tabLayout = tabLayout;
    this.noNewsLabel = noNewsLabel;
    this.sentimentLabel = sentimentLabel;
    this.articlesBearishLabel = articlesBearishLabel;
    this.articlesBullishLabel = articlesBullishLabel;
    this.articleCountText = articleCountText;
    this.sectorBearishLabel = sectorBearishLabel;
    this.sectorBullishLabel = sectorBullishLabel;
    this.tickerText = tickerText;
    this.weeklyAverageText = weeklyAverageText;
  }
  /**
   * Each field is assigned once in the constructor and keeps pointing at the same view for the
   * binding's whole life.
   */
  public final SpeedMeter speedMeter;
  public final ButtonWithTextBinding featureLock;
  public final Group group;
  public final FrameLayout frameLayout;
  public final ConstraintLayout constraintLayout;
  public final RecyclerView newsList;
  public final RiskSeekbar seekbar;
  public final RiskSeekbar secondSeekbar;
  public final TabLayout tabLayout;
  public final TextView noNewsLabel;
  public final TextView sentimentLabel;
  public final TextView articlesBearishLabel;
  public final TextView articlesBullishLabel;
  public final TextView articleCountText;
  public final TextView sectorBearishLabel;
  public final TextView sectorBullishLabel;
  public final TextView tickerText;
  public final TextView weeklyAverageText;
  /**
   * Holds no view model until one is set; nothing in this class assigns it.
   */
  public NewsSentimentViewModel viewModel;
  public abstract void setViewModel(NewsSentimentViewModel viewModel);

  public static NewsSentimentFragmentBinding bind(View view) {
    // With a null binding component, the result is whatever binding the library creates for this
    // layout id. The cast narrows that result to this abstract type so callers reach the fields
    // above.
    return (NewsSentimentFragmentBinding) ViewDataBinding.bind(null, view, R.layout.news_sentiment_fragment);
  }
}
