/*
 * Holds references to the seven TextViews of the best_trade_card layout and the bindable
 * MyPerformanceViewModel. Subclasses must supply setViewModel. The static inflate and bind methods
 * all pass through ViewDataBinding with a component, which is the default one when none is given.
 * The object returned is the concrete binding registered for the layout, cast to this type.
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
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

public abstract class BestTradeCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvBTDateOpenedTitle;

    @NonNull
    public final TextView tvBTDateOpenedValue;

    @NonNull
    public final TextView tvBTGainAmount;

    @NonNull
    public final TextView tvBTGainTitle;

    @NonNull
    public final TextView tvBTTickerName;

    @NonNull
    public final TextView tvBTTickerTitle;

    @NonNull
    public final TextView tvBestTradeTitle;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected MyPerformanceViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected BestTradeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBTDateOpenedTitle, TextView tvBTDateOpenedValue, TextView tvBTGainAmount,
        TextView tvBTGainTitle, TextView tvBTTickerName, TextView tvBTTickerTitle,
        TextView tvBestTradeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBTDateOpenedTitle = tvBTDateOpenedTitle;
        this.tvBTDateOpenedValue = tvBTDateOpenedValue;
        this.tvBTGainAmount = tvBTGainAmount;
        this.tvBTGainTitle = tvBTGainTitle;
        this.tvBTTickerName = tvBTTickerName;
        this.tvBTTickerTitle = tvBTTickerTitle;
        this.tvBestTradeTitle = tvBestTradeTitle;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(MyPerformanceViewModel viewModel);

    public MyPerformanceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static BestTradeCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, the same one the other overloads without a component fall
        // back to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BestTradeCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal returns the binding class registered for best_trade_card; the cast fails
        // if another type is registered.
        return (BestTradeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.best_trade_card, root, attachToRoot, component);
    }

    @NonNull
    public static BestTradeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BestTradeCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attach set to false, the view is inflated detached and the caller
        // must add it to a parent itself.
        return (BestTradeCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.best_trade_card, null, false, component);
    }

    /**
     * For a view that was already inflated from best_trade_card.
     */
    public static BestTradeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BestTradeCardBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for the view by layout id, then casts it to this type.
        return (BestTradeCardBinding)bind(component, view, R.layout.best_trade_card);
    }
}
