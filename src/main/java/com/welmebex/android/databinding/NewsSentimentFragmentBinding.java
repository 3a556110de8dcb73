/*
 * Declares the data binding for the news sentiment screen, with one public final field per view
 * that has an id and a bindable view model. The constructor only stores views the data binding
 * library has already located; a concrete subclass implements setViewModel and the rebinding.
 * Every inflate and bind overload routes to ViewDataBinding with the news_sentiment_fragment
 * layout, and the shorter ones pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.RiskSeekbar;
import com.welmebex.android.ui.customviews.SpeedMeter;
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return a
 * concrete subclass for this layout.
 */
public abstract class NewsSentimentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SpeedMeter chartNewsScore;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together, so
   * setting it on this one field shows or hides that whole set.
   */
  @NonNull
  public final Group groupNewsScore;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RiskSeekbar seekbarMediaBuzz;

  @NonNull
  public final RiskSeekbar seekbarNewsSentiment;

  @NonNull
  public final View separatorMediaBuzz;

  @NonNull
  public final View separatorNewsScore;

  @NonNull
  public final View separatorNewsScoreVertical;

  @NonNull
  public final View separatorNewsSentiment;

  @NonNull
  public final TabItem tabAll;

  @NonNull
  public final TabItem tabBearish;

  @NonNull
  public final TabItem tabBullish;

  @NonNull
  public final TabLayout tabsNews;

  @NonNull
  public final TextView tvBullishBearishNews;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvMediaBuzz;

  @NonNull
  public final TextView tvMediaBuzzDescription;

  @NonNull
  public final TextView tvNewsScore;

  @NonNull
  public final TextView tvNewsScoreDescription;

  @NonNull
  public final TextView tvNewsScoreValue;

  @NonNull
  public final TextView tvNewsSentiment;

  @NonNull
  public final TextView tvNewsSentimentDescription;

  @NonNull
  public final TextView tvSectorAverageBearish;

  @NonNull
  public final TextView tvSectorAverageBullish;

  @NonNull
  public final TextView tvSectorAverageLabel;

  @NonNull
  public final TextView tvThisWeekLabel;

  @NonNull
  public final TextView tvThisWeekValue;

  @NonNull
  public final TextView tvTickerNewsBearish;

  @NonNull
  public final TextView tvTickerNewsBullish;

  @NonNull
  public final TextView tvTickerNewsLabel;

  @NonNull
  public final TextView tvWeeklyAverageLabel;

  @NonNull
  public final TextView tvWeeklyAverageValue;

  @Bindable
  protected NewsSentimentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; it goes to the
   * superclass unchanged, as do the component and the root view.
   */
  protected NewsSentimentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedMeter chartNewsScore, Group groupNewsScore, RecyclerView rvNews,
      RiskSeekbar seekbarMediaBuzz, RiskSeekbar seekbarNewsSentiment, View separatorMediaBuzz,
      View separatorNewsScore, View separatorNewsScoreVertical, View separatorNewsSentiment,
      TabItem tabAll, TabItem tabBearish, TabItem tabBullish, TabLayout tabsNews,
      TextView tvBullishBearishNews, TextView tvEmptyList, TextView tvMediaBuzz,
      TextView tvMediaBuzzDescription, TextView tvNewsScore, TextView tvNewsScoreDescription,
      TextView tvNewsScoreValue, TextView tvNewsSentiment, TextView tvNewsSentimentDescription,
      TextView tvSectorAverageBearish, TextView tvSectorAverageBullish,
      TextView tvSectorAverageLabel, TextView tvThisWeekLabel, TextView tvThisWeekValue,
      TextView tvTickerNewsBearish, TextView tvTickerNewsBullish, TextView tvTickerNewsLabel,
      TextView tvWeeklyAverageLabel, TextView tvWeeklyAverageValue) {
    // The superclass must be initialised first; after that each view reference is assigned exactly
    // once to its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartNewsScore = chartNewsScore;
    this.groupNewsScore = groupNewsScore;
    this.rvNews = rvNews;
    this.seekbarMediaBuzz = seekbarMediaBuzz;
    this.seekbarNewsSentiment = seekbarNewsSentiment;
    this.separatorMediaBuzz = separatorMediaBuzz;
    this.separatorNewsScore = separatorNewsScore;
    this.separatorNewsScoreVertical = separatorNewsScoreVertical;
    this.separatorNewsSentiment = separatorNewsSentiment;
    this.tabAll = tabAll;
    this.tabBearish = tabBearish;
    this.tabBullish = tabBullish;
    this.tabsNews = tabsNews;
    this.tvBullishBearishNews = tvBullishBearishNews;
    this.tvEmptyList = tvEmptyList;
    this.tvMediaBuzz = tvMediaBuzz;
    this.tvMediaBuzzDescription = tvMediaBuzzDescription;
    this.tvNewsScore = tvNewsScore;
    this.tvNewsScoreDescription = tvNewsScoreDescription;
    this.tvNewsScoreValue = tvNewsScoreValue;
    this.tvNewsSentiment = tvNewsSentiment;
    this.tvNewsSentimentDescription = tvNewsSentimentDescription;
    this.tvSectorAverageBearish = tvSectorAverageBearish;
    this.tvSectorAverageBullish = tvSectorAverageBullish;
    this.tvSectorAverageLabel = tvSectorAverageLabel;
    this.tvThisWeekLabel = tvThisWeekLabel;
    this.tvThisWeekValue = tvThisWeekValue;
    this.tvTickerNewsBearish = tvTickerNewsBearish;
    this.tvTickerNewsBullish = tvTickerNewsBullish;
    this.tvTickerNewsLabel = tvTickerNewsLabel;
    this.tvWeeklyAverageLabel = tvWeeklyAverageLabel;
    this.tvWeeklyAverageValue = tvWeeklyAverageValue;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the value there for the
   * getter to return it.
   */
  public abstract void setViewModel(@Nullable NewsSentimentViewModel viewModel);

  @Nullable
  public NewsSentimentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; with attachToRoot true the inflated layout is added to root, and with false
   * root only supplies layout parameters.
   */
  @NonNull
  public static NewsSentimentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but takes a caller-supplied component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static NewsSentimentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result; the type argument sets the return
    // type, so the caller needs no cast.
    return ViewDataBinding.<NewsSentimentFragmentBinding>inflateInternal(inflater, R.layout.news_sentiment_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static NewsSentimentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsSentimentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match what the one-argument overload does.
    return ViewDataBinding.<NewsSentimentFragmentBinding>inflateInternal(inflater, R.layout.news_sentiment_fragment, null, false, component);
  }

  /**
   * view must be the root of a news_sentiment_fragment layout.
   */
  public static NewsSentimentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsSentimentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base binding type, so the result is cast here to this class.
    return (NewsSentimentFragmentBinding)bind(component, view, R.layout.news_sentiment_fragment);
  }
}
