/*
 * Prepares DebugAnalyticsDialogFragment, a dialog inflated from debug_analytics_fragment, for
 * injection. On attach the base context is wrapped once by initializeComponentContext, then
 * injectFragment asks generatedComponent for the component and sets the fragment's analytics
 * tracker from the singleton component's provider2. The wrapped context is what getContext
 * returns, and onGetLayoutInflater clones its inflater with a component-aware wrapper, so layout
 * inflation and view models see the same component.
 */
package app.debug;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;

public abstract class DebugAnalyticsDialogBase extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Built at most once under componentLock; volatile makes the lock-free first read in
     * generatedComponent reliable.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents re-injection when onAttach runs more than once, including both overloads during one
     * attach.
     */
    public boolean injected = false;

    public DebugAnalyticsDialogBase() {
        super(R.layout.debug_analytics_fragment);
    }

    /**
     * A null componentContext is the only trigger, so disableGetContextFix is read once, together
     * with the wrapper.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public final void injectFragment() {
        if(injected) return;
        this.injected = true;
        // Only provider2 is used; the component is cast to ActivityComponentImpl, so any other
        // component type throws ClassCastException.
        DebugEntryPoint injector = (DebugEntryPoint) generatedComponent();
        ((DebugAnalyticsDialogFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.provider2.get();
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context = null;
        // Gives null before attach if disableGetContextFix is false. Otherwise it gives the currentContext,
        // created on first use.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            this.initializeComponentContext();
            context = this.componentContext;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment and the default factory to Hilt so view models created here are built
        // through its fragment-level factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Calling super first gives initializeComponentContext a non-null base context to wrap.
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Reattaching to a different activity than the existing currentContext's fails here.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the same-activity check and goes straight to setup; the guards in
        // both helpers keep repeated calls harmless.
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The wrapper is created around the inflater's own context, not componentContext, and the
        // clone is returned in place of the original inflater.
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }
}
