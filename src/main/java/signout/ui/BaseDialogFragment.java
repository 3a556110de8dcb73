/*
 * Hilt's base for a dialog fragment. It builds the fragment's component lazily and wraps the
 * fragment's context and layout inflater, so lookups made through them reach that component. It
 * also routes default view-model creation through Hilt's factory. Both onAttach overloads create
 * the context wrapper first and then call inject, which fetches the component once for each
 * instance. Once attached, getContext returns the wrapper rather than the host's own context.
 */
package signout.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the sign-out dialog: it wraps the fragment's context so views and view models
 * reach this fragment's component (SignOutInjector), and gives Hilt's view-model factory.
 */
public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is made only once, so a later attach keeps the first one. This is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag makes injection run once, even though both attach paths reach this method.
        if (!injected) {
            injected = true;
            // the injector has no members to set on this dialog
            SignOutInjector injector = (SignOutInjector) generatedComponent();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only one FragmentComponentManager is
        // created, even when two threads ask for the component at the same moment.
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
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless the context fix
        // is disabled; in that case the method falls through and builds the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so the views it inflates can reach
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
