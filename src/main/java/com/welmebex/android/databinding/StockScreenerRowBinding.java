/*
 * Declares the binding for one stock row in the screener. It holds public final references to the
 * row's horizontal scroll view, its three plain text cells and the bindings of its twelve included
 * cell layouts, plus the isPremiumUser LiveData that StockScreenerRowBindingImpl watches to show
 * or hide the lock overlays. The static inflate and bind methods build or attach the binding for
 * R.layout.stock_screener_row. The three overloads without a component pass DataBindingUtil's
 * default one to their deprecated twins, so every entry point ends in inflateInternal or the base
 * class's bind.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public abstract class StockScreenerRowBinding extends ViewDataBinding {
    /**
     * Implemented by the subclass, which also starts observing the LiveData so that later value
     * changes rebind the row.
     */
    public abstract void setIsPremiumUser(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsPremiumUser);
    /**
     * Returns the LiveData holder, not its value; it is null until a setter call stores one.
     */
    public androidx.lifecycle.LiveData<java.lang.Boolean> getIsPremiumUser() {
        return mIsPremiumUser;
    }
    // fields
    public final com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView coordinatedScrollView;
    /**
     * Each field typed as a binding wraps an included cell layout, and that cell's own views are
     * reached through it, as the subclass does with proLock. coordinatedScrollView,
     * screenerColumnMarketCap, screenerColumnSector and screenerDividendYield are plain views.
     */
    @NonNull
    public final com.welmebex.android.databinding.RangeCellBinding screenerColumn52weekRange;
    @NonNull
    public final com.welmebex.android.databinding.AnalystConsensusCellBinding screenerColumnAnalystConsensus;
    @NonNull
    public final com.welmebex.android.databinding.DoubleRowCellBinding screenerColumnAnalystPriceTarget;
    @NonNull
    public final com.welmebex.android.databinding.AnalystConsensusCellBinding screenerColumnBestAnalystConsensus;
    @NonNull
    public final com.welmebex.android.databinding.LockableDoubleRowCellBinding screenerColumnBestAnalystPrice;
    @NonNull
    public final com.welmebex.android.databinding.BloggerSentimentCellBinding screenerColumnBloggerConsensus;
    @NonNull
    public final com.welmebex.android.databinding.SignalCellBinding screenerColumnCyraTo;
    @NonNull
    public final com.welmebex.android.databinding.SignalCellBinding screenerColumnInsiderSignal;
    public final android.widget.TextView screenerColumnMarketCap;
    @NonNull
    public final com.welmebex.android.databinding.SignalCellBinding screenerColumnNewsSentimentSignal;
    @NonNull
    public final com.welmebex.android.databinding.DoubleRowCellBinding screenerColumnPrice;
    public final android.widget.TextView screenerColumnSector;
    @NonNull
    public final com.welmebex.android.databinding.SmartScoreCellBinding screenerColumnSmartScore;
    public final android.widget.TextView screenerDividendYield;
    @NonNull
    public final com.welmebex.android.databinding.HeaderCellBinding screenerTickerCell;
    // variables
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsPremiumUser;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
     * the isPremiumUser LiveData. The view arguments are stored as given, with no null check.
     */
    protected StockScreenerRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welmebex.android.ui.customviews.CoordinatedHorizontalScrollView coordinatedScrollView
        , com.welmebex.android.databinding.RangeCellBinding screenerColumn52weekRange
        , com.welmebex.android.databinding.AnalystConsensusCellBinding screenerColumnAnalystConsensus
        , com.welmebex.android.databinding.DoubleRowCellBinding screenerColumnAnalystPriceTarget
        , com.welmebex.android.databinding.AnalystConsensusCellBinding screenerColumnBestAnalystConsensus
        , com.welmebex.android.databinding.LockableDoubleRowCellBinding screenerColumnBestAnalystPrice
        , com.welmebex.android.databinding.BloggerSentimentCellBinding screenerColumnBloggerConsensus
        , com.welmebex.android.databinding.SignalCellBinding screenerColumnCyraTo
        , com.welmebex.android.databinding.SignalCellBinding screenerColumnInsiderSignal
        , android.widget.TextView screenerColumnMarketCap
        , com.welmebex.android.databinding.SignalCellBinding screenerColumnNewsSentimentSignal
        , com.welmebex.android.databinding.DoubleRowCellBinding screenerColumnPrice
        , android.widget.TextView screenerColumnSector
        , com.welmebex.android.databinding.SmartScoreCellBinding screenerColumnSmartScore
        , android.widget.TextView screenerDividendYield
        , com.welmebex.android.databinding.HeaderCellBinding screenerTickerCell
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatedScrollView = coordinatedScrollView;
        this.screenerColumn52weekRange = screenerColumn52weekRange;
        this.screenerColumnAnalystConsensus = screenerColumnAnalystConsensus;
        this.screenerColumnAnalystPriceTarget = screenerColumnAnalystPriceTarget;
        this.screenerColumnBestAnalystConsensus = screenerColumnBestAnalystConsensus;
        this.screenerColumnBestAnalystPrice = screenerColumnBestAnalystPrice;
        this.screenerColumnBloggerConsensus = screenerColumnBloggerConsensus;
        this.screenerColumnCyraTo = screenerColumnCyraTo;
        this.screenerColumnInsiderSignal = screenerColumnInsiderSignal;
        this.screenerColumnMarketCap = screenerColumnMarketCap;
        this.screenerColumnNewsSentimentSignal = screenerColumnNewsSentimentSignal;
        this.screenerColumnPrice = screenerColumnPrice;
        this.screenerColumnSector = screenerColumnSector;
        this.screenerColumnSmartScore = screenerColumnSmartScore;
        this.screenerDividendYield = screenerDividendYield;
        this.screenerTickerCell = screenerTickerCell;
    }

    @NonNull
    public static StockScreenerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set for the whole
        // application.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StockScreenerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.stock_screener_row. When attachToRoot is false, root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<StockScreenerRowBinding>inflateInternal(inflater, R.layout.stock_screener_row, root, attachToRoot, component);
    }

    @NonNull
    public static StockScreenerRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, for callers that attach the view themselves.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StockScreenerRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the row comes back detached, and the layout
        // params declared on its root element are not applied.
        return androidx.databinding.ViewDataBinding.<StockScreenerRowBinding>inflateInternal(inflater, R.layout.stock_screener_row, null, false, component);
    }

    public static StockScreenerRowBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from stock_screener_row instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StockScreenerRowBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from R.layout.stock_screener_row, so
        // that the library returns this row's binding.
        return (StockScreenerRowBinding)bind(component, view, R.layout.stock_screener_row);
    }
}
