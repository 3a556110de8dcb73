/*
 * Base for bottom-sheet dialog fragments that binds itself to a Hilt fragment component. On attach
 * it wraps the host context once, returns that wrapper from getContext, and clones the layout
 * inflater around a component wrapper so inflated views see the same component. The component
 * manager is built lazily under a lock on the first generatedComponent call. The first attach also
 * runs a one-time type check of the component and of this fragment. ViewModel lookups go through a
 * Hilt factory layered over the superclass default.
 */
package app.insiders;

import android.content.ContextWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Built lazily in generatedComponent; volatile so the unlocked first check sees an instance
     * fully published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so the component check in either onAttach overload runs only once
     * per instance.
     */
    public boolean injected = false;
    /**
     * Context wrapper built from the host context on first use and returned by getContext
     * afterwards.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Holds the FragmentGetContextFix flag; when true, getContext keeps returning the cached
     * wrapper even after the host context is gone.
     */
    public boolean contextInjected;

    /**
     * Wraps only once: later calls keep the first wrapper, so a new host context is not rewrapped
     * here.
     */
    public final void ensureComponentManager() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, getContext returns null instead of a stale
        // wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, the activity it wraps must be the one now passed in; a second
        // attach to a different activity fails the precondition.
        Preconditions.checkArgument(
                componentContextWrapper == null ||
                        FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Must follow super.onAttach, since the wrapper is built from super.getContext(), which is
        // only set after attaching.
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Verifies the component and fragment types.
            InjectedFragmentInjector injector = (InjectedFragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not compare the new context with the
        // activity already wrapped.
        super.onAttach(context);

        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Verifies the component and fragment types.
            InjectedFragmentInjector injector = (InjectedFragmentInjector) generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself rather than reusing componentContextWrapper, and the clone
        // carries that wrapper so inflated views get a component-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt, which returns the factory used for this
        // fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
