/*
 * Abstract base fragment that inflates the auth layout and wires it into Hilt injection. Each
 * onAttach overload first builds a component-aware ContextWrapper around the host context, then
 * injects once. generatedComponent lazily creates a FragmentComponentManager, and inject reads the
 * analytics tracker from it. After attach, getContext and the layout inflater hand out the wrapped
 * context instead of the raw one. The null check on componentContext and the injected flag make
 * repeated attach calls do their work only once.
 */
package app.fragments;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.onboarding.welcome.WelcomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;


import app.binding2.ActivityComponentImpl;

import analytics.AnalyticsTracker;



public

abstract class HiltAuthFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once from the host context and then returned by getContext; onAttach(Activity) checks
     * a new attach against the activity this wrapper resolves to.
     */
    public ContextWrapper componentContext;

    /**
     * Captured together with the wrapper; while it is false, getContext returns null whenever the
     * fragment has no host context.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltAuthFragment() {

        super(R.layout.auth_fragment);

    }

    /**
     * Does nothing once componentContext is set, so a later host context never replaces the first
     * wrapper.
     */
    public final void initializeComponentContext() {

        if (componentContext == null) {

            Context context = super.getContext();

            componentContext = FragmentComponentManager.createContextWrapper(context, this);

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }

    }

    public final void inject() {

        if (!injected) {

            // Set before the work below, so if that work throws it is not retried on the next
            // attach.
            injected = true;

            // The component is cast to ActivityComponentImpl to reach the singleton
            // AnalyticsTracker provider, and the provided tracker is stored in the fragment's
            // analytics field.
            FragmentsInjector injector = (FragmentsInjector) generatedComponent();

            ((WelcomeFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();

        }

    }

    @Override

    public final Object generatedComponent() {

        // Lazily created with double-checked locking
        if (componentManager == null) {

            synchronized (componentManagerLock) {

                if (componentManager == null) {

                    componentManager = new FragmentComponentManager(this);

                }

            }

        }

        return componentManager.generatedComponent();

    }

    @Override

    public final Context getContext() {

        // Example: after detach, super.getContext() is null, so with the fix enabled this returns
        // null rather than the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {

            return null;

        }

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

        ContextWrapper currentContext = this.componentContext;

        // Fails when the fragment is attached again to an activity other than the one its existing
        // wrapper belongs to.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        inject();

    }

    @Override

    public final void onAttach(Context context) {

        super.onAttach(context);

        initializeComponentContext();

        inject();

    }

    @Override

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // Clones the inflater so views inflated for this fragment receive the component-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

    }

}
