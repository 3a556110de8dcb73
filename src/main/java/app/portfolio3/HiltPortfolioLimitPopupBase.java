/*
 * Sets up PortfolioLimitPopup, a composable dialog fragment, with a Hilt component and a wrapped
 * context, and injects its settings and analytics fields from the app-wide singleton component.
 * Either onAttach overload first creates the context wrapper, then injects; the injected flag and
 * the null check on componentContext keep each of these to a single run per instance.
 * generatedComponent creates its FragmentComponentManager lazily under componentLock and reuses
 * it, and the component it returns is what injectMembers casts to reach the providers.
 */
package app.portfolio3;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;
import resources.AppSettings;
import ui.compose.ComposableDialogFragment;
import com.welmebex.android.ui.portfolio.portfoliolimit.PortfolioLimitPopup;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import analytics.AnalyticsTracker;

import dagger.hilt.internal.Preconditions;



public abstract class HiltPortfolioLimitPopupBase
        extends ComposableDialogFragment
        implements GeneratedComponentManager {

    /**
     * Volatile backing for the double-checked creation in generatedComponent; it is written at
     * most once.
     */
    public volatile FragmentComponentManager generatedComponentHolder;

    public final Object componentLock = new Object();

    /**
     * Guards injectMembers; it is set before the lookup, so a repeated onAttach does not assign
     * settings or analytics again.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    /**
     * Read once, together with the wrapper; when true, getContext returns the wrapper even after
     * the host context is gone.
     */
    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            injected = true;
            PortfolioFragmentInjector component = (PortfolioFragmentInjector) generatedComponent();
            PortfolioLimitPopup popup = (PortfolioLimitPopup) this;
            // Both fields come from the same singleton component, provider13 for settings and
            // provider2 for analytics, and the casts require an ActivityComponentImpl.
            AppComponent appComponent = ((ActivityComponentImpl) component).singletonComponent;
            popup.settings = (AppSettings) appComponent.provider13.get();
            popup.analytics = (AnalyticsTracker) appComponent.provider2.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless the flag from initializeComponentContext allows
        // returning the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initializeComponentContext();
            return componentContext;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentHolder == null) {
            // Only the first caller that finds the field null builds the manager; the re-check
            // under the lock stops a second caller from building another.
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ContextWrapper currentContext = this.componentContext;
        // Rejects a second attach to a different activity by comparing the existing wrapper's
        // activity with the new one.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectMembers();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);

        initializeComponentContext();
        injectMembers();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is bound to a fragment-aware wrapper, so views it inflates see
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
