/*
 * Base fragment that injects the ETF overview screen's AnalyticsTracker before the subclass uses
 * it. The first attach wraps the host context in a component context, builds a
 * FragmentComponentManager on demand, and copies the tracker from the singleton component into
 * EtfOverviewFragment. Later attaches reuse the same wrapper and skip injection. The wrapped
 * context is also what getContext returns and what the layout inflater is cloned with.
 */
package app.etf.overview;

import dagger.hilt.internal.GeneratedComponentManager;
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

import com.welmebex.android.R;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import dagger.hilt.internal.Preconditions;

public abstract class HiltEtfOverviewFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile because the first null test in generatedComponent runs without the lock.
     */
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object componentLock = new Object();
    /**
     * Set on the first injectFragment call, before the component lookup, so every later attach
     * returns early.
     */
    public boolean injected = false;
    public boolean disableGetContextFix;

    public HiltEtfOverviewFragment() {
        // Fragment's constructor takes the layout id, so its default onCreateView inflates
        // fragment_etf_overview.
        super(R.layout.fragment_etf_overview);
    }

    /**
     * Created lazily and only once. disableGetContextFix keeps getContext answering correctly after the
     * host context becomes null.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManagerLazy == null) {
            // The inner null test inside the lock means two threads racing past the outer test
            // still create only one manager.
            synchronized (this.componentLock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerLazy.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only if the host context is gone and was not a Hilt context. In every other case
        // callers receive the component context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is kept as the delegate, so view models without an injection binding
        // are still created the usual way.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext runs, so it is null on the first attach and
        // the check below passes.
        ContextWrapper currentContext = this.componentContext;
        // Re-attaching is allowed only for the same activity that FragmentComponentManager.findActivity reports for the existing
        // context.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see the component wrapper as their context, not the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // this is cast to EtfOverviewFragment and the component to ActivityComponentImpl; any
        // other runtime type throws ClassCastException. The tracker is read from
        // singletonComponent.analyticsTrackerProvider.
        EtfOverviewComponent etfOverviewComponent = (EtfOverviewComponent) generatedComponent();
        ((EtfOverviewFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) etfOverviewComponent).singletonComponent.analyticsTrackerProvider.get();
    }
}
