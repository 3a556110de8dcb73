/*
 * Hilt base for a bottom-sheet dialog fragment. On attach, it wraps the host context in a
 * component context and lazily creates one FragmentComponentManager under a lock. It then runs a
 * one-time injection step that casts this to EtfScreenerFilterDialog, so another subclass would
 * fail with ClassCastException. Both onAttach overloads call super first, so super.getContext() is
 * non-null when the wrapper is built. View model factories and layout inflation also go through
 * Hilt.
 */
package app.fragment.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;



public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    /**
     * The body runs only while componentContext is null, so the wrapper and the flag keep the base
     * context from the first call.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, as the base class does, unless disableGetContextFix is already
        // set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Once past the null check, callers always get the wrapper and never the raw base context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory takes the default factory as its fallback for view models it
        // does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field shows a published manager to other threads,
        // and the lock means at most one manager is created per fragment.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // The first attach passes because componentContext is still null. A later attach fails
        // only if the wrapped context's activity differs from the new one.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag limits injection to one run, because both overloads can run during a
        // single attach.
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) generatedComponent();
            // No members to inject; the casts only verify the component and fragment types
            EtfScreenerFilterDialog temp = ((EtfScreenerFilterDialog) this);

            // The getClass call throws NullPointerException if generatedComponent() returned null.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) generatedComponent();
            // No members to inject; the casts only verify the component and fragment types
            EtfScreenerFilterDialog temp = ((EtfScreenerFilterDialog) this);

            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a new context around the inflater, so views inflated here reach this
        // fragment through their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
