/*
 * Supplies the Hilt plumbing for the DailyAnalystsFilterDialog bottom sheet. A ContextWrapper
 * bound to this fragment replaces the raw host context, a FragmentComponentManager is created on
 * first request, and both the default view-model factory and the layout inflater are passed
 * through Hilt. Attaching first prepares the wrapped context and then runs the injection step
 * exactly once, using injected as the guard, which works only when the component is a
 * HiltFragmentComponent and the instance is a DailyAnalystsFilterDialog.
 */
package app.ratings.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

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





public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Stays null until the first attach or context request; afterwards the same wrapper is
     * returned by getContext and checked against the activity on each repeat attach.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponent;
    /**
     * Flipped before the injection step so whichever onAttach overload runs second skips it.
     */
    public boolean injected;
    public final Object lock;
    public boolean disableGetContextFix;

    public HiltFragmentBase() {
        super();
        lock = new Object();
        injected = false;
    }

    /**
     * Built once, on first need. disableGetContextFix keeps the result of
     * FragmentGetContextFix.isFragmentGetContextFixDisabled at that moment.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Read from super because this class's getContext itself calls
            // initializeComponentContext.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: most calls return without taking the lock, and the inner test
        // keeps a racing thread from building a second manager.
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
        // Example: before any attach super.getContext is null and disableGetContextFix is still
        // false, so the result is null rather than a wrapper around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt is given the fragment's own default factory and returns the factory this fragment
        // hands out for view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, FragmentComponentManager.b of the existing manager must be this activity, or checkState
        // throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the type checks of the component and the fragment remain.
            HiltFragmentComponent hiltComponent = (HiltFragmentComponent) generatedComponent();
            DailyAnalystsFilterDialog dialog = (DailyAnalystsFilterDialog) this;
            hiltComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload has no same-activity check; it only builds the wrapper if it is still
        // missing and then runs the one-time step.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; only the type checks of the component and the fragment remain.
            HiltFragmentComponent hiltComponent = (HiltFragmentComponent) generatedComponent();
            DailyAnalystsFilterDialog dialog = (DailyAnalystsFilterDialog) this;
            hiltComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a wrapper bound to this fragment; the
        // inflater from super is left unchanged.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
