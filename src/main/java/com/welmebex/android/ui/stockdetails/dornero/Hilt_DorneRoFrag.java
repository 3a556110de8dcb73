package com.welmebex.android.ui.stockdetails.dornero;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of DorneRoFrag (the older holding details page): it wires injection, context and
 * inflater through the component manager on attach.
 */
public abstract class Hilt_DorneRoFrag extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    public Hilt_DorneRoFrag(int contentLayoutId) {
        // The default onCreateView inflates this layout.
        super(contentLayoutId);
    }

    /**
     * Created once, on first need. disableGetContextFix is stored because getContext consults it after
     * the host context is null.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes sure other threads see a finished
        // instance.
        if (this.componentManagerLazy == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerLazy.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only without a host context that is not a Hilt context. Otherwise the component
        // manager is returned as the Context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Attaching again needs the same activity FragmentComponentManager.findActivity reports for the current manager, or the
        // check fails.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the wrapped context through this cloned inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /** Both onAttach overloads call this; the component fills the fragment's injected fields once. */
    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DorneRoFrag_GeneratedInjector) generatedComponent()).injectDorneRoFrag((DorneRoFrag) this);
    }
}
