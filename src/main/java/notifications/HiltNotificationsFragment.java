/*
 * Base for a Compose fragment that receives an analytics tracker through Hilt when attached.
 * Attaching wraps the host context once and then injects once, taking the component lazily from a
 * FragmentComponentManager and copying the tracker from its singleton component onto the
 * NotificationsFragment subclass. The wrapped context is what getContext and inflated views see,
 * and view models are built through Hilt's fragment factory.
 */
package notifications;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.notifications.NotificationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import app.binding2.ActivityComponentImpl;

import analytics.AnalyticsTracker;

import dagger.hilt.internal.Preconditions;



import ui.compose.ComposableFragment;

public abstract class HiltNotificationsFragment extends ComposableFragment implements GeneratedComponentManager {
    /**
     * Read without the lock first, then checked again under componentLock; volatile makes the
     * published manager visible to that first read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so each instance is injected at most once, however many times onAttach
     * runs.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    /**
     * Runs only while no currentContext exists. disableGetContextFix records whether a base context was present
     * when the currentContext was built.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException unless the component is an
            // ActivityComponentImpl; this object must likewise be a NotificationsFragment.
            ActivityComponentImpl injector = (ActivityComponentImpl) this.generatedComponent();
            ((NotificationsFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
        }

    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        // Each call asks the manager for its component; only the manager itself is cached here.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context;
        // Before attach, with no recorded context, this returns null. Otherwise callers get the
        // currentContext, not the raw host context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = (Context)null;
        } else {
            // Reached also with a null host context when disableGetContextFix is true; the wrapper
            // then returned is whichever was built at the last attach.
            this.initializeComponentContext();
            context = (Context)this.componentContext;
        }

        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A retained fragment re-attached to another activity would keep a stale currentContext, so that
        // case fails this check.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same setup as the Activity overload but without the retained-fragment check; repeats are
        // no-ops because of the guards.
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, so views inflated here carry this fragment in their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
