/*
 * Adds Hilt wiring to a bottom sheet dialog fragment: a component context wrapper, a lazily
 * created component manager, a Hilt view-model factory and a wrapped layout inflater. On attach it
 * builds the wrapper, then inject runs once and fills MarketsBottomSheetFragment.analyticsTracker
 * from the singleton component. The component is reached by casting to ActivityComponentImpl and
 * reading singletonComponent, so the generated component must be that class.
 */
package markets;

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

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;
import screener.filters.MarketsFilterStore;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so a manager created under the lock is seen by the unlocked first check in
     * generatedComponent.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set to true before the component is read, so if injection throws it is not attempted again
     * on a later attach.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Built once. disableGetContextFix records the state of the host context at that moment only.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies once.
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Both casts throw ClassCastException if the component is not an ActivityComponentImpl or
        // the subclass is not MarketsBottomSheetFragment.
        MarketsInjector component = (MarketsInjector) generatedComponent();
        MarketsBottomSheetFragment marketsBottomSheetFragment = (MarketsBottomSheetFragment) this;
        AppComponent singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
        // Each get returns what the singleton component's provider supplies; provider2's value is
        // cast to AnalyticsTracker and stored on the fragment.
        MarketsFilterStore filterStore = (MarketsFilterStore) singletonComponent.provider35.get();
        marketsBottomSheetFragment.analyticsTracker = (AnalyticsTracker) singletonComponent.provider2.get();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner test keeps two racing threads from making two managers.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and no ready flag, callers get null instead of a currentContext.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Past the null check, the wrapper is built at most once and the same instance is returned
        // afterwards.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment can take Hilt-provided
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // When a currentContext already exists, the check compares it with this activity and fails on a
        // mismatch.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper first, then injection, so the check above sees the wrapper from any earlier
        // attach and inject runs with the context in place.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, but without the activity match check.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt wrapper so inflated views also reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
