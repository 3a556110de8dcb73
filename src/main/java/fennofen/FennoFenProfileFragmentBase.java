/*
 * Gives a Hilt fragment its dependency component and a component-bound Context, and on the first
 * attach assigns the fragment's analytics tracker. Either onAttach overload wraps the base context
 * once, then calls injectIfNeeded. That method fetches the lazily created, lock-guarded component
 * and takes the tracker from its singleton component. getContext, onGetLayoutInflater and the
 * default ViewModel factory all route through Hilt's FragmentComponentManager.
 */
package fennofen;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivityComponentImpl;
import ui.compose.ComposableFragment;
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragment;

import analytics.AnalyticsTracker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class FennoFenProfileFragmentBase extends ComposableFragment implements GeneratedComponentManager {

    /**
     * Built on the first attach and kept afterwards; the activity check in onAttach(Activity)
     * compares against it.
     */
    public ContextWrapper componentContext;
    /**
     * Set only alongside componentContext, so it can be true only once the wrapper exists.
     */
    public boolean disableGetContextFix;
    /**
     * volatile, so the unlocked read in generatedComponent sees a manager fully built by another
     * thread.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component lookup. If a cast or the provider throws, the flag stays true and
     * injection is not tried again.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs after initializeComponentContext in both onAttach overloads, and does nothing after the
     * first call.
     */
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            FennoFenInjector session = (FennoFenInjector) generatedComponent();
            FennoFenProfileFragment fragment = (FennoFenProfileFragment) this;
            // The generated component must be an ActivityComponentImpl to reach
            // singletonComponent; any other type throws ClassCastException here.
            ActivityComponentImpl component = (ActivityComponentImpl) session;
            // The tracker is assigned during onAttach, so the fragment's analytics field is set
            // before onCreate runs.
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) component.singletonComponent.analyticsTrackerProvider.get();
            fragment.analytics = analyticsTracker;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller creates the manager under componentLock.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless disableGetContextFix was set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // With a null base context, this is reached only when the flag is true, which means the
        // wrapper from the earlier attach is returned.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext, so a first attach passes the check with
        // null.
        ContextWrapper currentContext = this.componentContext;
        // Fails when this fragment is reattached to an activity other than the one
        // currentContext was built from.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        // Skips the activity check done by the Activity overload; the injected flag still limits
        // injection to once.
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater from super is cloned around a new ContextWrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
