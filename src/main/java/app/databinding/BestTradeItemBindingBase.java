package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

/**
 * Base of best_trade_card's binding (BestTradeItemBinding): the three bound text views, and the
 * view model whose best trade they show. One observed field: the view model's bestTrade.
 */
public abstract class BestTradeItemBindingBase extends ViewDataBinding {

    @Nullable
    public MyPerformanceViewModel viewModel;

    @NonNull
    public final TextView tvBTDateOpened;

    @NonNull
    public final TextView tvBTGain;

    @NonNull
    public final TextView tvBTTicker;

    public BestTradeItemBindingBase(Object _bindingComponent, View _root, TextView tvBTDateOpened,
                                    TextView tvBTGain, TextView tvBTTicker) {
        super(_bindingComponent, _root, 1);
        this.tvBTDateOpened = tvBTDateOpened;
        this.tvBTGain = tvBTGain;
        this.tvBTTicker = tvBTTicker;
    }

    public abstract void setViewModel(@Nullable MyPerformanceViewModel viewModel);
}
