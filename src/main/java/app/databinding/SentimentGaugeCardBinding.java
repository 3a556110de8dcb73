/*
 * View binding for a sentiment gauge card whose root may be one of three layouts, recorded in
 * variant. The static bind looks up each required child by id in a fixed order and builds the
 * MaterialCardView form, variant 1. The two ConstraintLayout constructors set variant 0 or 2.
 * getRoot chooses the root by variant and sends 0, 2 and any other value through
 * getConstraintRoot. The shared fields are typed as View or TextView so that each constructor can
 * fill them with different widget types.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.customviews.charts.GaugeChart;

public final class SentimentGaugeCardBinding implements ViewBinding {
  // Layout variant: 0 and 2 are rooted in a ConstraintLayout, 1 in a MaterialCardView
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final TextView tvBearishValue;

  @NonNull
  public final TextView tvBullishLabel;

  @NonNull
  public final TextView tvBullishValue;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvNeutralValue;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View chartGauge;

  @NonNull
  public final View flowBullish;

  @NonNull
  public final View flowNeutral;

  @NonNull
  public final View groupNoData;

  /**
   * Variant 0: every field is filled with a TextView, including chartGauge, the two flows and
   * groupNoData.
   */
  public SentimentGaugeCardBinding(ConstraintLayout rootView, TextView tvBearishValue,
      TextView tvBullishLabel, TextView tvBullishValue, TextView tvCardTitle,
      TextView tvNeutralValue, TextView tvNoData, TextView chartGauge, TextView flowBullish,
      TextView flowNeutral, TextView groupNoData) {
    variant = 0;
    this.rootView = rootView;
    this.tvBearishValue = tvBearishValue;
    this.tvBullishLabel = tvBullishLabel;
    this.tvBullishValue = tvBullishValue;
    this.tvCardTitle = tvCardTitle;
    this.tvNeutralValue = tvNeutralValue;
    this.tvNoData = tvNoData;
    this.chartGauge = chartGauge;
    this.flowBullish = flowBullish;
    this.flowNeutral = flowNeutral;
    this.groupNoData = groupNoData;
  }

  /**
   * Variant 2 puts groupNoData, a CoordinatedHorizontalScrollView, second in the parameter list.
   * Callers must keep this order, because most of the other parameters share the TextView type and
   * a swapped pair would still compile.
   */
  public SentimentGaugeCardBinding(ConstraintLayout rootView,
      CoordinatedHorizontalScrollView groupNoData, TextView tvBearishValue,
      TextView tvBullishLabel, TextView tvBullishValue, TextView tvCardTitle,
      TextView tvNeutralValue, TextView tvNoData, TextView chartGauge, TextView flowBullish,
      TextView flowNeutral) {
    variant = 2;
    this.rootView = rootView;
    this.groupNoData = groupNoData;
    this.tvBearishValue = tvBearishValue;
    this.tvBullishLabel = tvBullishLabel;
    this.tvBullishValue = tvBullishValue;
    this.tvCardTitle = tvCardTitle;
    this.tvNeutralValue = tvNeutralValue;
    this.tvNoData = tvNoData;
    this.chartGauge = chartGauge;
    this.flowBullish = flowBullish;
    this.flowNeutral = flowNeutral;
  }

  /**
   * Variant 1, built by bind: the chart, flows and group keep their real widget types behind the
   * View fields.
   */
  public SentimentGaugeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull GaugeChart chartGauge, @NonNull Flow flowBullish, @NonNull Flow flowNeutral,
      @NonNull Group groupNoData, @NonNull TextView tvBearishValue,
      @NonNull TextView tvBullishLabel, @NonNull TextView tvBullishValue,
      @NonNull TextView tvCardTitle, @NonNull TextView tvNeutralValue,
      @NonNull TextView tvNoData) {
    variant = 1;
    this.rootView = rootView;
    this.chartGauge = chartGauge;
    this.flowBullish = flowBullish;
    this.flowNeutral = flowNeutral;
    this.groupNoData = groupNoData;
    this.tvBearishValue = tvBearishValue;
    this.tvBullishLabel = tvBullishLabel;
    this.tvBullishValue = tvBullishValue;
    this.tvCardTitle = tvCardTitle;
    this.tvNeutralValue = tvNeutralValue;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static SentimentGaugeCardBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup that returns null breaks out of this labeled block; reaching the return means
    // all 13 ids were found under rootView.
    missingId: {
      id = R.id.chartGauge;
      GaugeChart chartGauge = ViewBindings.findChildViewById(rootView, id);
      if (chartGauge == null) {
        break missingId;
      }

      id = R.id.flowBearish;
      Flow flowBearish = ViewBindings.findChildViewById(rootView, id);
      if (flowBearish == null) {
        break missingId;
      }

      id = R.id.flowBullish;
      Flow flowBullish = ViewBindings.findChildViewById(rootView, id);
      if (flowBullish == null) {
        break missingId;
      }

      id = R.id.flowNeutral;
      Flow flowNeutral = ViewBindings.findChildViewById(rootView, id);
      if (flowNeutral == null) {
        break missingId;
      }

      id = R.id.groupNoData;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.tvBearishLabel;
      TextView tvBearishLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBearishLabel == null) {
        break missingId;
      }

      id = R.id.tvBearishValue;
      TextView tvBearishValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBearishValue == null) {
        break missingId;
      }

      id = R.id.tvBullishLabel;
      TextView tvBullishLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBullishLabel == null) {
        break missingId;
      }

      id = R.id.tvBullishValue;
      TextView tvBullishValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBullishValue == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvNeutralLabel;
      TextView tvNeutralLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutralLabel == null) {
        break missingId;
      }

      id = R.id.tvNeutralValue;
      TextView tvNeutralValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNeutralValue == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout with any other root type throws
      // ClassCastException after every lookup has passed.
      return new SentimentGaugeCardBinding((MaterialCardView) rootView, chartGauge, flowBullish,
          flowNeutral, groupNoData, tvBearishValue, tvBullishLabel, tvBullishValue,
          tvCardTitle, tvNeutralValue, tvNoData);
    }
    // Example: if tvNeutralValue is absent, id still holds R.id.tvNeutralValue, and the message
    // ends with the resource name getResourceName returns for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, as it is for variants 0 and 2. Both switch
   * branches perform the same cast.
   */
  public final ConstraintLayout getConstraintRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Variant 1 returns the card directly; every other value, including 2, goes through
    // getConstraintRoot.
    switch (variant) {
      case 0:
        return getConstraintRoot();
      case 1:
        return (MaterialCardView) rootView;
      default:
        return getConstraintRoot();
    }
  }
}
