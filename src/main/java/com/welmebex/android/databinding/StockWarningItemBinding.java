/*
 * Declares the binding for one stock warning row. It holds an image view and two text views from
 * R.layout.stock_warning_item, plus a StockWarningModel variable for a subclass to bind. The
 * static inflate and bind methods create or attach the binding, passing DataBindingUtil's default
 * component when none is given.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;

public abstract class StockWarningItemBinding extends ViewDataBinding {
    public abstract void setWarning(@Nullable com.welmebex.android.models.StockWarningModel Warning);
    @Nullable
    public com.welmebex.android.models.StockWarningModel getWarning() {
        return mWarning;
    }
    // fields
    public final android.widget.ImageView ivWarning;
    public final android.widget.TextView tvWarningDate;
    public final android.widget.TextView tvWarningTitle;
    // variables
    @Bindable
    protected com.welmebex.android.models.StockWarningModel mWarning;

    /**
     * Stores the three views as given and passes _localFieldCount on, where it sizes the base
     * class's table of observed fields.
     */
    protected StockWarningItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivWarning
        , android.widget.TextView tvWarningDate
        , android.widget.TextView tvWarningTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWarning = ivWarning;
        this.tvWarningDate = tvWarningDate;
        this.tvWarningTitle = tvWarningTitle;
    }

    @NonNull
    public static StockWarningItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set for the whole
        // application.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StockWarningItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.stock_warning_item. When attachToRoot is false, root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<StockWarningItemBinding>inflateInternal(inflater, R.layout.stock_warning_item, root, attachToRoot, component);
    }

    @NonNull
    public static StockWarningItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StockWarningItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the item comes back detached, and the layout
        // params of its root element are not applied.
        return androidx.databinding.ViewDataBinding.<StockWarningItemBinding>inflateInternal(inflater, R.layout.stock_warning_item, null, false, component);
    }

    public static StockWarningItemBinding bind(@NonNull android.view.View view) {
        // Attaches to a view already inflated from stock_warning_item instead of inflating a new
        // one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StockWarningItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds when the view came from R.layout.stock_warning_item, whose binding the
        // library returns.
        return (StockWarningItemBinding)bind(component, view, R.layout.stock_warning_item);
    }
}
