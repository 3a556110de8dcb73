/*
 * Hilt base for EtfScreenerFragment that gives the fragment a component-backed context, layout
 * inflater and view-model factory. Attaching builds the context wrapper first and then runs
 * inject, which obtains the fragment component through generatedComponent and pulls a StockMarker
 * from the singleton component's provider. Flags and null checks keep both steps to a single
 * effective run per instance.
 */
package app.screener.etf;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivityComponentImpl;
import app.portfolio.StockMarker;

import dagger.hilt.internal.Preconditions;

import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;


import ui.compose.ComposableFragment;


public abstract class EtfScreenerHiltFragment extends ComposableFragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Example: the first attach sees a null wrapper and passes; a second attach to the same
        // activity also passes, while one to a different activity makes checkState throw.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before inject, since building the component relies on this
        // fragment being attached.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses the superclass context directly, since the overridden getContext calls this
            // method and would loop.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Flipped before any lookup, so a repeated attach never resolves the component twice.
            this.injected = true;
            EtfScreenerInjector entryPoint = (EtfScreenerInjector) generatedComponent();
            EtfScreenerFragment fragment = (EtfScreenerFragment) this;
            // The component is cast to ActivityComponentImpl to reach the singleton component's
            // StockMarker provider.
            StockMarker stockMarker = (StockMarker) ((ActivityComponentImpl) entryPoint).singletonComponent.stockMarkerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Only the first caller to find the volatile field null under the lock creates the
            // manager; the rest reuse it.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, callers get null instead of a wrapper built
        // around a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped for this fragment rather than the plain host
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory the framework default so it can serve view models this
        // fragment requests.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
