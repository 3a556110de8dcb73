/*
 * Attaches this fragment to its dependency graph. Either onAttach overload builds
 * componentContext, then injectFragment gets the component from generatedComponent and sets the
 * settings and analytics fields through the members injector. The component manager is created
 * lazily and at most once, guarded by componentLock. Both getContext and onGetLayoutInflater
 * return wrappers over that manager, so the fragment's views and view models resolve against the
 * same component. Subclasses pass the layout to inflate to the constructor.
 */
package com.welmebex.android.ui.billing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.providers.FirebaseAnalyticsProvider;

import app.binding2.ActivityComponentImpl;
import resources.AppSettings;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of PromoSubscriptionFragment (the birthday promotion page the popups open), in the form of the tree's other
 * fragment bases: the fragment component is ActivityComponentImpl; the injected settings are the
 * app's AppSettings (the singleton component's provider13) and the analytics the providers'
 * FirebaseAnalyticsProvider on the application context.
 */
public abstract class Hilt_PromoSubscriptionFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created on first use and then kept, so every later getContext returns this same wrapper.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile for the double-checked null test in generatedComponent, so a manager built on one
     * thread is seen whole on another.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragment; this flag is set before the fields are filled,
     * which keeps injection to one pass.
     */
    public boolean injected = false;

    public Hilt_PromoSubscriptionFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the fragment's component is anything other than
            // ActivityComponentImpl.
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            PromoSubscriptionFragment_MembersInjector.injectUserSettingsRepository((PromoSubscriptionFragment) this, (AppSettings) component.singletonComponent.provider13.get());
            // Each injection builds a new FirebaseAnalyticsProvider over the application context
            // rather than over this fragment's wrapper.
            PromoSubscriptionFragment_MembersInjector.injectAnalytics((PromoSubscriptionFragment) this, new FirebaseAnalyticsProvider(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.appContextModule)));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public Context getContext() {
        // disableGetContextFix stays false until initializeComponentContext runs, so with no host
        // context this returns null rather than a stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // The cached wrapper and injected fields belong to the first activity, so attaching to a
        // different one fails here.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views this fragment inflates get a context wrapped around its component manager, so they
        // see this fragment's component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
