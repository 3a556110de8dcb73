/*
 * Gives a Hilt fragment its dependency component and a Context bound to that component. On attach
 * it wraps the base context once, then on the first attach only it marks itself injected and
 * fetches the component. The component manager is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out wrappers from FragmentComponentManager, and the default ViewModel
 * factory goes through Hilt. initializeComponentContext runs after super.onAttach so that
 * super.getContext() is already set.
 */
package app.notifications.manage;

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

import ui.compose.ComposableFragment;
import com.welmebex.android.ui.notifications.manage.ManageNotificationsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ManageNotificationsFragmentBase extends ComposableFragment implements GeneratedComponentManager {

    /**
     * Built once and never cleared here; onAttach(Activity) compares its activity with the one
     * being attached.
     */
    public ContextWrapper componentContext;

    /**
     * Read from FragmentGetContextFix in the same step that builds the wrapper. It is true only
     * once componentContext exists.
     */
    public boolean disableGetContextFix;

    /**
     * volatile, so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager hiltComponentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so the injection block runs at most once per instance.
     */
    public boolean injected = false;

    /**
     * Does nothing once componentContext is set, so later attaches reuse the first wrapper and the
     * first flag value.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller builds the manager, and later calls skip
        // the lock.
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
        // With a null base context, this line is reached only when the flag is true, which implies
        // the wrapper exists; the wrapper from the earlier attach is then returned.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeComponentContext, so the check compares against a wrapper from an
        // earlier attach and not one built for this call.
        ContextWrapper currentContext = this.componentContext;
        // Fails when this fragment is reattached to an activity other than the one
        // currentContext was built from.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ManageNotificationsInjector component = (ManageNotificationsInjector) generatedComponent();
            ManageNotificationsFragment fragment = (ManageNotificationsFragment) this;
        }
    }

    /**
     * Skips the activity check but shares the injected flag, so the first of either overload
     * performs the injection.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ManageNotificationsInjector component = (ManageNotificationsInjector) generatedComponent();
            ManageNotificationsFragment fragment = (ManageNotificationsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater from super is cloned around a new ContextWrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
