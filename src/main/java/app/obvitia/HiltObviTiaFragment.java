/*
 * Hilt base for ObviTiaFragment that supplies a component-backed context, layout inflater and
 * view-model factory, and injects once on attach. Each onAttach first builds the wrapped context
 * through initializeComponentContext, then calls inject, which reaches the fragment component
 * lazily through generatedComponent. getContext and onGetLayoutInflater hand out wrapped contexts
 * so lookups reach the Hilt component.
 */
package app.obvitia;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.binding2.ActivityComponentImpl;

import dagger.hilt.internal.Preconditions;

import com.welmebex.android.ui.obvitia.ObviTiaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import ui.compose.ComposableFragment;


public abstract class HiltObviTiaFragment extends ComposableFragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Passes on a first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the one now attaching; a reattach to a different activity fails the check with an
        // exception.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both steps are guarded by null and flag checks, so running them again from the other
        // onAttach overload changes nothing.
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
            // Reads super.getContext() rather than this.getContext(), because the override below
            // calls back into this method and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The flag is set before the component is resolved, so any later onAttach skips this
        // block.
        if (!this.injected) {
            this.injected = true;
            ObviTiaEntryPoint entryPoint = (ObviTiaEntryPoint) generatedComponent();
            ObviTiaFragment fragment = (ObviTiaFragment) this;
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((ActivityComponentImpl) entryPoint).singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // Double-checked locking on the volatile field lets concurrent callers create exactly
            // one FragmentComponentManager.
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
        // Returns null while the fragment has no host context, unless the flag read during
        // initialization disables that behaviour.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater so views inflated from it get a context wrapped for this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained from this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
