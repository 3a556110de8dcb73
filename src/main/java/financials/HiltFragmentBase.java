/*
 * Gives a bottom-sheet dialog fragment Hilt injection through FragmentComponentManager. Attaching
 * builds a ContextWrapper once over the host context and then runs inject(), which fills
 * filterCache on the FinancialPeriodFilterDialog subclass from the activity-retained component.
 * That wrapper is then what getContext returns and what inflaters are cloned onto.
 */
package financials;

import android.content.ContextWrapper;
import app.binding2.ActivityComponentImpl;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.filters.FinancialPeriodFilterSettings;

public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile, so a thread that skips the lock still reads a completely built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flips to true on the first inject(), so later attach calls keep the existing filterCache.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Only FinancialPeriodFilterDialog can extend this base: the cast below fails for any
            // other subclass, and the value comes from provider1 of the activity-retained
            // component.
            ActivityComponentImpl financialPeriodFilterDialog_GeneratedInjector = (ActivityComponentImpl) generatedComponent();
            ((FinancialPeriodFilterDialog) this).filterCache = (FinancialPeriodFilterSettings) financialPeriodFilterDialog_GeneratedInjector.activityRetainedComponent.provider1.get();
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so that two threads racing past the first check create
                // only one manager.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Reports no context while the dialog has no host, unless the fix flag is set, in which
        // case an existing wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Because componentContext is kept across detach, reattaching to a different activity than
        // the one first wrapped fails here.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper and injection each run once; repeated calls return at their guards.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones onto the component wrapper so views inflated for the dialog resolve through its
        // Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
