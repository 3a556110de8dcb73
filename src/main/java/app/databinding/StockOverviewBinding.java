/*
 * Declares the overview tab's typed views and its five bindable variables, and leaves the wiring
 * to a concrete subclass. The subclass hands every view and nested binding to the protected
 * constructor, along with its own local observable count, and implements the setters that store
 * the five protected fields. The getters read those fields back. inflate and bind reach the
 * subclass through the library's default component and the mapper registered for
 * fragment_stock_overview.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.LockableNestedScrollView;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding of fragment_stock_overview (the stock page's overview tab: price chart and its
 * full-size overlay, momentum, growth, price-target, news, insider and broker-link cards).
 * StockOverviewBindingImpl is the class the mapper builds.
 */
public abstract class StockOverviewBinding extends ViewDataBinding {

    /**
     * chartLayout is a data binding of its own. forecasts, grandChart, layoutOverviewPlaid,
     * layoutStockNews and lorviLor are typed as bindings of included layouts, and the remaining
     * four are plain views. The constructor assigns each of them once.
     */
    public final TickerOverviewPriceChartBinding chartLayout;
    public final StockOverviewForecastsBinding forecasts;
    public final StockOverviewGrandChartBinding grandChart;
    public final MaterialCardView growthEstimatesCard;
    public final CoveringCellBinding layoutOverviewPlaid;
    public final ConsensusNewsBinding layoutStockNews;
    public final StockOverviewLorviLorBinding lorviLor;
    public final MaterialCardView momentum;
    public final LockableNestedScrollView scrollView;
    public final TabLayout tabLayout;

    @Nullable
    protected StockOverviewViewModel mStockOverviewViewModel;

    @Nullable
    protected StockDetailViewModel mViewModel;

    /**
     * Holds the ObservableBoolean object itself, not its value; null until setIsLoading runs.
     */
    @Nullable
    protected ObservableBoolean mIsLoading;

    @Nullable
    protected StockAnalysisViewModel mStockAnalysisViewModel;

    /**
     * Takes any object and returns Unit; null until setClickListener is called.
     */
    @Nullable
    protected Function1<Object, Unit> mClickListener;

    /**
     * _localFieldCount is chosen by the subclass and sizes the base class's table of observable
     * slots. A count of 0 leaves no slots at all.
     */
    protected StockOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TickerOverviewPriceChartBinding chartLayout, StockOverviewForecastsBinding forecasts,
            StockOverviewGrandChartBinding grandChart, MaterialCardView growthEstimatesCard,
            CoveringCellBinding layoutOverviewPlaid, ConsensusNewsBinding layoutStockNews,
            StockOverviewLorviLorBinding lorviLor, MaterialCardView momentum, LockableNestedScrollView scrollView,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartLayout = chartLayout;
        this.forecasts = forecasts;
        this.grandChart = grandChart;
        this.growthEstimatesCard = growthEstimatesCard;
        this.layoutOverviewPlaid = layoutOverviewPlaid;
        this.layoutStockNews = layoutStockNews;
        this.lorviLor = lorviLor;
        this.momentum = momentum;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
    }

    public abstract void setStockOverviewViewModel(@Nullable StockOverviewViewModel stockOverviewViewModel);

    public abstract void setViewModel(@Nullable StockDetailViewModel viewModel);

    public abstract void setIsLoading(@Nullable ObservableBoolean isLoading);

    public abstract void setStockAnalysisViewModel(@Nullable StockAnalysisViewModel stockAnalysisViewModel);

    public abstract void setClickListener(@Nullable Function1<Object, Unit> clickListener);

    /**
     * Each getter returns the field exactly as the matching setter stored it, including null.
     */
    @Nullable
    public StockOverviewViewModel getStockOverviewViewModel() {
        return mStockOverviewViewModel;
    }

    @Nullable
    public StockDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable
    public StockAnalysisViewModel getStockAnalysisViewModel() {
        return mStockAnalysisViewModel;
    }

    @Nullable
    public Function1<Object, Unit> getClickListener() {
        return mClickListener;
    }

    /**
     * The generic result is cast unchecked, so the binding registered for this layout must be a
     * StockOverviewBinding.
     */
    public static StockOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StockOverviewBinding>inflateInternal(inflater, R.layout.fragment_stock_overview, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds the binder for fragment_stock_overview through the default component; a binder of any
     * other type fails the cast with ClassCastException.
     */
    public static StockOverviewBinding bind(View view) {
        return (StockOverviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_stock_overview);
    }
}
