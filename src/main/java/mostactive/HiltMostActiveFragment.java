/*
 * Base fragment that injects the most-active screen's AnalyticsTracker into MostActiveFragment.
 * The first attach wraps the host context once and builds a FragmentComponentManager lazily under
 * a lock. injectFragment then reads the tracker from the singleton component. The wrapped context
 * is returned by getContext and used for inflation, and the view-model factory wraps the default
 * one. The injected flag keeps repeat attaches from injecting again.
 */
package mostactive;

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

import com.welmebex.android.ui.mostactive.MostActiveFragment;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import dagger.hilt.internal.Preconditions;
import ui.compose.ComposableFragment;

public abstract class HiltMostActiveFragment extends ComposableFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a manager another thread has
     * already published.
     */
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object componentLock = new Object();
    /**
     * Keeps injectFragment to a single run per fragment instance.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    /**
     * Runs at most once. disableGetContextFix is captured now because getContext depends on it once the
     * host context is cleared.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManagerLazy == null) {
            // The lock and second null test ensure only one FragmentComponentManager is created,
            // even under concurrent first calls.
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
        // After the host context is gone this returns null unless the fix was disabled. Otherwise
        // it returns the wrapped component context, building it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers the injection library's factory over the default one, which remains the fallback
        // for other view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before initializeComponentContext, so only a repeat attach has a non-null wrapper
        // to compare against.
        ContextWrapper currentContext = this.componentContext;
        // A later attach must match the activity FragmentComponentManager.findActivity gives for the existing manager, or this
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
        // The cloned inflater uses the component wrapper, so inflated views get the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Casts assume this is a MostActiveFragment and the component an ActivityComponentImpl;
        // otherwise ClassCastException. The tracker comes from the singleton component's provider.
        MostActiveComponent mostActiveComponent = (MostActiveComponent) generatedComponent();
        ((MostActiveFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) mostActiveComponent).singletonComponent.analyticsTrackerProvider.get();
    }
}
