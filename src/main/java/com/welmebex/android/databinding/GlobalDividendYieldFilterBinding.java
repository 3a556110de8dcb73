/*
 * Holds the dividend yield filter layout's four checkboxes and title, along with two bindable
 * variables: the filter and a LiveData flag for premium users. It also creates bindings for that
 * layout. The setters are abstract and left to a concrete subclass, while the getters return the
 * stored fields. The inflate and bind methods end in ViewDataBinding.inflateInternal or bind with
 * R.layout.global_dividend_yield_filter, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;

/**
 * Base binding for R.layout.global_dividend_yield_filter. It has four yield checkboxes, a title
 * and two bindable variables.
 */
public abstract class GlobalDividendYieldFilterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbHigh;
    @NonNull
    public final android.widget.CheckBox cbNone;
    @NonNull
    public final android.widget.CheckBox cbPositive;
    @NonNull
    public final android.widget.CheckBox cbVeryHigh;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected GlobalFilter.DividendYieldFilter mFilter;
    /**
     * Held as a LiveData rather than a plain Boolean, so the value can change after binding. The
     * getter returns null until a subclass's setter assigns it.
     */
    @Bindable
    protected LiveData<Boolean> mIsPremiumUser;

    /**
     * The views are passed in already located, and the local field count sets how many observable
     * slots ViewDataBinding allocates.
     */
    protected GlobalDividendYieldFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbHigh
        , android.widget.CheckBox cbNone
        , android.widget.CheckBox cbPositive
        , android.widget.CheckBox cbVeryHigh
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbHigh = cbHigh;
        this.cbNone = cbNone;
        this.cbPositive = cbPositive;
        this.cbVeryHigh = cbVeryHigh;
        this.tvTitle = tvTitle;
    }
    public abstract void setFilter(@Nullable GlobalFilter.DividendYieldFilter Filter);
    @Nullable
    public GlobalFilter.DividendYieldFilter getFilter() {
        return mFilter;
    }
    public abstract void setIsPremiumUser(@Nullable LiveData<Boolean> IsPremiumUser);
    @Nullable
    public LiveData<Boolean> getIsPremiumUser() {
        return mIsPremiumUser;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller adds the
     * view.
     */
    @NonNull
    public static GlobalDividendYieldFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalDividendYieldFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GlobalDividendYieldFilterBinding>inflateInternal(inflater, R.layout.global_dividend_yield_filter, root, attachToRoot, component);
    }
    /**
     * Uses no parent, so no layout parameters come from one, and the view is not attached.
     */
    @NonNull
    public static GlobalDividendYieldFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalDividendYieldFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GlobalDividendYieldFilterBinding>inflateInternal(inflater, R.layout.global_dividend_yield_filter, null, false, component);
    }
    /**
     * For a view already inflated from this layout. The cast assumes the binding made for that
     * view has this type.
     */
    public static GlobalDividendYieldFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GlobalDividendYieldFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (GlobalDividendYieldFilterBinding)bind(component, view, R.layout.global_dividend_yield_filter);
    }
}
