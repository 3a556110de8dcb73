/*
 * Declares the binding type for the single-choice market dialog. It holds the view fields, which
 * the protected constructor fills, and the bound filter in mFilter.
 * GlobalMarketSingleFilterDialogBindingImpl supplies the views and implements setFilter. The
 * static inflate and bind overloads create or attach a binding for
 * R.layout.global_market_single_filter_dialog through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.models.GlobalSingleChoiceFilter;

/**
 * Base binding for the single-choice market dialog: the country radio buttons inside rgFilter,
 * bound to a MarketFilter.
 */
public abstract class GlobalMarketSingleFilterDialogBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton rbAu;
    @NonNull
    public final RadioButton rbCanada;
    @NonNull
    public final RadioButton rbDe;
    @NonNull
    public final RadioButton rbFrance;
    @NonNull
    public final RadioButton rbItaly;
    @NonNull
    public final RadioButton rbSingapore;
    @NonNull
    public final RadioButton rbSpain;
    @NonNull
    public final RadioButton rbUk;
    @NonNull
    public final RadioButton rbUs;
    @NonNull
    public final RadioGroup rgFilter;
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the filter last passed to setFilter. getFilter returns it, and the Impl class reads it
     * both when binding and when a radio change is written back; it is null until set.
     */
    @Bindable
    protected GlobalSingleChoiceFilter.MarketFilter mFilter;

    /**
     * Parameters follow the alphabetical order of the fields, not the layout's slot order, so a
     * subclass must map each slot to the matching parameter.
     */
    protected GlobalMarketSingleFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton rbAu, RadioButton rbCanada, RadioButton rbDe, RadioButton rbFrance, RadioButton rbItaly,
        RadioButton rbSingapore, RadioButton rbSpain, RadioButton rbUk, RadioButton rbUs, RadioGroup rgFilter,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAu = rbAu;
        this.rbCanada = rbCanada;
        this.rbDe = rbDe;
        this.rbFrance = rbFrance;
        this.rbItaly = rbItaly;
        this.rbSingapore = rbSingapore;
        this.rbSpain = rbSpain;
        this.rbUk = rbUk;
        this.rbUs = rbUs;
        this.rgFilter = rgFilter;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented in GlobalMarketSingleFilterDialogBindingImpl, which stores the filter, sets a
     * dirty bit and requests a rebind.
     */
    public abstract void setFilter(@Nullable GlobalSingleChoiceFilter.MarketFilter Filter);

    @Nullable
    public GlobalSingleChoiceFilter.MarketFilter getFilter() {
        return mFilter;
    }

    @NonNull
    public static GlobalMarketSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the overload below casts because
        // inflateInternal returns the general binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalMarketSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GlobalMarketSingleFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.global_market_single_filter_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static GlobalMarketSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalMarketSingleFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (GlobalMarketSingleFilterDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.global_market_single_filter_dialog, null, false, component);
    }
    public static GlobalMarketSingleFilterDialogBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GlobalMarketSingleFilterDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (GlobalMarketSingleFilterDialogBinding)bind(component, view, R.layout.global_market_single_filter_dialog);
    }
}
