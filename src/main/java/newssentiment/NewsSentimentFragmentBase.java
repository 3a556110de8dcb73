/*
 * Adds injection to NewsSentimentFragment on top of StockDetailsDialogFragment, with no layout
 * passed to any constructor here. On attach initializeComponentContext wraps the base context a
 * single time, then injectFragment obtains the component through generatedComponent and sets only
 * the analytics tracker from provider2. getContext returns this wrapper, while onGetLayoutInflater
 * and the view model factory build on the fragment's component, so the dialog and its views
 * resolve against one component.
 */
package newssentiment;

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

import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentFragment;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import app.stockdetails.StockDetailsDialogFragment;

public abstract class NewsSentimentFragmentBase extends StockDetailsDialogFragment implements GeneratedComponentManager {
    /**
     * Created lazily from the base context and kept for every later getContext call.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so generatedComponent can read it outside the lock after another thread publishes
     * it.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Runs its body only while componentContext is null, and uses super.getContext() because this
     * class's getContext calls back here.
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
        // injector and component are one object; both casts must succeed or injection fails with
        // ClassCastException.
        NewsSentimentInjector injector = (NewsSentimentInjector) generatedComponent();
        NewsSentimentFragment fragment = (NewsSentimentFragment) this;
        ActivityComponentImpl component = (ActivityComponentImpl) injector;
        fragment.analytics = (AnalyticsTracker) component.singletonComponent.provider2.get();
    }

    @Override
    public final Object generatedComponent() {
        // Checks once without the lock and again under componentLock, so at most one manager is
        // ever created.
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
        // Returns null before attach when disableGetContextFix is false. Otherwise it returns the currentContext,
        // created on first use.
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
        // super.onAttach must run before setup so there is a base context to wrap.
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails if the fragment is attached again to a different activity than the existing
        // currentContext's.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Setup after the check: a first attach creates the wrapper, while a repeat attach to the
        // same activity leaves it and the injected fields untouched.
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
        // The clone gets a wrapper built from the inflater's context rather than componentContext.
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }
}
