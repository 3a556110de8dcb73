/*
 * Holds the traffic chart marker's fourteen TextViews and three nullable variables. The TextViews
 * show the date, desktop, mobile, total and price values, their changes, and the compared period's
 * figures. The variables are the currency and the marker data for the marked and the compared
 * point. Subclasses implement the three setters. bind builds a TrafficChartMarkerBinding on the
 * view with the default binding component, without going through the mapper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.models.GarsaNorChartMarkerData;

/**
 * Data binding of traffic_graph_tooltip (the website-traffic chart's marker): the marked
 * period's and the compared period's visits and price, with the currency they are shown in.
 */
public abstract class TrafficChartMarkerBindingBase extends ViewDataBinding {
  public final TextView compareDateText;
  public final TextView compareDesktopText;
  public final TextView compareMobileText;
  public final TextView comparePriceText;
  public final TextView compareTotalText;
  public final TextView dateText;
  public final TextView desktopChangeText;
  public final TextView desktopText;
  public final TextView mobileChangeText;
  public final TextView mobileText;
  public final TextView priceChangeText;
  public final TextView priceText;
  public final TextView totalChangeText;
  public final TextView totalText;

  /**
   * All three variables start null and every setter accepts null, so a subclass's rendering can
   * see null for any of them until it is set.
   */
  @Nullable
  protected CurrencyType currency;

  @Nullable
  protected GarsaNorChartMarkerData markerData;

  @Nullable
  protected GarsaNorChartMarkerData compareMarkerData;

  protected TrafficChartMarkerBindingBase(Object bindingComponent, View root,
      TextView compareDateText, TextView compareDesktopText, TextView compareMobileText,
      TextView comparePriceText, TextView compareTotalText, TextView dateText,
      TextView desktopChangeText, TextView desktopText, TextView mobileChangeText,
      TextView mobileText, TextView priceChangeText, TextView priceText,
      TextView totalChangeText, TextView totalText) {
    // A local field count of 0, so nothing observable is tracked; new values come in through the
    // setters.
    super(bindingComponent, root, 0);
    this.compareDateText = compareDateText;
    this.compareDesktopText = compareDesktopText;
    this.compareMobileText = compareMobileText;
    this.comparePriceText = comparePriceText;
    this.compareTotalText = compareTotalText;
    this.dateText = dateText;
    this.desktopChangeText = desktopChangeText;
    this.desktopText = desktopText;
    this.mobileChangeText = mobileChangeText;
    this.mobileText = mobileText;
    this.priceChangeText = priceChangeText;
    this.priceText = priceText;
    this.totalChangeText = totalChangeText;
    this.totalText = totalText;
  }

  public abstract void setCurrency(@Nullable CurrencyType currency);

  public abstract void setMarkerData(@Nullable GarsaNorChartMarkerData markerData);

  public abstract void setCompareMarkerData(@Nullable GarsaNorChartMarkerData compareMarkerData);

  @NonNull
  public static TrafficChartMarkerBindingBase bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() returns null when no default component was set, so
    // null can reach the TrafficChartMarkerBinding constructor through this cast.
    return new TrafficChartMarkerBinding(view, (DataBindingComponent) DataBindingUtil.getDefaultComponent());
  }
}
