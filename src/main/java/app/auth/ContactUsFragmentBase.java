/*
 * Sets up Hilt injection for ContactUsFragment, built on ComposableFragment. On attach it builds a
 * component context wrapper once, then runs a one-time injection step guarded by the injected
 * flag. That step only fetches the component and casts, so a wrong component or subclass type
 * fails with ClassCastException at attach. The FragmentComponentManager is created lazily under
 * double-checked locking. getContext and the layout inflater both return component-aware wrappers.
 */
package app.auth;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.profile.ContactUsFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import ui.compose.ComposableFragment;

public abstract class ContactUsFragmentBase extends ComposableFragment implements GeneratedComponentManager {
    /**
     * Built once from the raw host context and handed out by getContext for the rest of the
     * fragment's life.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the first, unlocked null check in generatedComponent sees a completed manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Keeps the injection step to one run, even though androidx forwards onAttach(Context) into
     * onAttach(Activity).
     */
    public boolean injected = false;

    public ContactUsFragmentBase() {
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() for both reads, because the overridden getContext calls back
            // into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once set; the inner one prevents a second manager if two
        // threads race here.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Delegates to the manager for the component object on each call.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // disableGetContextFix is only set together with componentContext, so when true the existing
        // wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The wrapper is built here only when a host context exists or the fix is disabled.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through this fragment's component, and others fall back to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // An existing wrapper must point at the same activity; reattaching to another one throws
        // IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // the injector has no members to set on this fragment
            AuthEntryPoint injector = (AuthEntryPoint) generatedComponent();
            // The casts still throw ClassCastException at attach if this is not a
            // ContactUsFragment or the component is not an AuthEntryPoint.
            ContactUsFragment fragment = (ContactUsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When the host has an activity, super forwards to onAttach(Activity), which has already
        // injected, so the block below is skipped.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // the injector has no members to set on this fragment
            AuthEntryPoint injector = (AuthEntryPoint) generatedComponent();
            ContactUsFragment fragment = (ContactUsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater inflates views with a context tied to this fragment's component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
