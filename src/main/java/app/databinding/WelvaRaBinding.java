/*
 * Abstract data binding base whose concrete subclass fills these views from the view model passed
 * to setViewModel. bind attaches such a binding to a view that is already inflated.
 */
package app.databinding;

import android.view.View;

import com.welmebex.android.R;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.welvara.WelvaRaViewModel;

/**
 * Base binding for the top smart score screen. It holds four filter chips, an included gauge card,
 * a list, a toolbar and five labels, all bound from one WelvaRaViewModel.
 */
public abstract class WelvaRaBinding extends ViewDataBinding {
    public static final int NONE;
    public final FilterChip chipMarketType;
    public final FilterChip chipMarketCap;
    public final FilterChip chipBlockedAnalysts;
    public final FilterChip chipSector;
    public final SentimentGaugeCardBinding content;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView tvAlpha;
    public final TextView tvAverageAnnualizedReturn;
    public final TextView tvBlockedAnalystsLabel;
    public final TextView tvStocksFoundQuantity;
    public final TextView tvTotalReturn;
    /**
     * Public and null until assigned. The abstract setViewModel below is how a subclass receives a
     * new view model.
     */
    public WelvaRaViewModel viewModel;

    static {
        NONE = 0;
    }

    public WelvaRaBinding(Object obj, View view, FilterChip filterChip, FilterChip filterChip2, FilterChip filterChip3, FilterChip filterChip4, SentimentGaugeCardBinding sentimentGaugeCardBinding, RecyclerView recyclerView, MaterialToolbar materialToolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 7 reserves seven slots for observed fields, such as LiveData values that a subclass
        // registers.
        super(obj, view, 7);
        // Arguments are assigned by position, so the four chips and the five labels must be passed
        // in the order of the fields they fill.
        this.chipMarketType = filterChip;
        this.chipMarketCap = filterChip2;
        this.chipBlockedAnalysts = filterChip3;
        this.chipSector = filterChip4;
        this.content = sentimentGaugeCardBinding;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.tvAlpha = textView;
        this.tvAverageAnnualizedReturn = textView2;
        this.tvBlockedAnalystsLabel = textView3;
        this.tvStocksFoundQuantity = textView4;
        this.tvTotalReturn = textView5;
    }

    public abstract void setViewModel(WelvaRaViewModel welvaRaViewModel);

    public static WelvaRaBinding bind(View view) {
        // Binds with no binding component against layout top_smart_score_frag. The result is cast,
        // so the view must belong to a binding of this class.
        return (WelvaRaBinding) ViewDataBinding.bind(null, view, R.layout.top_smart_score_frag);
    }
}
