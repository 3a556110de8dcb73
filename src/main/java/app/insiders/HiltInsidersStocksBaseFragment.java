/*
 * Compose-based base fragment for InsidersStocksFragment that links it to a Hilt fragment
 * component. The first attach wraps the host context, and that wrapper then serves getContext and,
 * through a fresh wrapper, the cloned layout inflater. generatedComponent creates the component
 * manager lazily under a lock, and the first attach casts the component to ActivityComponentImpl
 * and this fragment to InsidersStocksFragment. Default ViewModel creation is routed through a Hilt
 * factory built on the superclass one.
 */
package app.insiders;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.welmebex.android.ui.insiderstocks.InsidersStocksFragment;
import ui.compose.ComposableFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltInsidersStocksBaseFragment extends ComposableFragment implements GeneratedComponentManager {

    /**
     * Created on demand in generatedComponent; volatile makes the lock-free null check see a
     * completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true on the first attach, so the component cast is never repeated for this
     * instance.
     */
    public boolean injected = false;
    /**
     * Wrapper around the host context, created once and handed out by getContext.
     */
    public android.content.ContextWrapper componentContext;
    /**
     * Result of the FragmentGetContextFix check; true lets getContext return the cached wrapper
     * after the host context has gone.
     */
    public boolean disableGetContextFix;

    /**
     * Only the first call builds the wrapper; afterwards the null test skips it, so the first host
     * context stays wrapped.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No host context and a false flag means no wrapper is handed out, and callers get null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already bound to another activity makes the precondition fail, so attaching
        // this instance to a second activity is refused.
        Preconditions.checkArgument(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Runs after super.onAttach because the wrapper is built from super.getContext(), which
        // attaching sets.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Verifies the component and fragment types.
            app.binding2.ActivityComponentImpl injector = (app.binding2.ActivityComponentImpl) generatedComponent();
            InsidersStocksFragment fragment = (InsidersStocksFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the activity comparison made in onAttach(Activity).
        super.onAttach(context);

        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Verifies the component and fragment types.
            app.binding2.ActivityComponentImpl injector = (app.binding2.ActivityComponentImpl) generatedComponent();
            InsidersStocksFragment fragment = (InsidersStocksFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made around the inflater, not the cached one, and the cloned inflater
        // gives views inflated through it a component-aware context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists; the inner one keeps two racing
        // threads from both building it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory and the result becomes this fragment's default
        // ViewModel factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
