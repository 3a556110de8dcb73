/*
 * Declares the binding for the analyst activity fragment layout: it exposes the sticky scroll
 * view, the experts RecyclerView, a container layout and four nested item bindings, and holds a
 * bindable view model that a subclass applies through setViewModel. The static inflate and bind
 * methods produce an instance from R.layout.analyst_activity_fragment, using the default binding
 * component when none is given.
 */
package com.welmebex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.StickyScrollView;
import com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel;

public abstract class AnalystActivityFragmentBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can store the value; getViewModel only reads it.
     */
    @Bindable
    protected AnalystActivityViewModel mViewModel;
    @NonNull
    public final AnalystConsensusItemBinding analystConsensus;
    @NonNull
    public final AnalystFilterHeaderItemBinding analystFilterHeader;
    @NonNull
    public final AnalystPriceTargetItemBinding analystPriceTarget;
    /**
     * The ratings filter header is itself a binding, whose type keeps the spelling used in its own
     * name.
     */
    @NonNull
    public final AnalyistRatingHeaderItemBinding analystRatingsFilterHeader;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final RecyclerView rvExperts;
    @NonNull
    public final StickyScrollView stickyScroll;

    /**
     * The nested bindings and views arrive already resolved; _localFieldCount sizes the base
     * class's observer slots.
     */
    protected AnalystActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AnalystConsensusItemBinding analystConsensus, AnalystFilterHeaderItemBinding analystFilterHeader, AnalystPriceTargetItemBinding analystPriceTarget, AnalyistRatingHeaderItemBinding analystRatingsFilterHeader, ConstraintLayout linearLayout, RecyclerView rvExperts, StickyScrollView stickyScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analystConsensus = analystConsensus;
        this.analystFilterHeader = analystFilterHeader;
        this.analystPriceTarget = analystPriceTarget;
        this.analystRatingsFilterHeader = analystRatingsFilterHeader;
        this.linearLayout = linearLayout;
        this.rvExperts = rvExperts;
        this.stickyScroll = stickyScroll;
    }

    /**
     * Returns whatever setViewModel last stored, null before the first call.
     */
    public AnalystActivityViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable AnalystActivityViewModel viewModel);

    @NonNull
    public static AnalystActivityFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnalystActivityFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AnalystActivityFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.analyst_activity_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static AnalystActivityFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnalystActivityFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere.
        return (AnalystActivityFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.analyst_activity_fragment, null, false, component);
    }

    public static AnalystActivityFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnalystActivityFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view from this layout and casts the result to this type.
        return (AnalystActivityFragmentBinding) bind(component, view, R.layout.analyst_activity_fragment);
    }
}
