/*
 * Abstract data binding holding a RecyclerView, a TextView and a StockPortfolioViewModel variable,
 * with a static bind that wraps an already-inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.addstock.StockPortfolioViewModel;
import com.welmebex.android.R;

public abstract class RecyclerFeedBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public StockPortfolioViewModel mViewModel;
    public final RecyclerView recyclerView;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerFeedBinding(final Object o, final View view, final RecyclerView recyclerView, final TextView textView) {
        // No observable slots are reserved here.
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setItems(final StockPortfolioViewModel p0);

    /** Binds an inflated add_stock_dialog_fragment (the mapper builds AddTickerBinding for it). */
    public static RecyclerFeedBinding bind(View view) {
        // Uses the app-wide default binding component and casts the result, so the binding built
        // for this layout must extend RecyclerFeedBinding.
        return (RecyclerFeedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_stock_dialog_fragment);
    }
}
