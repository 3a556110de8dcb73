/*
 * Typed holder for the market-cap filter dialog layout, exposing only the title view and a
 * bindable MarketCapFilter. Its static inflate and bind helpers resolve the layout
 * global_market_cap_filter_dialog through ViewDataBinding and cast the result to this type.
 * setFilter is abstract, so a subclass controls how the filter affects the view.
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
import com.welmebex.android.models.GlobalFilter;

public abstract class GlobalMarketCapFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    /**
     * Set by the subclass's setFilter and returned unchanged by getFilter, so it may be null.
     */
    @Bindable
    protected GlobalFilter.MarketCapFilter mFilter;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
     */
    protected GlobalMarketCapFilterDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    public abstract void setFilter(@Nullable GlobalFilter.MarketCapFilter Filter);
    @Nullable
    public GlobalFilter.MarketCapFilter getFilter() {
        return mFilter;
    }
    @NonNull
    public static GlobalMarketCapFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() when no component is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalMarketCapFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The cast relies on this
        // layout mapping to this binding type.
        return (GlobalMarketCapFilterDialogBinding)inflateInternal(inflater, R.layout.global_market_cap_filter_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GlobalMarketCapFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalMarketCapFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent and unattached, so the caller must place the root view.
        return (GlobalMarketCapFilterDialogBinding)inflateInternal(inflater, R.layout.global_market_cap_filter_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static GlobalMarketCapFilterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalMarketCapFilterDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (GlobalMarketCapFilterDialogBinding)bind(bindingComponent, view, R.layout.global_market_cap_filter_dialog);
    }
}
