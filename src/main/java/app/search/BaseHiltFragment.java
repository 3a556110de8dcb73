/*
 * Gives AddStockFragment Hilt injection on top of ComposableFragment. On attach, it wraps the host
 * context with FragmentComponentManager and then injects the AnalyticsTracker once from the
 * activity component. The component manager is created lazily under componentLock. getContext and
 * the layout inflater return wrapped contexts, and the default ViewModel factory is decorated by
 * DefaultViewModelFactories.
 */
package app.search;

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

import com.welmebex.android.ui.search.searchstocks.AddStockFragment;


import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import dagger.hilt.internal.Preconditions;
import ui.compose.ComposableFragment;

public abstract class BaseHiltFragment extends ComposableFragment implements GeneratedComponentManager {
    /**
     * Read once, when the wrapper is created, and decides what getContext returns after detach.
     */
    public boolean disableGetContextFix;
    public ContextWrapper componentContext;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Runs once per fragment instance. Later attaches reuse the first wrapper, which
            // onAttach(Activity) checks belongs to the same activity.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        if (injected) {
            return;
        }
        // The flag is set before the lookup, so a failure inside the lookup is not retried on a
        // later attach.
        injected = true;
        SearchInjector component = (SearchInjector) generatedComponent();
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
        // The cast requires the runtime class to be AddStockFragment; any other subclass gets a
        // ClassCastException here.
        var fragment = ((AddStockFragment) this);
        fragment.analyticsTracker = (AnalyticsTracker) activityComponent.singletonComponent.provider2.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids taking componentLock after the first
        // call, and the locked check stops two threads from each creating a manager.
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
        // With no host context and the fix enabled, this returns null. With the fix disabled, a
        // wrapper from an earlier attach is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapped for this fragment around the original
        // inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Rejects an attach to an activity other than the one the existing wrapper was built from.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads end in the same two idempotent calls, so if both run during one
        // attach, injection still happens once.
        initializeComponentContext();
        injectOnce();
    }
}
