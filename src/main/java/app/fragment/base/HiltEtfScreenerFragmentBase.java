package app.fragment.base;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.screeners.etfscreener.filters.EtfScreenerFiltersFragment;


import ui.compose.ComposableDialogFragment;

/**
 * Hilt base for EtfScreenerFiltersFragment on top of ComposableDialogFragment; creates its
 * component lazily and wraps context and inflater.
 */
public abstract class HiltEtfScreenerFragmentBase  extends ComposableDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    /**
     * Runs at most once; the component context keeps the base context seen on that first call.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and disableGetContextFix false, callers get null instead of a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure only one component manager is ever created.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails when a fragment that already has a component context is attached to another activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The Context overload can lead into the Activity overload, so this guard stops a second
        // injection.
        if (!injected) {
            injected = true;
            EtfScreenerFiltersComponent component = (EtfScreenerFiltersComponent) generatedComponent();
            // No members to inject; the casts only verify the component and fragment types
            EtfScreenerFiltersFragment tmp = ((EtfScreenerFiltersFragment) this);

            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            EtfScreenerFiltersComponent component = (EtfScreenerFiltersComponent) generatedComponent();
            // No members to inject; the casts only verify the component and fragment types
            EtfScreenerFiltersFragment tmp = ((EtfScreenerFiltersFragment) this);

            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh context around the inflater, so inflated views resolve through
        // this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
