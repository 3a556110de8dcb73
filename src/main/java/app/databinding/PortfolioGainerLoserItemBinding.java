/*
 * Abstract binding for a portfolio gainer or loser row, with five views and two variables, movers
 * and portfolioItem, whose setters a subclass implements. bind attaches a binding to a view
 * already inflated from that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.robinhood.ticker.TickerView;
import com.welmebex.android.R;
import com.welmebex.android.models.MoversModel;

import app.portfolio2.PortfolioHolder;

public abstract class PortfolioGainerLoserItemBinding extends ViewDataBinding {
  public MoversModel movers;

  public PortfolioHolder portfolioItem;

  public final TextView companyNameView;
  public final TextView nameView;
  public final TextView changeView;
  public final TickerView priceView;
  public final TextView tickerNameView;

  public PortfolioGainerLoserItemBinding(Object _bindingComponent, View _root,
      TextView symbolView, TextView nameView, TextView changeView, TickerView priceView, TextView percentView) {
    // No observable local fields are registered for this row.
    super(_bindingComponent, _root, 0);
    this.companyNameView = symbolView;
    this.nameView = nameView;
    this.changeView = changeView;
    this.priceView = priceView;
    this.tickerNameView = percentView;
  }

  /**
   * Uses the default binding component and the row's layout id, so the library picks the binding
   * generated for that layout; the result is cast to this base type.
   */
  public static PortfolioGainerLoserItemBinding bind(View view) {
    return (PortfolioGainerLoserItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.portfolio_gainer_loser_item);
  }

  public abstract void setPortfolioItem(PortfolioHolder portfolioItem);

  public abstract void setMovers(MoversModel movers);
}
