/*
 * Hilt base for WelvaRaFilterDialog that builds its component context and a single
 * FragmentComponentManager the same way as the other fragment bases. Both onAttach overloads call
 * super, then initializeComponentContext, then injectFields, in that order. That order makes the
 * wrapper exist before the component is requested. injectFields reads a provider from the
 * activity-retained component and stores the result in the dialog's globalFilterPrefs.
 */
package app.welvara.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivityComponentImpl;

import app.filters.GlobalFilterPrefs;

import com.welmebex.android.ui.welvara.filters.WelvaRaFilterDialog;






/**
 * Hilt base for WelvaRaFilterDialog; unlike the other bases it injects a field,
 * globalFilterPrefs.
 */
public abstract class HiltWelvaRaDialogBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // Returns null before attach unless disableGetContextFix was already set.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Once past the null check, the wrapper built from the first base context is always
        // returned.
        initializeComponentContext();
        return componentContext;
    }

    /**
     * The body runs only while componentContext is null, so the wrapper and flag are fixed by the
     * first call.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models not provided by Hilt fall back to the default factory passed here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock means concurrent first calls create only one manager.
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
        // A first attach passes because componentContext is null. A later attach fails if the
        // wrapped context's activity differs from the new activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // injectFields does nothing after its first run, so this second attach path does not
        // inject again.
        injectFields();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call builds a new wrapper around the inflater, so inflated views find this dialog
        // through their context.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    public final void injectFields() {
        // The flag is set before the lookup, so a later attach does not repeat the lookup even if
        // the first attempt threw.
        if (!injected) {
            injected = true;
            WelvaRaFilterDialogComponent component = (WelvaRaFilterDialogComponent) generatedComponent();


            WelvaRaFilterDialog frg = ((WelvaRaFilterDialog) this);
            // generatedComponent() must return an ActivityComponentImpl and this must be a
            // WelvaRaFilterDialog, or a ClassCastException is thrown.
            frg.globalFilterPrefs = (GlobalFilterPrefs) ((ActivityComponentImpl) component).activityRetainedComponent.provider8.get();
        }
    }
}
