/*
 * Exposes the views of the investor_sentiment_stats_item layout as final fields: a SpeedMeter
 * gauge, a DoughnutChart, a Barrier and a Guideline, five separators, and TextViews for change
 * figures, titles, descriptions and no-data messages. Three bindable values sit in protected
 * fields with plain getters and abstract setters: a ticker string, an IndividualIxnoZaModel and an
 * IxnoZaIndividualInvestors filter. The static inflate overloads create the layout and its binding
 * together, and bind attaches a binding to a view that is already inflated. In both cases the
 * setters then supply the values that IxnoZaStatsItemBindingImpl turns into view state.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;
import com.welmebex.android.models.IndividualIxnoZaModel;
import com.welmebex.android.ui.customviews.DoughnutChart;
import com.welmebex.android.ui.customviews.SpeedMeter;

public abstract class IxnoZaStatsItemBinding extends ViewDataBinding {

  /**
   * Barrier and Guideline are ConstraintLayout helpers that receive no bound values; they are
   * exposed like any other view with an id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SpeedMeter chartSoldBought;

  @NonNull
  public final DoughnutChart dcPercentOfPortfolios;

  @NonNull
  public final Guideline guid1;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final TextView tv30DaysChange;

  @NonNull
  public final TextView tv30DaysDescript;

  @NonNull
  public final TextView tv7DaysChange;

  @NonNull
  public final TextView tv7DaysDescript;

  @NonNull
  public final TextView tvAverageHoldingsTitle;

  @NonNull
  public final TextView tvIndividualInvSentDescript;

  @NonNull
  public final TextView tvIndividualIxnoZaTitle;

  @NonNull
  public final TextView tvIxnoZa;

  @NonNull
  public final TextView tvNoAverageHoldingData;

  @NonNull
  public final TextView tvNoIxnoZaData;

  @NonNull
  public final TextView tvPercentOfInvestors;

  @NonNull
  public final TextView tvPercentOfPortfolios;

  @NonNull
  public final TextView tvPortfolioHoldingsDescript;

  @NonNull
  public final TextView tvPortfoliosHoldingsTitle;

  /**
   * These three fields hold the last values passed to the setters; the getters return them
   * unchanged, so any of them may be null.
   */
  @Bindable
  protected String mTicker;

  @Bindable
  protected IndividualIxnoZaModel mData;

  @Bindable
  protected GlobalSingleChoiceFilter.IxnoZaIndividualInvestors mFilter;

  /**
   * The views arrive in the same order as the fields are declared. A subclass resolves and casts
   * them before it calls this constructor, so a change to the parameter order must be matched in
   * IxnoZaStatsItemBindingImpl.
   */
  protected IxnoZaStatsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, SpeedMeter chartSoldBought,
      DoughnutChart dcPercentOfPortfolios, Guideline guid1, View separator, View separator1,
      View separator2, View separator3, View separator4, TextView tv30DaysChange,
      TextView tv30DaysDescript, TextView tv7DaysChange, TextView tv7DaysDescript,
      TextView tvAverageHoldingsTitle, TextView tvIndividualInvSentDescript,
      TextView tvIndividualIxnoZaTitle, TextView tvIxnoZa,
      TextView tvNoAverageHoldingData, TextView tvNoIxnoZaData,
      TextView tvPercentOfInvestors, TextView tvPercentOfPortfolios,
      TextView tvPortfolioHoldingsDescript, TextView tvPortfoliosHoldingsTitle) {
    // The subclass passes 1 here, which gives one observed slot for the filter's LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.chartSoldBought = chartSoldBought;
    this.dcPercentOfPortfolios = dcPercentOfPortfolios;
    this.guid1 = guid1;
    this.separator = separator;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.tv30DaysChange = tv30DaysChange;
    this.tv30DaysDescript = tv30DaysDescript;
    this.tv7DaysChange = tv7DaysChange;
    this.tv7DaysDescript = tv7DaysDescript;
    this.tvAverageHoldingsTitle = tvAverageHoldingsTitle;
    this.tvIndividualInvSentDescript = tvIndividualInvSentDescript;
    this.tvIndividualIxnoZaTitle = tvIndividualIxnoZaTitle;
    this.tvIxnoZa = tvIxnoZa;
    this.tvNoAverageHoldingData = tvNoAverageHoldingData;
    this.tvNoIxnoZaData = tvNoIxnoZaData;
    this.tvPercentOfInvestors = tvPercentOfInvestors;
    this.tvPercentOfPortfolios = tvPercentOfPortfolios;
    this.tvPortfolioHoldingsDescript = tvPortfolioHoldingsDescript;
    this.tvPortfoliosHoldingsTitle = tvPortfoliosHoldingsTitle;
  }

  public abstract void setTicker(@Nullable String ticker);

  @Nullable
  public String getTicker() {
    return mTicker;
  }

  /**
   * IxnoZaStatsItemBindingImpl implements this by storing the model, setting dirty bit 0x2 and
   * requesting a rebind.
   */
  public abstract void setData(@Nullable IndividualIxnoZaModel data);

  @Nullable
  public IndividualIxnoZaModel getData() {
    return mData;
  }

  /**
   * The implementation sets bit 0x4, and it also moves the LiveData observer on the next binding
   * pass.
   */
  public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.IxnoZaIndividualInvestors filter);

  @Nullable
  public GlobalSingleChoiceFilter.IxnoZaIndividualInvestors getFilter() {
    return mFilter;
  }

  @NonNull
  public static IxnoZaStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IxnoZaStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.investor_sentiment_stats_item; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.investor_sentiment_stats_item, root, attachToRoot, component);
  }

  @NonNull
  public static IxnoZaStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IxnoZaStatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the new view stays detached, and it gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.investor_sentiment_stats_item, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads without a component argument.
   */
  public static IxnoZaStatsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IxnoZaStatsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from investor_sentiment_stats_item.
    return (IxnoZaStatsItemBinding)bind(component, view, R.layout.investor_sentiment_stats_item);
  }
}
