/*
 * Hilt base for a Compose-backed fragment that injects one field. On first attach it takes an
 * AnalyticsTracker from the singleton component, reached through the activity component, and
 * stores it on the WelvoRoFragment subclass. The host context is wrapped once and then served by
 * getContext and the layout inflater, while the component holder is created lazily under a lock.
 */
package welvoro.ui;

import analytics.AnalyticsTracker;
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
import com.welmebex.android.ui.welvoro.WelvoRoFragment;
import ui.compose.ComposableFragment;

public abstract class HiltWelvoRoFragment extends ComposableFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Taken from the first host context; when true, getContext returns the wrapper even after
     * detach.
     */
    public boolean disableGetContextFix;
    public boolean injectionDone = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentHolder;

    /**
     * Creates the wrapped context once. disableGetContextFix comes from the first host context and is
     * not rechecked.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile holder lets callers skip the lock
        // once it is set.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and before any wrapping. Otherwise callers always see
        // componentContext.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so this fragment's view models go through
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Re-attaching to a different activity fails here. The first attach passes because
        // currentContext is null.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // No same-activity check here, unlike the Activity overload; injection still runs at most
        // once.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    /**
     * Requires the component to be an ActivityComponentImpl and this object to be a
     * WelvoRoFragment; either cast throws ClassCastException otherwise.
     */
    public final void injectFragment() {
        if (this.injectionDone) {
            return;
        }
        // Set before the provider call, so a later attach skips injection even if this one throws
        // partway.
        this.injectionDone = true;
        // The tracker comes from the singleton component's provider; whether get hands back a
        // shared instance depends on that provider.
        ActivityComponentImpl injector = (ActivityComponentImpl) this.generatedComponent();
        ((WelvoRoFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for the composable host see a Hilt wrapper around this inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
