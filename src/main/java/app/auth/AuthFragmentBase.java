/*
 * Sets up Hilt injection for an authentication dialog fragment that inflates
 * R.layout.auth_fragment. On attach it wraps the host context in a component context and lazily
 * creates one FragmentComponentManager for the instance. It then injects the analytics tracker
 * into the AuthFragment subclass exactly once. getContext and the layout inflater both hand out
 * component-aware wrappers, so callers and inflated views resolve dependencies through this
 * fragment's component. Each onAttach builds the wrapper before injecting, because injection looks
 * up the component through it.
 */
package app.auth;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.profile.AuthFragment;

import analytics.AnalyticsTracker;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.binding2.ActivityComponentImpl;

public abstract class AuthFragmentBase extends DialogFragment implements GeneratedComponentManager {
    /**
     * Hilt wrapper around the attached context; built once by initializeComponentContext and
     * returned by getContext from then on.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a fully built manager from any
     * thread.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Guards injectFragment so repeated or forwarded attach calls inject only once.
     */
    public boolean injected = false;

    public AuthFragmentBase() {
        // Passing the layout id lets the default onCreateView inflate auth_fragment without an
        // override.
        super(R.layout.auth_fragment);
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Both reads use super.getContext() for the raw host context; calling this class's
            // getContext here would re-enter this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs after the context wrapper exists and pulls the tracker from the singleton component's
     * analytics provider.
     */
    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Both casts require this to be an AuthFragment and the component a
            // ActivityComponentImpl, or ClassCastException is thrown.
            AuthDialogInjector injector = (AuthDialogInjector) generatedComponent();
            ((AuthFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from creating two managers.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Each call goes to the manager for the component object; this method only guards the
        // manager's creation.
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // disableGetContextFix is only set together with componentContext, so when true the existing
        // wrapper is still returned after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when a host context exists or the fix is disabled, so the wrapper is built from
        // a live context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models come from this fragment's component, with
        // the default factory as delegate for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // A null wrapper means first attach; otherwise the wrapper must resolve to the same
        // activity, or attaching fails with IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // androidx forwards onAttach(Context) to onAttach(Activity) when the host has an activity,
        // so that path runs the check and injection first and the calls below find the work
        // already done.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context that wraps the inflater's own context and
        // is tied to this fragment's component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
