package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

/**
 * Abstract base of the best trade card (best_trade_card): the dates, gain and company/ticker texts
 * and the performance view model whose best trade the card shows. BestTradeItemBinding is the
 * implementation the mapper builds; the performance page includes it as its bestTradeCard.
 */
public abstract class BestTradeItemBindingBase extends ViewDataBinding {

    public final TextView tvBTDateOpened;

    public final TextView tvBTGain;

    public final TextView tvBTTicker;

    public MyPerformanceViewModel viewModel;

    public BestTradeItemBindingBase(Object bindingComponent, View root, TextView tvBTDateOpened, TextView tvBTGain,
            TextView tvBTTicker) {
        // One observed field: the view model's best trade.
        super(bindingComponent, root, 1);
        this.tvBTDateOpened = tvBTDateOpened;
        this.tvBTGain = tvBTGain;
        this.tvBTTicker = tvBTTicker;
    }

    public abstract void setViewModel(MyPerformanceViewModel viewModel);
}
