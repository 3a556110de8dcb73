/*
 * Wires Hilt dependencies into a stock-details dialog fragment whose concrete type is
 * MyPerformanceFrag. Each attach wraps the base context once and then injects once: the analytics
 * tracker and stock marker come from the singleton component, which is reached through the lazily
 * built FragmentComponentManager. getContext and the layout inflater expose the wrapped context
 * instead of the base one.
 */
package app.myperformance;

import app.binding2.AppComponent;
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

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import com.welmebex.android.ui.myperformance.MyPerformanceFrag;
import app.binding2.ActivityComponentImpl;
import app.portfolio.StockMarker;
import app.stockdetails.StockDetailsDialogFragment;

public abstract class HiltMyPerformanceFragment extends StockDetailsDialogFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Read without the lock in generatedComponent; volatile makes a manager published by one
     * thread visible, fully built, to the others.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Flipped before the fields are assigned, so if getting the component throws, a later attach
     * does not try again.
     */
    public boolean injected = false;

    /**
     * Created lazily from whichever context is attached first. disableGetContextFix is fixed at that
     * moment and never updated on later attaches.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;

            MyPerformanceInjector component = (MyPerformanceInjector) generatedComponent();
            MyPerformanceFrag frag = (MyPerformanceFrag) this;
            // Both dependencies are taken from the application-wide singleton component, which is
            // reached through the activity component cast.
            AppComponent singleton = ((ActivityComponentImpl) component).singletonComponent;
            frag.analytics = (AnalyticsTracker) singleton.analyticsProvider.get();
            frag.logoProvider = (StockMarker) singleton.stockMarkerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the lock is taken only while the manager is still null, and the
        // inner check keeps a second thread from building another one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no attached context and no detached-context allowance, callers get null. In every
        // other case they get componentContext, not the base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            // Because disableGetContextFix defaults to false, any call made before the first
            // attach returns here.
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory gets the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Passes on the first attach or on a reattach to the same activity; reattaching to another
        // activity fails the state check with the message below.
        boolean sameActivity = currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one skips the same-activity check before initializing
        // and injecting.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a new ContextWrapper built around the fragment in
        // place of the inflater's own context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
