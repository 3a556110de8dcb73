/*
 * Abstract data-binding base for a movers summary. It holds title, subtitle, count, ticker and
 * change views plus two nullable variables, a movers model and a portfolio holder, and declares no
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.portfolio2.PortfolioHolder;

import com.robinhood.ticker.TickerView;
import com.welmebex.android.models.MoversModel;

public abstract class MoversBinding extends ViewDataBinding {

    // variables
    @Nullable
    public MoversModel model;
    @Nullable
    public PortfolioHolder holder;

    // viewProperties
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView countView;
    /**
     * TickerView from the ticker library animates changes to its displayed text.
     */
    @NonNull
    public final TickerView tickerView;
    @NonNull
    public final TextView changeView;

    public MoversBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView countView, TickerView tickerView, TextView changeView) {
        // Zero observable local fields are reserved.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.tickerView = tickerView;
        this.changeView = changeView;
    }
}
