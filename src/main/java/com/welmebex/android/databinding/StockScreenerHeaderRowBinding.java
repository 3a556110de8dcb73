/*
 * Declares the data-binding contract for the stock_screener_header_row layout: a
 * CoordinatedHorizontalScrollView, a header cell and fourteen screenerColumn text views, plus a
 * bindable StockScreenerViewModel. The fragment binding holds an instance of this type as
 * headerRow. This type can also be inflated or bound on its own through the static factories. A
 * subclass implements setViewModel and the binding logic.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView;
import com.welmebex.android.ui.stockscreener.StockScreenerViewModel;

/**
 * Abstract because setViewModel and the bindings come from a subclass that the data binding
 * library chooses for this layout.
 */
public abstract class StockScreenerHeaderRowBinding extends ViewDataBinding {
    /**
     * Typed as CoordinatedHorizontalScrollView, so its own methods are reachable without a cast.
     */
    @NonNull
    public final CoordinatedHorizontalScrollView coordinatedScrollView;

    @NonNull
    public final TextView screenerColumn52weekRange;

    @NonNull
    public final TextView screenerColumnAnalystConsensus;

    @NonNull
    public final TextView screenerColumnAnalystPriceTarget;

    @NonNull
    public final TextView screenerColumnBestAnalystConsensus;

    @NonNull
    public final TextView screenerColumnBestAnalystPriceTarget;

    @NonNull
    public final TextView screenerColumnBloggerConsensus;

    @NonNull
    public final TextView screenerColumnDivYield;

    @NonNull
    public final TextView screenerColumnCyraToSignal;

    @NonNull
    public final TextView screenerColumnInsiderSignal;

    @NonNull
    public final TextView screenerColumnMarketCap;

    @NonNull
    public final TextView screenerColumnNewsSentiment;

    @NonNull
    public final TextView screenerColumnPrice;

    @NonNull
    public final TextView screenerColumnSector;

    @NonNull
    public final TextView screenerColumnSmartScore;

    @NonNull
    public final TextView screenerHeaderCell;

    /**
     * Set through setViewModel and read by getViewModel; it may be null. The fragment binding
     * keeps its own mViewModel field, so the two can differ unless both are set.
     */
    @Bindable
    protected StockScreenerViewModel mViewModel;

    /**
     * Fifteen TextView parameters follow the scroll view in a fixed order. Because they share a
     * type, a swapped pair would compile yet give fields the wrong views.
     */
    protected StockScreenerHeaderRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CoordinatedHorizontalScrollView coordinatedScrollView,
            TextView screenerColumn52weekRange, TextView screenerColumnAnalystConsensus,
            TextView screenerColumnAnalystPriceTarget, TextView screenerColumnBestAnalystConsensus,
            TextView screenerColumnBestAnalystPriceTarget, TextView screenerColumnBloggerConsensus,
            TextView screenerColumnDivYield, TextView screenerColumnCyraToSignal,
            TextView screenerColumnInsiderSignal, TextView screenerColumnMarketCap,
            TextView screenerColumnNewsSentiment, TextView screenerColumnPrice,
            TextView screenerColumnSector, TextView screenerColumnSmartScore,
            TextView screenerHeaderCell) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatedScrollView = coordinatedScrollView;
        this.screenerColumn52weekRange = screenerColumn52weekRange;
        this.screenerColumnAnalystConsensus = screenerColumnAnalystConsensus;
        this.screenerColumnAnalystPriceTarget = screenerColumnAnalystPriceTarget;
        this.screenerColumnBestAnalystConsensus = screenerColumnBestAnalystConsensus;
        this.screenerColumnBestAnalystPriceTarget = screenerColumnBestAnalystPriceTarget;
        this.screenerColumnBloggerConsensus = screenerColumnBloggerConsensus;
        this.screenerColumnDivYield = screenerColumnDivYield;
        this.screenerColumnCyraToSignal = screenerColumnCyraToSignal;
        this.screenerColumnInsiderSignal = screenerColumnInsiderSignal;
        this.screenerColumnMarketCap = screenerColumnMarketCap;
        this.screenerColumnNewsSentiment = screenerColumnNewsSentiment;
        this.screenerColumnPrice = screenerColumnPrice;
        this.screenerColumnSector = screenerColumnSector;
        this.screenerColumnSmartScore = screenerColumnSmartScore;
        this.screenerHeaderCell = screenerHeaderCell;
    }

    /**
     * Implementations store the view model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable StockScreenerViewModel viewModel);

    @Nullable
    public StockScreenerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StockScreenerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockScreenerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded, so when it is true the inflater attaches the new view to root
        // itself.
        return ViewDataBinding.<StockScreenerHeaderRowBinding>inflateInternal(inflater, R.layout.stock_screener_header_row, root, attachToRoot, component);
    }

    @NonNull
    public static StockScreenerHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockScreenerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Neither parent nor attaching, so the returned root is detached.
        return ViewDataBinding.<StockScreenerHeaderRowBinding>inflateInternal(inflater, R.layout.stock_screener_header_row, null, false, component);
    }

    @NonNull
    public static StockScreenerHeaderRowBinding bind(@NonNull View view) {
        // The view must be the root of stock_screener_header_row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockScreenerHeaderRowBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding found for this layout ID is of this type.
        return (StockScreenerHeaderRowBinding)bind(component, view, R.layout.stock_screener_header_row);
    }
}
