/*
 * Holds the views of the country filter dialog layout and its bindable filter, and creates
 * bindings for that layout. Each inflate and bind method ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.global_country_filter_dialog, and the shorter overloads supply
 * DataBindingUtil's default component. setFilter is abstract; GlobalCountryFilterDialogBindingImpl
 * implements it by storing the filter and scheduling a rebind.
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

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalFilter;

/**
 * Base binding for R.layout.global_country_filter_dialog. It exposes three country checkboxes
 * and a title, with a bindable CountryFilter.
 */
public abstract class GlobalCountryFilterDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbCA;
    @NonNull
    public final android.widget.CheckBox cbUK;
    @NonNull
    public final android.widget.CheckBox cbUS;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Read by getFilter. The subclass's setFilter assigns it and schedules the views to update.
     */
    @Bindable
    protected GlobalFilter.CountryFilter mFilter;

    /**
     * The views arrive already located by the subclass, and the local field count tells
     * ViewDataBinding how many observable slots to allocate.
     */
    protected GlobalCountryFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbCA
        , android.widget.CheckBox cbUK
        , android.widget.CheckBox cbUS
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCA = cbCA;
        this.cbUK = cbUK;
        this.cbUS = cbUS;
        this.tvTitle = tvTitle;
    }
    public abstract void setFilter(@Nullable GlobalFilter.CountryFilter Filter);
    @Nullable
    public GlobalFilter.CountryFilter getFilter() {
        return mFilter;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static GlobalCountryFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalCountryFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GlobalCountryFilterDialogBinding>inflateInternal(inflater, R.layout.global_country_filter_dialog, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static GlobalCountryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalCountryFilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GlobalCountryFilterDialogBinding>inflateInternal(inflater, R.layout.global_country_filter_dialog, null, false, component);
    }
    /**
     * For a view already inflated from this layout. The cast assumes the binding made for that
     * view is of this type.
     */
    public static GlobalCountryFilterDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GlobalCountryFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (GlobalCountryFilterDialogBinding)bind(component, view, R.layout.global_country_filter_dialog);
    }
}
