/*
 * Compose-based fragment base that gives Hilt control of this fragment's context, component and
 * view-model factory. The first attach wraps the host context into componentContext, and
 * generatedComponent() builds the fragment component on first call under componentLock.
 * getContext(), the layout inflater and the default view-model factory then all route through
 * those objects. The injected flag keeps the attach-time component lookup to a single run per
 * instance.
 */
package app.talnevo;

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

import com.welmebex.android.ui.talnevo.TalneVoFragment;

import ui.compose.ComposableFragment;

/**
 * Base for TalneVoFragment only, since both onAttach overloads cast this to that subclass.
 */
public abstract class HiltTalneVoFragment extends ComposableFragment implements GeneratedComponentManager {

    /**
     * Set once from super.getContext() and kept after detach; the fix flag decides whether
     * getContext() still returns it then.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    // Lazily created holder of the generated component, guarded by componentLock.
    public volatile FragmentComponentManager generatedComponentCache;
    public final Object componentLock = new Object();

    /**
     * Guards the attach-time step; it is set before the component is fetched.
     */
    public boolean injected = false;

    /**
     * Has no effect once componentContext is set, so only the first caller's base context is
     * wrapped.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When set, getContext() keeps returning the wrapper after the fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets threads see a finished manager without locking, and the recheck
        // under componentLock stops a second manager from being built.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null, so with the flag false this returns
        // null; with it true, the old wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits in front of the default one, so view models with injected
        // constructors are built by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper currentContext = this.componentContext;
        // Throws IllegalStateException if this instance was first attached under another activity,
        // because its stored wrapper still points there.
        Preconditions.checkState(
                currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        // Inject the Fragment the first time we get here.
        if (!injected) {
            // Setting the flag first means a later call through the Context overload does nothing.
            injected = true;
            // generatedComponent() must return a TalneVoInjector, or this cast throws.
            TalneVoInjector component = (TalneVoInjector) generatedComponent();
            TalneVoFragment fragment = (TalneVoFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Inject the Fragment the first time we get here.
        if (!injected) {
            injected = true;
            // No activity check here, unlike the Activity overload; only the one-time lookup.
            TalneVoInjector component = (TalneVoInjector) generatedComponent();
            TalneVoFragment fragment = (TalneVoFragment) this;
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper bound to this fragment rather than the bare
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
