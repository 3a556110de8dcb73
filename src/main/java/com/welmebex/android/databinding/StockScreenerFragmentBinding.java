/*
 * Declares the data-binding contract for the stock_screener_fragment layout. It holds typed
 * references to the FilterChip views, their expand icon and scroll bar, the screener RecyclerView,
 * the toolbar and two text views, plus a bindable StockScreenerViewModel. The header row is a
 * nested binding of its own, so its views are reached through headerRow. A subclass implements
 * setViewModel and the bindings; the static factories inflate or bind stock_screener_fragment and
 * cast the result.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.stockscreener.StockScreenerViewModel;

/**
 * Abstract because setViewModel and the update logic are supplied by a subclass that the data
 * binding library chooses for this layout.
 */
public abstract class StockScreenerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FilterChip filterAnalystConsensus;

    @NonNull
    public final FilterChip filterBestAnalystConsensus;

    @NonNull
    public final FilterChip filterBloggerConsensus;

    @NonNull
    public final FilterChip filterCountry;

    @NonNull
    public final FilterChip filterDividendYield;

    @NonNull
    public final ImageView filterExpand;

    @NonNull
    public final FilterChip filterCyraToSignalConsensus;

    @NonNull
    public final FilterChip filterInsiderSignalConsensus;

    @NonNull
    public final FilterChip filterMarketCap;

    @NonNull
    public final FilterChip filterNewsSentiment;

    @NonNull
    public final FilterChip filterSector;

    @NonNull
    public final FilterChip filterSmartScore;

    @NonNull
    public final HorizontalScrollView filtersScrollBar;

    /**
     * A binding object, not a view: the header row layout is bound separately and nested here, so
     * its columns are fields of headerRow.
     */
    @NonNull
    public final StockScreenerHeaderRowBinding headerRow;

    /**
     * Typed only as View, so just the base View methods are available on these separators.
     */
    @NonNull
    public final View headerRowSeparatorBottom;

    @NonNull
    public final View headerRowSeparatorTop;

    @NonNull
    public final RecyclerView rvScreener;

    @NonNull
    public final MaterialToolbar toolbarScreener;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvEmptyList;

    /**
     * The last view model given to setViewModel, returned unchanged by getViewModel; it may be
     * null.
     */
    @Bindable
    protected StockScreenerViewModel mViewModel;

    /**
     * Many parameters share a type, so their order must match the subclass call exactly; a swapped
     * pair would compile yet put the wrong view in a field.
     */
    protected StockScreenerFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FilterChip filterAnalystConsensus,
            FilterChip filterBestAnalystConsensus, FilterChip filterBloggerConsensus,
            FilterChip filterCountry, FilterChip filterDividendYield, ImageView filterExpand,
            FilterChip filterCyraToSignalConsensus, FilterChip filterInsiderSignalConsensus,
            FilterChip filterMarketCap, FilterChip filterNewsSentiment, FilterChip filterSector,
            FilterChip filterSmartScore, HorizontalScrollView filtersScrollBar,
            StockScreenerHeaderRowBinding headerRow, View headerRowSeparatorBottom,
            View headerRowSeparatorTop, RecyclerView rvScreener, MaterialToolbar toolbarScreener,
            TextView tvDescription, TextView tvEmptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterAnalystConsensus = filterAnalystConsensus;
        this.filterBestAnalystConsensus = filterBestAnalystConsensus;
        this.filterBloggerConsensus = filterBloggerConsensus;
        this.filterCountry = filterCountry;
        this.filterDividendYield = filterDividendYield;
        this.filterExpand = filterExpand;
        this.filterCyraToSignalConsensus = filterCyraToSignalConsensus;
        this.filterInsiderSignalConsensus = filterInsiderSignalConsensus;
        this.filterMarketCap = filterMarketCap;
        this.filterNewsSentiment = filterNewsSentiment;
        this.filterSector = filterSector;
        this.filterSmartScore = filterSmartScore;
        this.filtersScrollBar = filtersScrollBar;
        this.headerRow = headerRow;
        this.headerRowSeparatorBottom = headerRowSeparatorBottom;
        this.headerRowSeparatorTop = headerRowSeparatorTop;
        this.rvScreener = rvScreener;
        this.toolbarScreener = toolbarScreener;
        this.tvDescription = tvDescription;
        this.tvEmptyList = tvEmptyList;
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
    public static StockScreenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockScreenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded to the inflater, which attaches the new view to root itself
        // when the flag is true.
        return ViewDataBinding.<StockScreenerFragmentBinding>inflateInternal(inflater, R.layout.stock_screener_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static StockScreenerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockScreenerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the returned root is detached and its layout parameters
        // from the file are not resolved against a container.
        return ViewDataBinding.<StockScreenerFragmentBinding>inflateInternal(inflater, R.layout.stock_screener_fragment, null, false, component);
    }

    @NonNull
    public static StockScreenerFragmentBinding bind(@NonNull View view) {
        // The view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockScreenerFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding the library finds for this layout ID is of this type.
        return (StockScreenerFragmentBinding)bind(component, view, R.layout.stock_screener_fragment);
    }
}
