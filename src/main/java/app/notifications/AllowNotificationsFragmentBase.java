package app.notifications;

import dagger.hilt.internal.GeneratedComponentManager;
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

import com.welmebex.android.ui.notifications.allowpopup.AllowNotificationsDialogFrag;


import analytics.AnalyticsTracker;

import dagger.hilt.internal.Preconditions;



import ui.compose.ComposableDialogFragment;

/**
 * Hilt base for the allow-notifications dialog. It supplies an ContextWrapper context, a lazily built
 * component, and one-time injection of analytics.
 */
public abstract class AllowNotificationsFragmentBase extends ComposableDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;

    /**
     * Holds the result of isGetContextFixDisabled. When true, getContext returns the ContextWrapper context
     * even if the host context is null.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();

    /**
     * Ensures analytics is assigned once, although onAttach can run more than once.
     */
    public boolean injectionDone = false;

    /**
     * The ContextWrapper context is built once, from the host context present at that time.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injectionDone) {
            injectionDone = true;
            NotificationsEntryPoint componentEntryPoint = (NotificationsEntryPoint) generatedComponent();
            ((AllowNotificationsDialogFrag) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) componentEntryPoint).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so another thread sees a fully built FragmentComponentManager.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag is set. Otherwise it returns the ContextWrapper context,
        // never the host's.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = componentContext;
        // Passes on first attach, when no ContextWrapper exists yet. Afterwards, FragmentComponentManager.b of the existing one
        // must be this same activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get an ContextWrapper context built with this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
