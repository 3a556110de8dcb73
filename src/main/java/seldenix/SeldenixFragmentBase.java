/*
 * Connects a bottom-sheet fragment to Hilt: attaching wraps the host context in a component-aware
 * ContextWrapper and fetches the generated component, which is built lazily once behind a lock.
 * getContext, the layout inflater and the default ViewModel factory all route through Hilt's
 * wrappers. Both onAttach overloads and getContext call initComponentContext before
 * componentContext is read, and the injected flag limits the component lookup to the first attach.
 */
package seldenix;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.welmebex.android.billing.ui.seldenix.SeldenixDialogFrag;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.compose.ComposableBottomSheet;


public abstract class SeldenixFragmentBase extends ComposableBottomSheet implements GeneratedComponentManager{

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void initComponentContext() {
        // Runs its body only while componentContext is null, so the wrapper and the fix flag are
        // captured from the first host context seen.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the finished currentContext to other
        // threads, and the lock ensures only one instance is ever created.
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
    public final Context getContext() {
        // With no host context and the fix enabled this returns null instead of a stale wrapper;
        // with the fix disabled it falls through and returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories
            .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;

        // The first attach passes because componentContext is null; a later attach must reach the
        // same Activity the wrapper was built from, otherwise the check fails.
        Preconditions.checkState(
                currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initComponentContext();
        // Inject once per instance
        if (!injected) {
            injected = true;
            // The casts require the generated component to be a SeldenixInjector and this fragment
            // a SeldenixDialogFrag; either mismatch throws ClassCastException.
            SeldenixInjector binding = (SeldenixInjector) generatedComponent();
            SeldenixDialogFrag frag = (SeldenixDialogFrag) this;
            binding.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // Inject once per instance
        if (!injected) {
            injected = true;
            SeldenixInjector binding = (SeldenixInjector) generatedComponent();
            SeldenixDialogFrag frag = (SeldenixDialogFrag) this;
            binding.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a Hilt wrapper lets views inflated through it reach the
        // fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
