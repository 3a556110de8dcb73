/*
 * Abstract binding for one country row, holding final references to a doughnut chart, a progress
 * bar and four text views, plus the country data and id fields that the getters return. Subclasses
 * implement the two setters; inflate builds the row from user_geography_row with the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

import com.welmebex.android.models.GarsaNorCountryData;
import com.welmebex.android.ui.customviews.DoughnutChart;

public abstract class GarsaNorCountryBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final DoughnutChart doughnutChart;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView rankText;

  public final TextView percentText;

  public GarsaNorCountryData mCountryData;

  public Long mCountryId;

  public GarsaNorCountryBinding(Object _bindingComponent, View _root,
      DoughnutChart doughnutChart, ProgressBar progressBar, TextView titleText, TextView valueText,
      TextView rankText, TextView percentText) {
    // Zero local observable slots: this base registers nothing itself.
    super(_bindingComponent, _root, 0);
    this.doughnutChart = doughnutChart;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.valueText = valueText;
    this.rankText = rankText;
    this.percentText = percentText;
  }

  public abstract void setCountryData(GarsaNorCountryData countryData);

  public abstract void setCountryId(Long countryId);

  /**
   * Returns whatever mCountryData holds now, null until a subclass setter stores a value.
   */
  public GarsaNorCountryData getCountryData() {
    return mCountryData;
  }

  public Long getCountryId() {
    return mCountryId;
  }

  public static GarsaNorCountryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row gets layout params from root but is not
    // added to it, as with LayoutInflater.
    return ViewDataBinding.<GarsaNorCountryBinding>inflateInternal(inflater, R.layout.user_geography_row, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
