/*
 * Declares the binding type for the ideas_fragment layout, exposing the app bar, collapsing
 * toolbar, toolbar, RecyclerView, an optional included header binding and the IdeasViewModel
 * variable. Each inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.ideas_fragment, and the returned object is cast to this type. Overloads without a
 * component use DataBindingUtil's default component. Subclasses implement setViewModel, while
 * getViewModel returns the stored field.
 */
package com.welmebex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.R;
import com.welmebex.android.ui.ideas.IdeasViewModel;

public abstract class IdeasFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Null when the included header view is not present in the inflated layout, so callers must
     * check before use.
     */
    @Nullable
    public final com.welmebex.android.databinding.ProHeaderBinding proHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvIdeas;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbarMarkets;
    /**
     * Written by subclasses in setViewModel and read back through getViewModel.
     */
    @Bindable
    protected IdeasViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the view
     * arguments are stored as given.
     */
    protected IdeasFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbar,
        com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout,
        com.welmebex.android.databinding.ProHeaderBinding proHeader,
        androidx.recyclerview.widget.RecyclerView rvIdeas,
        com.google.android.material.appbar.MaterialToolbar toolbarMarkets
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.proHeader = proHeader;
        this.rvIdeas = rvIdeas;
        this.toolbarMarkets = toolbarMarkets;
    }

    public abstract void setViewModel(@Nullable IdeasViewModel viewModel);

    @Nullable
    public IdeasViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static IdeasFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IdeasFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, no parent layout params are applied to the root.
        return (IdeasFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ideas_fragment, null, false, component);
    }

    @NonNull
    public static IdeasFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IdeasFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (IdeasFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ideas_fragment, root, attachToRoot, component);
    }

    /**
     * Builds the binding for a view tree already inflated from R.layout.ideas_fragment.
     */
    @NonNull
    public static IdeasFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IdeasFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the library returning the binding registered for this layout id.
        return (IdeasFragmentBinding)bind(component, view, R.layout.ideas_fragment);
    }
}
