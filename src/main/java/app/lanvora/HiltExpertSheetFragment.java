/*
 * Hilt base for the WelraRio bottom sheet dialog fragment. It wraps the host context once in a
 * component-aware ContextWrapper, creates one FragmentComponentManager on first demand and
 * performs a single injection on attach. The wrapped context is what getContext returns while
 * attached and what onGetLayoutInflater clones into, so dialog views and ViewModel factories use
 * the fragment's component. Both onAttach overloads share componentContext and injected, so the
 * later call skips the setup.
 */
package app.lanvora;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class HiltExpertSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so that the first, unlocked null check in generatedComponent only ever sees a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The null guard makes this a one-shot: the first context seen fixes both the wrapper and the
     * disableGetContextFix value.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // The repeated check inside the lock stops a second thread from replacing a
                // manager another thread just created.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // After detach, super.getContext() is null. This then yields null, or the stale wrapper if
        // the fix is disabled for that context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when a wrapper already exists and its activity differs from the one now
        // attaching, for example when the same instance is attached to a new activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // Marked before the cast and lookup, so the Context overload running later sees it set
            // and skips.
            this.injected = true;
            WelraRioEntryPoint injector = (WelraRioEntryPoint) generatedComponent();
            WelraRioDialogFragment dialogFragment = (WelraRioDialogFragment) this;
            // The injector is only null-checked; nothing is assigned to WelraRioDialogFragment
            // here.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            WelraRioEntryPoint injector = (WelraRioEntryPoint) generatedComponent();
            WelraRioDialogFragment dialogFragment = (WelraRioDialogFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt over a component wrapper so views inflated for the dialog
        // resolve through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
