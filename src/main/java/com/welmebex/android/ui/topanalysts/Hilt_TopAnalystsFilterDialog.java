/*
 * Wires the top analysts filter sheet into the dependency graph on attach: the host context is
 * wrapped once, then injectFields asks the lazily created fragment component to inject the dialog.
 * The wrapper stands in for the context returned by getContext and for the inflater's context;
 * after detach it is returned only when the stored fix flag is set.
 */
package com.welmebex.android.ui.topanalysts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of TopAnalystsFilterDialog, in the form of the tree's other dialog bases: on attach the
 * fragment component (ActivityComponentImpl) injects the dialog's filterCache.
 */
public abstract class Hilt_TopAnalystsFilterDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Set on the first injectFields call and never cleared, so the dialog is injected once per
     * instance, also across repeated attaches.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        // With the host gone and disableGetContextFix false the sheet reports no context;
        // otherwise the wrapper is created if needed and returned.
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
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is made after super.onAttach, when the host context is available, and before
        // injection.
        initializeComponentContext();
        injectFields();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFields();
    }

    public final void injectFields() {
        // The flag goes up before the component call; the androidx onAttach(Context) also calls
        // onAttach(Activity), so a single attach reaches this twice.
        if (!injected) {
            injected = true;
            ((TopAnalystsFilterDialog_GeneratedInjector) generatedComponent()).injectTopAnalystsFilterDialog((TopAnalystsFilterDialog) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Layout inflated through this clone sees the wrapped context instead of the plain host
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
