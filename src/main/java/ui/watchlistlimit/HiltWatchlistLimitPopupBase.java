/*
 * Hilt base for WatchlistLimitPopup, a ComposableDialogFragment: it lazily builds one
 * FragmentComponentManager, gives getContext and the layout inflater a wrapped context, and on the
 * first attach injects a crypto feed source, an analytics tracker and app settings from the
 * singleton component. The wrapper is made from the host context, so it first exists once
 * onAttach, or getContext with a host context present, has run. The injected flag stops a later
 * attach from injecting again.
 */
package ui.watchlistlimit;

import analytics.AnalyticsTracker;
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

import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;
import app.portfolio.CryptoFeedSource;
import resources.AppSettings;
import ui.compose.ComposableDialogFragment;

import com.welmebex.android.ui.watchlistlimit.WatchlistLimitPopup;


public abstract class HiltWatchlistLimitPopupBase extends ComposableDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so a thread that sees a non-null value from generatedComponent() also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentImpl;
    /**
     * Monitor used only to guard the first creation of componentImpl.
     */
    public final Object componentLock = new Object();
    /**
     * Built once by initializeComponentContext and kept; getContext and injection rely on it
     * instead of the raw host context.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the host context together with componentContext; when true, getContext keeps
     * returning the wrapper after the host context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Flipped before injection starts, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Both onAttach overloads and getContext call this; the null check means the wrapper and
        // flag are computed only on the first call.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When detached the host context is null; unless the fix is disabled, null is returned
        // instead of the stored wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory to Hilt's fragment factory, whose result replaces
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // The first attach passes because no wrapper exists yet; later attaches must come from the
        // activity the wrapper belongs to, or this throws.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must precede injection, because injectIfNeeded resolves the component through generatedComponent().
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, without the activity check.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context so views inflated here get the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Requires that only WatchlistLimitPopup extends this base, and that the component is
            // an ActivityComponentImpl implementing WatchlistLimitInjector; otherwise a
            // ClassCastException is thrown.
            WatchlistLimitPopup watchlistLimitPopup = (WatchlistLimitPopup) this;
            // All three dependencies come from the singleton component reached through the
            // activity component.
            AppComponent singletonComponent = ((ActivityComponentImpl) ((WatchlistLimitInjector) generatedComponent())).singletonComponent;
            watchlistLimitPopup.cryptoFeedSource = (CryptoFeedSource) singletonComponent.provider18.get();
            watchlistLimitPopup.analytics = (AnalyticsTracker) singletonComponent.provider2.get();
            watchlistLimitPopup.settings = (AppSettings) singletonComponent.provider13.get();
        }
    }
}
