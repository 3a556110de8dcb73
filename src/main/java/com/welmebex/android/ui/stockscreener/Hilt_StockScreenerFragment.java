/*
 * Sets up the screener fragment's dependency wiring when it attaches: onAttach stores a context
 * wrapper tied to this fragment, then injectFragment fills the analytics field once through the
 * fragment component. getContext and onGetLayoutInflater hand out that wrapper instead of the raw
 * host context, and the component manager behind generatedComponent is made lazily under
 * componentLock on first use.
 */
package com.welmebex.android.ui.stockscreener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.providers.FirebaseAnalyticsProvider;

import app.binding2.ActivityComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the older stock screener fragment, in the form of the
 * tree's other fragment bases: the fragment component is ActivityComponentImpl, and the injected
 * analytics is the providers' FirebaseAnalyticsProvider on the application context.
 */
public abstract class Hilt_StockScreenerFragment extends Fragment implements GeneratedComponentManager {
    /**
     * The wrapper around the host context; initComponentManager makes it at most once and keeps it
     * for the fragment's life, also across repeated attaches.
     */
    public ContextWrapper componentManager;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the host context, read by
     * getContext once the host is gone.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_StockScreenerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads reach this, and the androidx onAttach(Context) also calls
        // onAttach(Activity) when hosted by an activity, so the flag, raised before the work,
        // turns later calls into no-ops.
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            // A new analytics provider is built for each fragment instance from the application
            // context of the singleton component's module, then handed to the members injector.
            StockScreenerFragment_MembersInjector.injectAnalytics((StockScreenerFragment) this, new FirebaseAnalyticsProvider(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.getAppContextModule())));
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
        // After detach super.getContext is null: null is returned unless contextReady was stored
        // true, in which case the kept wrapper is handed back.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager2 = componentManager;
        // A repeat attach must resolve to the same activity as the kept wrapper, else checkState
        // throws with this message; a first attach always passes.
        Preconditions.checkState(componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
