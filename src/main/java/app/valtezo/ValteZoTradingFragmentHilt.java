/*
 * Compose fragment base wired into Hilt: it wraps the fragment context in a component context,
 * lazily creates a FragmentComponentManager under a lock, and performs a single injection step
 * when attached. The wrapper is made only after super.onAttach has supplied a context, and
 * getContext reuses it afterwards. ViewModels come from Hilt's default fragment factory, and
 * inflated layouts receive the wrapped context.
 */
package app.valtezo;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import ui.compose.ComposableFragment;

public abstract class ValteZoTradingFragmentHilt extends ComposableFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Read outside the lock in generatedComponent; volatile lets that first null check see a
     * manager built by another thread only once it is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach overload to run, so injection happens once per instance.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    public final void ensureComponentManagerHolder() {
        // Both the wrapper and the flag are fixed on the first call that has a context and are
        // never refreshed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host, unless the fix flag is set, in which case
        // the wrapper from the last attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManagerHolder();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A wrapper retained from an earlier attach must belong to this activity; attaching to
        // another one makes checkArgument throw.
        Preconditions.checkArgument(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerHolder();
        if (!this.injected) {
            this.injected = true;
            // Injection is a no-op here; the casts still verify the component and fragment types.
            ValteZoComponent injector = (ValteZoComponent) generatedComponent();
            // Fails with ClassCastException unless the runtime class is
            // ValteZoTradingFragment.
            ValteZoTradingFragment unsafeCasted = (ValteZoTradingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManagerHolder();
        if (!this.injected) {
            this.injected = true;
            ValteZoComponent injector = (ValteZoComponent) generatedComponent();
            ValteZoTradingFragment unsafeCasted = (ValteZoTradingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Layouts inflated by this fragment see the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
