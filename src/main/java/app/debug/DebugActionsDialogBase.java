/*
 * Wires dependency injection and a component-aware context into DebugActionsFragment, a dialog
 * built from the debug_actions_fragment layout. Attaching drives the flow: super.onAttach sets the
 * base context, initializeComponentContext wraps it once, and injectFragment takes the component
 * from generatedComponent and fills the fragment's settings, four limit sources, popup manager,
 * analytics and login reporter. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then expose that wrapper, so views and view models resolve
 * through the same component. componentContext, injected and the lazily built manager are shared
 * state that keep this setup to a single run.
 */
package app.debug;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.main.debug.DebugActionsFragment;

import analytics.AnalyticsTracker;
import app.api.WelmeBexApi;
import app.auth.ApiErrorReporter;
import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;
import app.filters.PopupCampaignManager;
import app.portfolio.LimitStatusSource;
import app.portfolio.PortfoliosProvider;

import resources.AppSettings;

public abstract class DebugActionsDialogBase extends DialogFragment implements GeneratedComponentManager {
    /**
     * Stays null until initializeComponentContext first runs; after that the same wrapper is
     * reused for the fragment's lifetime.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile lets the unlocked first check in generatedComponent see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before any field is assigned, so a second attach leaves the injected fields as they are.
     */
    public boolean injected = false;

    public DebugActionsDialogBase() {
        super(R.layout.debug_actions_fragment);
    }

    /**
     * Reads super.getContext() rather than this.getContext(), because the override calls back into
     * this method and would recurse while componentContext is null.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the fragment's dependencies only once.
    public final void injectFragment() {
        if(injected) return;
        this.injected = true;
        // Both this cast and the cast to ActivityComponentImpl below must hold for the object
        // generatedComponent returns, or injection throws ClassCastException.
        DebugInjector injector = (DebugInjector) generatedComponent();
        DebugActionsFragment fragment1 = (DebugActionsFragment) this;
        AppComponent app = ((ActivityComponentImpl) injector).singletonComponent;
        fragment1.settings = (AppSettings) app.provider13.get();
        // Providers 31 to 34 feed the media, overview, forecasts and stock analysis limits
        // respectively; swapping numbers would change which limit each field tracks.
        fragment1.mediaLimit = (LimitStatusSource) app.provider31.get();
        fragment1.overviewLimit = (LimitStatusSource) app.provider32.get();
        fragment1.forecastsLimit = (LimitStatusSource) app.provider33.get();
        fragment1.stockAnalysisLimit = (LimitStatusSource) app.provider34.get();
        fragment1.stockPopupRepository = (PopupCampaignManager) app.provider24.get();
        fragment1.analytics = (AnalyticsTracker) app.provider2.get();
        // A fresh ApiErrorReporter is constructed per injection from the settings, API, analytics
        // and portfolios providers rather than fetched ready-made.
        fragment1.loginProvider = new ApiErrorReporter((AppSettings) app.provider13.get(), (WelmeBexApi) app.provider6.get(), (AnalyticsTracker) app.provider2.get(), (PortfoliosProvider) app.provider14.get());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips locking once the manager exists; the inner test
        // under componentLock stops two racing threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context = null;
        // Returns null only when there is no base context and disableGetContextFix is false. Otherwise the
        // currentContext is created once and the same one is returned each time.
        if (super.getContext() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            this.initializeComponentContext();
            context = this.componentContext;
        }
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach runs first so super.getContext() is already set when
        // initializeComponentContext wraps it.
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails if the fragment is attached again to an activity other than the one its existing
        // currentContext was built for.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // When both onAttach overloads run for one attach, the null check and the injected flag
        // make the second pass do nothing.
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }
}
