/*
 * Fragment base that inflates the ETF holdings layout and gives the fragment a component context.
 * When it attaches, it injects a logo provider and an analytics tracker from the singleton
 * component. generatedComponent builds the fragment component manager lazily. Both onAttach
 * overloads fix the wrapped context first and then inject once. getContext and onGetLayoutInflater
 * return the wrapped context in place of the raw host.
 */
package etf.holdings.view;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;

import app.portfolio.StockMarker;

import com.welmebex.android.R;

import analytics.AnalyticsTracker;

public abstract class BaseEtfHoldingsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created from the first non-null host context and kept afterwards.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile for the unlocked check in generatedComponent.
     */
    public volatile FragmentComponentManager componentHolder = null;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFields; this flag limits it to one run.
     */
    public boolean injected = false;

    public BaseEtfHoldingsFragment() {
        super(R.layout.fragment_etf_holdings);
    }

    /**
     * Does nothing once componentContext is set, so a later host context can't swap the wrapper or
     * the flag.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The cast means only EtfHoldingsFragment may extend this class; both providers come from the
     * singleton component, reached through the activity component.
     */
    public final void injectFields() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        EtfHoldingsFragment etfHoldingsFragment = (EtfHoldingsFragment) this;
        AppComponent appComponent = ((ActivityComponentImpl) generatedComponent()).singletonComponent;
        etfHoldingsFragment.logoProvider = (StockMarker) appComponent.provider28.get();
        etfHoldingsFragment.analytics = (AnalyticsTracker) appComponent.provider2.get();
    }

    @Override // GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner one keeps two threads from each creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context this returns null, unless disableGetContextFix is set. Otherwise it returns
        // the wrapped context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        boolean z = true;
        // The first attach has no currentContext and passes. A later attach to a different activity fails
        // the check.
        if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
            z = false;
        }
        // Fails with this message when the fragment is attached again to a different activity than
        // the one its wrapper holds.
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // This overload skips the same-activity check that the Activity overload performs.
        super.onAttach(context);
        initializeComponentContext();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the fragment's component context through the cloned inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
