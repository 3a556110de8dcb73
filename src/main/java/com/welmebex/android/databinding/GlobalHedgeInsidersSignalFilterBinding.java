/*
 * Typed view holder for the hedge-and-insiders signal filter layout, exposing three checkboxes, a
 * title and a bindable filter. Its static inflate and bind helpers pass the layout id
 * global_hedge_insiders_signal_filter to ViewDataBinding and cast the result to this type.
 * setFilter is abstract, so a subclass decides how the filter reaches the views.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;

public abstract class GlobalHedgeInsidersSignalFilterBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbNegative;
    @NonNull
    public final CheckBox cbNeutral;
    @NonNull
    public final CheckBox cbPositive;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written by the subclass's setFilter and returned as is by getFilter, so it can be null.
     */
    @Bindable
    protected GlobalFilter.HedgeAndInsidersSignalFilter mFilter;
    /**
     * _localFieldCount is the number of observable slots the subclass watches. It is passed
     * straight to ViewDataBinding.
     */
    protected GlobalHedgeInsidersSignalFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox cbNegative, CheckBox cbNeutral, CheckBox cbPositive,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNegative = cbNegative;
        this.cbNeutral = cbNeutral;
        this.cbPositive = cbPositive;
        this.tvTitle = tvTitle;
    }
    public abstract void setFilter(@Nullable GlobalFilter.HedgeAndInsidersSignalFilter Filter);
    @Nullable
    public GlobalFilter.HedgeAndInsidersSignalFilter getFilter() {
        return mFilter;
    }
    @NonNull
    public static GlobalHedgeInsidersSignalFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalHedgeInsidersSignalFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The cast assumes this
        // layout maps to this binding type.
        return (GlobalHedgeInsidersSignalFilterBinding)inflateInternal(inflater, R.layout.global_hedge_insiders_signal_filter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GlobalHedgeInsidersSignalFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalHedgeInsidersSignalFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (GlobalHedgeInsidersSignalFilterBinding)inflateInternal(inflater, R.layout.global_hedge_insiders_signal_filter, null, false, bindingComponent);
    }
    @NonNull
    public static GlobalHedgeInsidersSignalFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalHedgeInsidersSignalFilterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (GlobalHedgeInsidersSignalFilterBinding)bind(bindingComponent, view, R.layout.global_hedge_insiders_signal_filter);
    }
}
