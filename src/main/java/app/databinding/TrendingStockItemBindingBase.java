/*
 * Holds the trending-stock row's nine labels as final fields set once by a subclass. These are the
 * price, change, company, ticker, last rating date, the hold, sell and buy legends, and the total.
 * It also holds two public mutable variables, now and stock, that the row's binding reads. It
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.models.TrendingItem;

import java.time.LocalDateTime;

/**
 * Abstract base of the trending-stock row (trending_stocks_list_item): its nine labels and the two
 * variables the row binds, the stock and the time its rating date is measured from.
 */
public abstract class TrendingStockItemBindingBase extends ViewDataBinding {

    public final TextView priceText;

    public final TextView changeText;

    public final TextView companyText;

    public final TextView tickerText;

    public final TextView lastRatingDateText;

    public final TextView holdLegend;

    public final TextView sellLegend;

    public final TextView buyLegend;

    public final TextView totalText;

    public LocalDateTime now;

    public TrendingItem.Stock stock;

    public TrendingStockItemBindingBase(Object bindingComponent, View root, TextView priceText, TextView changeText,
            TextView companyText, TextView tickerText, TextView lastRatingDateText, TextView holdLegend,
            TextView sellLegend, TextView buyLegend, TextView totalText) {
        // A local field count of 0, since now and stock are plain fields, not observables.
        super(bindingComponent, root, 0);
        this.priceText = priceText;
        this.changeText = changeText;
        this.companyText = companyText;
        this.tickerText = tickerText;
        this.lastRatingDateText = lastRatingDateText;
        this.holdLegend = holdLegend;
        this.sellLegend = sellLegend;
        this.buyLegend = buyLegend;
        this.totalText = totalText;
    }
}
