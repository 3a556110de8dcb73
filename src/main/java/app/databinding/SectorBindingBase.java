/*
 * The abstract data binding for a sector tooltip. The constructor stores the close button, the
 * chart, the container and the rating texts. setSector is abstract, so taking a TalneVoSector and
 * binding it into these views is the subclass's part. bind looks up an inflated view's binding
 * through the data-binding mapper for the tooltip layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.TalneVoSector;
import com.welmebex.android.ui.customviews.DoughnutChart;

/**
 * Data-binding base of top_stocks_chart_tooltip (TalneVoSectorBinding builds it): a sector's rating counts in the
 * top stocks chart's tooltip.
 */
public abstract class SectorBindingBase extends ViewDataBinding {
  public SectorBindingBase(Object bindingComponent, View root
      , ImageView btnClose
      , DoughnutChart doughnutChart
      , ConstraintLayout container
      , TextView holdValue
      , TextView moderateBuyValue
      , TextView moderateSellValue
      , TextView sectorName
      , TextView strongBuyValue
      , TextView strongSellValue
      , TextView sectorTotal
      ) {
    // No local observable fields are passed, so this binding watches no LiveData or observable
    // fields of its own.
    super(bindingComponent, root, 0);
    this.btnClose = btnClose;
    this.doughnutChart = doughnutChart;
    this.container = container;
    this.holdValue = holdValue;
    this.moderateBuyValue = moderateBuyValue;
    this.moderateSellValue = moderateSellValue;
    this.sectorName = sectorName;
    this.strongBuyValue = strongBuyValue;
    this.strongSellValue = strongSellValue;
    this.sectorTotal = sectorTotal;
  }
  public final ImageView btnClose;
  public final DoughnutChart doughnutChart;
  public final ConstraintLayout container;
  public final TextView holdValue;
  public final TextView moderateBuyValue;
  public final TextView moderateSellValue;
  public final TextView sectorName;
  public final TextView strongBuyValue;
  public final TextView strongSellValue;
  public final TextView sectorTotal;
  public TalneVoSector mSector;
  public abstract void setSector(TalneVoSector sector);

  /**
   * The call passes no binding component and casts the result. The view must therefore come from
   * top_stocks_chart_tooltip, or the cast fails or the call gets a binding of some other type.
   */
  public static SectorBindingBase bind(View view) {
    return (SectorBindingBase) ViewDataBinding.bind(null, view, R.layout.top_stocks_chart_tooltip);
  }
}
