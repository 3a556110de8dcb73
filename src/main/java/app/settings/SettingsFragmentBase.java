package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ContextUtils;

import com.welmebex.android.ui.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.l_2;

import checks.Preconditions;

import viewmodels.ViewModelFactoryHelper;

import components.GeneratedComponentManager;

import ui.compose.ComposableFragment;

/**
 * Hilt base for the settings screen. It supplies an l_2 context, a lazily built component, and a
 * one-time component build on attach.
 */
public abstract class SettingsFragmentBase extends ComposableFragment implements GeneratedComponentManager {
    public l_2 componentManager;

    /**
     * Holds the result of isGetContextFixDisabled. When true, getContext returns the l_2 context
     * even if the host context is null.
     */
    public boolean injected;

    public volatile dagger.hilt.android.internal.managers.h_2 componentHolder;

    public final Object componentLock = new Object();

    /**
     * Limits the component build on attach to the first onAttach call.
     */
    public boolean injectionDone = false;

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new l_2(super.getContext(), this);
            injected = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so another thread sees a fully built h_2.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return componentHolder.e();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag is set. Otherwise it returns the l_2 context,
        // never the host's.
        if (super.getContext() == null && !injected) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = componentManager;
        // Passes on first attach. Afterwards, h_2.b of the existing l_2 must be this same
        // activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            // The first attach builds the component, but nothing from it is assigned here.
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get an l_2 context built with this fragment.
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }
}
