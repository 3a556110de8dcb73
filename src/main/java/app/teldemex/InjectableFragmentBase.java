/*
 * Wraps the host context in a component context, builds a fragment component manager lazily, and
 * injects the view model factory when the fragment attaches. Both onAttach overloads run the same
 * two steps in order: initializeComponentContext fixes the wrapper, then injectFields reads
 * provider2 from the component that generatedComponent returns. getContext and onGetLayoutInflater
 * hand out the wrapped context in place of the raw host, so callers and inflated views see it.
 */
package app.teldemex;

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

import app.binding2.ActivityComponentImpl;
import app.binding2.ProviderHolder2;

import com.welmebex.android.ui.teldemex.TeldeMexFragment;

import ui.compose.ComposableFragment;

/**
 * Base for TeldeMexFragment. It builds the component lazily and injects fields once, on attach.
 */
public abstract class InjectableFragmentBase extends ComposableFragment implements GeneratedComponentManager {
    /**
     * Set from the first non-null host context and never cleared, so getContext keeps returning
     * it.
     */
    public ContextWrapper componentContext;
    /**
     * Read together with componentContext; stays false until the first initializeComponentContext
     * call.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder = null;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads and any repeated attach call injectFields; this flag limits it to
     * one run.
     */
    public boolean injected = false;

    /**
     * Runs its body only while componentContext is null, so a later host context never replaces
     * the wrapper or the flag.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Marks injected before resolving the component, so a repeat call returns at once; the factory
     * is provider2, read through the activity component cast.
     */
    public final void injectFields() {
        if (this.injected) {
            return;
        }
        // The cast below means only TeldeMexFragment may extend this class, or a
        // ClassCastException follows.
        this.injected = true;
        ((TeldeMexFragment) this).viewModelFactory = (ProviderHolder2) ((ActivityComponentImpl) ((TeldeMexInjector) generatedComponent())).provider2.get();
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context this returns null, unless disableGetContextFix is set. Otherwise it returns
        // the wrapped context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        boolean sameActivity = true;
        // The first attach has no currentContext and passes. A later attach to a different activity fails
        // the check.
        if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            sameActivity = false;
        }
        // Fails with this message when the fragment is attached to activity A and later to
        // activity B.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not compare the new host with the existing
        // wrapper.
        super.onAttach(context);
        initializeComponentContext();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper, so views inflated by this fragment get the
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
