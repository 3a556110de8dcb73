/*
 * Adds Hilt injection to a stock-details dialog fragment: the context and inflater it exposes are
 * wrapped to carry its component, and an analytics tracker is set on attach. Both onAttach
 * overloads wrap the context first and then call injectOnce, which gets the component from
 * generatedComponent, built lazily once under lock. The saved wrapper and the injected flag make
 * both steps one-shot per instance.
 */
package app.lorvilor;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorFragment;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import app.stockdetails.StockDetailsDialogFragment;

/**
 * Hilt base that wraps the context and injects once on attach; subclasses must be
 * LorviLorFragment, as injectOnce casts to it.
 */
public abstract class HiltFragment extends StockDetailsDialogFragment implements GeneratedComponentManager {
    /**
     * Built from the host context on first use and never replaced, so a later attach keeps the
     * first wrapper.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    /**
     * Stops the tracker being injected twice when both onAttach overloads fire for one attach.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies from the generated component, only on the first call.
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // Here the component is cast straight to ActivityComponentImpl, and the tracker comes
            // from its singleton component.
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) this.generatedComponent();
            ((LorviLorFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) activityComponent).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    /**
     * The first check avoids locking once the manager exists; the second, inside the lock, keeps
     * racing threads from building two.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Example: detached with the fix enabled gives null; detached with the fix disabled still
     * returns the saved wrapper, or a new one if none was made.
     */
    @Override
    public final Context getContext() {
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

    /**
     * A second attach to an activity other than the saved wrapper's fails checkState with the
     * message below.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    /**
     * Inflated views get the wrapped context, so they can reach this fragment's Hilt component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
