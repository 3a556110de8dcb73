/*
 * Gives DailyAnalystsRatingsFragment its Hilt wiring. The fragment's context is wrapped in a
 * component-aware ContextWrapper, a FragmentComponentManager is built lazily, and view-model
 * factories and layout inflaters are routed through Hilt. onAttach sets up the wrapped context
 * first and then runs the one-time injection step, guarded by injected. getContext hands out the
 * wrapper, so lookups made through the fragment see that context instead of the host's raw one.
 */
package app.ratings.ui;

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


import dagger.hilt.internal.Preconditions;

import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsFragment;


import ui.compose.ComposableFragment;



public abstract class HiltDailyAnalystsRatingsFragmentBase extends ComposableFragment implements GeneratedComponentManager {
    /**
     * Set on the first attach or context request and kept afterwards; being non-null is how
     * onAttach(Activity) spots a repeat attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Shared by both onAttach overloads, so the injection step runs once even when both are
     * called.
     */
    public boolean injected;
    public final Object lock;
    public boolean disableGetContextFix;

    public HiltDailyAnalystsRatingsFragmentBase() {
        super();
        lock = new Object();
        injected = false;
    }

    /**
     * Created only once. disableGetContextFix stores whether ContextUtils reported a usable context at
     * that time.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is used because the overridden getContext calls this method, and
            // calling it here would recurse.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the monitor once the manager exists; the second check inside
        // stops two threads from both creating one.
        if (generatedComponent == null) {
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless disableGetContextFix was recorded as true,
        // in which case the wrapper kept from earlier is returned even after detach.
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
        // Attaching again must give the same activity that FragmentComponentManager.findActivity reports for the current manager,
        // or checkState throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the type checks of the component and the fragment remain.
            DailyAnalystsRatingsComponent hiltComponent = (DailyAnalystsRatingsComponent) generatedComponent();
            DailyAnalystsRatingsFragment fragment = (DailyAnalystsRatingsFragment) this;
            hiltComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the type checks of the component and the fragment remain.
            DailyAnalystsRatingsComponent hiltComponent = (DailyAnalystsRatingsComponent) generatedComponent();
            DailyAnalystsRatingsFragment fragment = (DailyAnalystsRatingsFragment) this;
            hiltComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, so the one from super keeps its context
        // while views inflated here get the fragment-bound wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
