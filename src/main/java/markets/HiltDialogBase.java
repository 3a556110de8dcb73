/*
 * Gives a composable fragment Hilt wiring: a context wrapper built from the host context, a
 * component manager created lazily under a lock, and a view-model factory and layout inflater that
 * both route through Hilt. Both onAttach overloads build the wrapper first and then run their
 * injection block at most once, guarded by the injected flag. getContext hands out the wrapper,
 * building it on demand.
 */
package markets;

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

import ui.compose.ComposableFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogBase extends ComposableFragment implements GeneratedComponentManager {
    /**
     * Set once by inject and kept for the fragment's life; the Activity onAttach compares its
     * activity with the one passed in.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked first check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Guards the one-time creation of generatedComponent.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Despite its name this only builds componentContext; once the wrapper exists it does nothing,
     * so disableGetContextFix reflects the host context at the first call.
     */
    public final void inject() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock on later calls, and the inner test stops
        // two threads that both saw null from creating two managers.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and no ready flag, this returns null instead of a
        // currentContext.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Past the null check, the wrapper is built on first use and the same instance is returned
        // on every later call.
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models created for this fragment can receive
        // Hilt-provided dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // An existing currentContext must match this activity, or checkState fails with the message
        // below.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // A second attach returns here, so the component lookup and cast below run once per
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        MarketsInjector injector = (MarketsInjector) generatedComponent();
        // This cast throws ClassCastException if the concrete subclass is not a MarketsFragment.
        MarketsFragment marketsFragment = (MarketsFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that an existing wrapper belongs
        // to the same activity.
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MarketsInjector injector = (MarketsInjector) generatedComponent();
        MarketsFragment marketsFragment = (MarketsFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so views inflated through it also reach the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
