package app.settings;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import com.welmebex.android.ui.settings.SettingsFragment;


import dagger.hilt.internal.Preconditions;



import ui.compose.ComposableFragment;

/**
 * Hilt base for the settings screen. It supplies an ContextWrapper context, a lazily built component, and a
 * one-time component build on attach.
 */
public abstract class SettingsFragmentBase extends ComposableFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;

    /**
     * Holds the result of isGetContextFixDisabled. When true, getContext returns the ContextWrapper context
     * even if the host context is null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Limits the component build on attach to the first onAttach call.
     */
    public boolean injectionDone = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so another thread sees a fully built FragmentComponentManager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag is set. Otherwise it returns the ContextWrapper context,
        // never the host's.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // Passes on first attach. Afterwards, FragmentComponentManager.b of the existing ContextWrapper must be this same
        // activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The first attach builds the component, but nothing from it is assigned here.
            SettingsInjector componentEntryPoint = (SettingsInjector) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            SettingsInjector componentEntryPoint = (SettingsInjector) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get an ContextWrapper context built with this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
