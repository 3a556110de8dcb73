/*
 * Base for a Compose fragment that uses Hilt. On attach, it wraps the host context in a
 * component-aware wrapper and runs injection once. The fragment's component manager is built
 * lazily and shared behind a lock. getContext and onGetLayoutInflater both return wrapped
 * contexts, so lookups and inflated views reach the component. injectOnce casts the component to
 * ActivityComponentImpl and this fragment to InvestorPerformanceFrag, so a subclass or component
 * of another type fails with ClassCastException.
 */
package app.selriro.investor;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.portfolio.StockMarker;

import app.binding2.ActivityComponentImpl;


import ui.compose.ComposableFragment;


import dagger.hilt.internal.Preconditions;


public abstract class InjectableFragmentBase extends ComposableFragment implements GeneratedComponentManager {
    /**
     * Null until initializeComponentContext first runs; after that it is kept for the life of the
     * fragment instance.
     */
    public ContextWrapper componentContext;
    /**
     * volatile, so the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Read by getContext; it stays false until initializeComponentContext reads the flag from the
     * host context.
     */
    public boolean disableGetContextFix = false;

    /**
     * Creates the wrapper only on the first call. Later calls keep the first wrapper and its
     * disableGetContextFix flag.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory from super, so view models can be created
        // through the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When the fragment has no host context and the fix is enabled, this returns null instead
        // of the wrapper left over from an earlier attach. With the fix disabled, that earlier
        // wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void injectOnce() {
        // The flag is set before the component lookup, so if the lookup throws, a later attach
        // does not run injection again.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl generatedEntryPoint = (ActivityComponentImpl) generatedComponent();
            InvestorPerformanceFrag investorPerformanceFrag = (InvestorPerformanceFrag) this;
            StockMarker stockMarker = (StockMarker) generatedEntryPoint.singletonComponent.stockMarkerProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails when a reattach happens with a different activity than the one the kept wrapper
        // was built from. The check runs before initializeComponentContext because that call keeps
        // the first wrapper.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // On the androidx Fragment, super.onAttach(context) can itself call onAttach(Activity), so
        // this path may run twice; the injected flag keeps injection to a single run.
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component wrapper, so views inflated for this fragment
        // get a context that reaches the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
