/*
 * Declares the data-binding contract for the stock_picking_performance_view layout: typed
 * references to eleven views plus one bindable variable, mData, which holds the stock picking
 * model. A subclass supplies setData and the binding logic. The static factories here only inflate
 * or bind the layout through ViewDataBinding and cast the result to this type. Callers get an
 * instance from inflate or bind, then pass a model to setData.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.PerformanceModel;
import com.welmebex.android.ui.customviews.DoughnutChart;

/**
 * Abstract because setData and the update logic live in a subclass that the data binding library
 * picks for this layout.
 */
public abstract class StockPickingPerformanceViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnStockPickingExplanation;

    @NonNull
    public final DoughnutChart doughnutSuccessRate;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView outline;

    @NonNull
    public final TextView tvAverageReturn;

    @NonNull
    public final TextView tvAverageReturnExplanation;

    @NonNull
    public final TextView tvAverageReturnPercent;

    @NonNull
    public final TextView tvProfitableTransactionsRatio;

    @NonNull
    public final TextView tvStockPickingTitle;

    @NonNull
    public final TextView tvSuccessRate;

    @NonNull
    public final TextView tvSuccessRatePercent;

    /**
     * Holds the last model given to setData; getData returns it unchanged, and it may be null.
     */
    @Bindable
    protected PerformanceModel.StockPickingModel mData;

    /**
     * _localFieldCount is handed to ViewDataBinding to size its table of observed fields. The
     * subclass passes zero, so no field is observed for changes.
     */
    protected StockPickingPerformanceViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnStockPickingExplanation,
            DoughnutChart doughnutSuccessRate, Guideline guideline, ImageView outline,
            TextView tvAverageReturn, TextView tvAverageReturnExplanation,
            TextView tvAverageReturnPercent, TextView tvProfitableTransactionsRatio,
            TextView tvStockPickingTitle, TextView tvSuccessRate, TextView tvSuccessRatePercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStockPickingExplanation = btnStockPickingExplanation;
        this.doughnutSuccessRate = doughnutSuccessRate;
        this.guideline = guideline;
        this.outline = outline;
        this.tvAverageReturn = tvAverageReturn;
        this.tvAverageReturnExplanation = tvAverageReturnExplanation;
        this.tvAverageReturnPercent = tvAverageReturnPercent;
        this.tvProfitableTransactionsRatio = tvProfitableTransactionsRatio;
        this.tvStockPickingTitle = tvStockPickingTitle;
        this.tvSuccessRate = tvSuccessRate;
        this.tvSuccessRatePercent = tvSuccessRatePercent;
    }

    /**
     * Implementations store the model in mData and schedule a rebind. Null is accepted, and its
     * values then reach the views as nulls.
     */
    public abstract void setData(@Nullable PerformanceModel.StockPickingModel data);

    @Nullable
    public PerformanceModel.StockPickingModel getData() {
        return mData;
    }

    @NonNull
    public static StockPickingPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockPickingPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. attachToRoot is forwarded, so the inflater
        // itself does any attaching.
        return ViewDataBinding.<StockPickingPerformanceViewBinding>inflateInternal(inflater, R.layout.stock_picking_performance_view, root, attachToRoot, component);
    }

    @NonNull
    public static StockPickingPerformanceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockPickingPerformanceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is detached.
        return ViewDataBinding.<StockPickingPerformanceViewBinding>inflateInternal(inflater, R.layout.stock_picking_performance_view, null, false, component);
    }

    @NonNull
    public static StockPickingPerformanceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockPickingPerformanceViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, and the cast assumes the binding found for
        // that layout ID is of this type.
        return (StockPickingPerformanceViewBinding)bind(component, view, R.layout.stock_picking_performance_view);
    }
}
