/*
 * Data binding base for the holdings reorder screen. bind and inflate both go through the default
 * binding component and return the binding made for stocks_reorder_frag, whose concrete subclass
 * implements setViewModel.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.reorder.PortfolioReorderViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.welmebex.android.R;

/**
 * Binding of stocks_reorder_frag (the holdings reorder screen): the positions list, the toolbar and
 * the done button, bound to the reorder view model (one LiveData, its isLoading). The mapper
 * builds app.databinding.StockListToolbarBinding.
 */
public abstract class StocksReorderFragBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final MaterialToolbar toolbar;

    public final ImageView doneBtn;

    /**
     * Set through the subclass's setViewModel; getViewModel returns it, and it stays null until a
     * model is set.
     */
    protected PortfolioReorderViewModel mViewModel;

    protected StocksReorderFragBinding(Object _bindingComponent, View _root, RecyclerView list,
            MaterialToolbar toolbar, ImageView doneBtn) {
        // The third argument is the number of observable local fields that ViewDataBinding tracks
        // for this layout.
        super(_bindingComponent, _root, 1);
        this.list = list;
        this.toolbar = toolbar;
        this.doneBtn = doneBtn;
    }

    public abstract void setViewModel(PortfolioReorderViewModel viewModel);

    public PortfolioReorderViewModel getViewModel() {
        return mViewModel;
    }

    public static StocksReorderFragBinding bind(View view) {
        return (StocksReorderFragBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.stocks_reorder_frag);
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; root may be null when nothing
     * is to be attached.
     */
    public static StocksReorderFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<StocksReorderFragBinding>inflateInternal(inflater,
                R.layout.stocks_reorder_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
