/*
 * Adds Hilt injection to a Fragment through FragmentComponentManager. On attach, a component-aware
 * ContextWrapper is built once around the host context, and inject() then takes the activity-level
 * component and stores a FinancialsViewModelFactory on the FinancialsFragment subclass. getContext
 * and onGetLayoutInflater hand out that wrapper, so lookups and inflated views go through the
 * component.
 */
package financials;

import android.content.ContextWrapper;
import app.binding2.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.welmebex.android.R;
import com.welmebex.android.ui.financials.FinancialsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import di.FinancialsViewModelFactory;

public abstract class HiltFinancialsFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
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
            // The component is cast to ActivityComponentImpl and this instance to
            // FinancialsFragment, so only that subclass can extend this base; any other subclass
            // throws ClassCastException here.
            ActivityComponentImpl financialsFragment_GeneratedInjector = (ActivityComponentImpl) generatedComponent();
            ((FinancialsFragment) this).viewModelFactory = new FinancialsViewModelFactory(financialsFragment_GeneratedInjector);
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock: a thread that waited on componentLock finds the
                // manager already made and does not replace it.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, before attach or after detach, this returns null, unless the fix
        // flag is set; then a wrapper built earlier is still returned.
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
        // The wrapper outlives detach, so a fragment attached again must land in the activity it
        // was first wrapped for; any other activity fails this check.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both guards make a repeat call a no-op, so running after the Activity overload does no
        // double work.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component-aware wrapper, so views inflated for this fragment
        // can reach its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltFinancialsFragmentBase() {
        // Passing the layout to Fragment(int) lets the default onCreateView inflate it.
        super(R.layout.fragment_financials);
    }
}
