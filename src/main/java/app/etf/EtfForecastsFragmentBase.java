/*
 * Fragment base for EtfForecastsFragment that inflates fragment_etf_forecasts by default and
 * injects its analytics tracker through Hilt. Attaching wraps the host context once, checks that
 * any re-attach comes from the same activity, and injects a single time from a lazily built
 * fragment component. getContext and the layout inflater expose the wrapped context. The cast in
 * inject means only EtfForecastsFragment may extend it.
 */
package app.etf;

import android.content.ContextWrapper;
import app.binding2.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import dagger.hilt.internal.Preconditions;

import com.welmebex.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class EtfForecastsFragmentBase extends Fragment implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentImpl;
    public ContextWrapper componentContext;
    public boolean injected = false;

    public EtfForecastsFragmentBase() {
        // Passing the layout id lets Fragment's default onCreateView inflate it, so subclasses
        // need not override that method.
        super(R.layout.fragment_etf_forecasts);
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // A volatile read is followed by a second check under componentLock, so concurrent first
        // calls build only one manager.
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentImpl.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Until the first wrap the flag is false, so a fragment with no host context answers null.
        // With the flag set, the existing wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment that is re-attached to a new activity fails here instead of keeping
        // a wrapper tied to the old activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects the fragment's dependencies from the generated component only once
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            EtfForecastsComponentManager component = (EtfForecastsComponentManager) generatedComponent();
            ((EtfForecastsFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) component).singletonComponent.analyticsProvider.get();
        }
    }
}
