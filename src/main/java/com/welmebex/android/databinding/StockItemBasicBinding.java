/*
 * Declares the typed binding for the stock_item_basic row layout. It holds five text views fixed
 * at construction, two bindable variables, and static factories that inflate the layout or attach
 * to an existing view. The concrete subclass supplies the setters and the binding pass, while the
 * getters here just return the stored variables.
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
import com.welmebex.android.models.SimpleStockRow;
import com.welmebex.android.ui.portfolio.PortfolioViewModel;

public abstract class StockItemBasicBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCurrentValue;
    @NonNull
    public final TextView tvPreMarketValue;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final TextView tvStockValueChange;
    @NonNull
    public final TextView tvTicker;

    /**
     * Read by the getters below and written by the subclass setters, which also mark the binding
     * dirty.
     */
    @Bindable
    protected SimpleStockRow mStock;
    @Bindable
    protected PortfolioViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable sources the subclass tracks; the views arrive
     * already resolved from the inflated layout.
     */
    protected StockItemBasicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCurrentValue,
            TextView tvPreMarketValue, TextView tvStockName, TextView tvStockValueChange, TextView tvTicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCurrentValue = tvCurrentValue;
        this.tvPreMarketValue = tvPreMarketValue;
        this.tvStockName = tvStockName;
        this.tvStockValueChange = tvStockValueChange;
        this.tvTicker = tvTicker;
    }

    public abstract void setStock(@Nullable SimpleStockRow stock);

    @Nullable
    public SimpleStockRow getStock() {
        return mStock;
    }

    public abstract void setViewModel(@Nullable PortfolioViewModel viewModel);

    @Nullable
    public PortfolioViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StockItemBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockItemBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.stock_item_basic and returns its binding; when attachToRoot is true
        // the row is also added to root.
        return ViewDataBinding.<StockItemBasicBinding>inflateInternal(inflater, R.layout.stock_item_basic, root, attachToRoot, component);
    }

    @NonNull
    public static StockItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockItemBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<StockItemBasicBinding>inflateInternal(inflater, R.layout.stock_item_basic, null, false, component);
    }

    @NonNull
    public static StockItemBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockItemBasicBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that was already inflated from this layout.
        return (StockItemBasicBinding)bind(component, view, R.layout.stock_item_basic);
    }
}
