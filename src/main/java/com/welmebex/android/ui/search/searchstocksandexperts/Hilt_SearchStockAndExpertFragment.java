/*
 * Supplies the dependency-injection plumbing for a Compose-based fragment by wrapping its context
 * in a Hilt wrapper, building the fragment component on demand, and injecting the analytics
 * tracker into the subclass. Both onAttach overloads create the wrapper first and then inject, so
 * injection finds a context and runs at most once per instance. getContext, the layout inflater
 * and the default view-model factory all route through that wrapper or Hilt's factories.
 */
package com.welmebex.android.ui.search.searchstocksandexperts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import app.search.flow.SearchFlowInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import ui.compose.ComposableFragment;

/**
 * Hilt base of SearchStockAndExpertFragment (the stocks-and-experts search), in the form of the
 * tree's other fragment bases: it wraps the context for Hilt and injects the analytics tracker once.
 */
public abstract class Hilt_SearchStockAndExpertFragment extends ComposableFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses it to decide whether a
            // detached fragment reports null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // The flag is set before the lookup, so when both onAttach overloads run, the second call
        // does nothing.
        if (injected) return;
        injected = true;
        // The tracker comes from provider2 of this component's singletonComponent and is cast to
        // AnalyticsTracker.
        ActivityComponentImpl component = (ActivityComponentImpl) (SearchFlowInjector) generatedComponent();
        ((SearchStockAndExpertFragment) this).analytics = (AnalyticsTracker) component.singletonComponent.provider2.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field: at most one manager is built, even under
        // concurrent first calls.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) generatedComponentManager = new FragmentComponentManager(this);
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Unless the fix is disabled, a detached fragment returns null instead of a wrapper over a
        // null base context.
        if (super.getContext() == null && !disableGetContextFix) return null;
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An earlier wrapper must belong to this same activity, so a fragment reattached to a new
        // activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }
}
