/*
 * Hilt base for HeadlessPlaidFragment: it builds the fragment's component and context wrapper on
 * demand and fills its injected fields once per instance. Both onAttach overloads set up the
 * wrapper and then inject. generatedComponent creates the component manager lazily under a lock.
 * getContext, the layout inflater and the default ViewModel factory all route through Hilt, so
 * code using them sees the fragment's component. The flags componentContext, injected and
 * disableGetContextFix are set on first use and never reset.
 */
package app.plaid;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.binding2.ActivityComponentImpl;

import com.welmebex.android.plaid.HeadlessPlaidFragment;
import com.welmebex.android.plaid.PlaidCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PlaidHiltFragmentBase extends Fragment implements GeneratedComponentManager {
    // Context wrapper handed out by getContext()
    public ContextWrapper componentContext;

    // Guards the lazy creation of the component manager
    public final Object componentLock = new Object();

    // Lazily created component manager for this Fragment
    public volatile FragmentComponentManager generatedComponentManager;

    // Whether we've injected this Fragment
    public boolean injected;

    /**
     * False until initializeComponentContext runs, so getContext returns null whenever the
     * Fragment's own context is null before that point.
     */
    public boolean disableGetContextFix;

    public PlaidHiltFragmentBase() {
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // The framework may invoke both onAttach overloads for a single attach; the guards in
        // initializeComponentContext and injectFragment make the second pass a no-op.
        super.onAttach(activity);

        // An attached context must belong to the same activity
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once a manager exists, and the
        // second check inside the lock ensures at most one manager is created per fragment.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper; later attaches keep it, which is why
        // onAttach(Activity) checks that the activity has not changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // Records once whether the get-context fix is disabled. getContext uses it when the
            // Fragment's own context is gone.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a detached fragment reports no context. With it disabled, the
        // cached wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the Fragment's own default factory with Hilt's, so ViewModels obtained through it
        // can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper so views inflated through it see this
        // fragment's component rather than just the activity's.
        return superLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * Runs only once per instance. The casts require this to be a HeadlessPlaidFragment and the
     * component to be an ActivityComponentImpl; otherwise a ClassCastException is thrown.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            PlaidInjector component = (PlaidInjector) generatedComponent();
            HeadlessPlaidFragment fragment = (HeadlessPlaidFragment) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) component;

            // Each field is filled by calling get on its provider during attach, before the
            // fragment's later lifecycle callbacks.
            fragment.analytics = (AnalyticsTracker) activityComponentImpl.singletonComponent.analyticsProvider.get();
            fragment.factory = (PlaidCallback) activityComponentImpl.provider0.get();
        }
    }
}
