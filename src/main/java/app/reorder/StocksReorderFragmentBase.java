/*
 * Sets up injection for PortfolioReorderFragment, a plain Fragment inflated from
 * stocks_reorder_frag. Attaching wraps the base context once, then injectFragment takes the
 * component from generatedComponent and assigns analytics from the singleton component and
 * providerHolder from the activity-level provider5. getContext returns that wrapper,
 * onGetLayoutInflater builds a component-aware one for inflation, and
 * getDefaultViewModelProviderFactory routes view model creation through the fragment factory.
 */
package app.reorder;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.portfolio.reorder.PortfolioReorderFragment;

import app.binding2.ActivityComponentImpl;
import app.binding2.ProviderHolder5;

public abstract class StocksReorderFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Null before the first attach-time setup; once set it is never replaced.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before any assignment; later injectFragment calls return at once.
     */
    public boolean injected = false;

    public StocksReorderFragmentBase() {
        super(R.layout.stocks_reorder_frag);
    }

    /**
     * super.getContext() is used directly since this class's getContext calls this method and
     * would loop while componentContext is null.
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
        ReorderInjector injector = (ReorderInjector) generatedComponent();
        PortfolioReorderFragment reorderFragment = (PortfolioReorderFragment) this;
        // Same object as injector, seen as ActivityComponentImpl: analytics comes from its
        // singletonComponent, while providerHolder comes from its own provider5.
        ActivityComponentImpl component = (ActivityComponentImpl) injector;
        reorderFragment.analytics = (AnalyticsTracker) component.singletonComponent.provider2.get();
        reorderFragment.providerHolder = (ProviderHolder5) component.provider5.get();
    }

    @Override
    public final Object generatedComponent() {
        // The first null test avoids the lock after construction; the second, inside
        // componentLock, keeps two threads from both creating a manager.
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
        // Null only before attach with disableGetContextFix false. Otherwise the lazily created currentContext is
        // returned.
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
        // Wraps the default factory so view models requested by this fragment go through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        // Runs first so the base context exists before it is wrapped.
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails when reattached to a different activity than the one the existing currentContext belongs
        // to.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity check on this path; setup and injection are idempotent, so calling it after
        // the Activity overload changes nothing.
        this.initializeComponentContext();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around its own context tied to this fragment, so
        // inflated views reach the component.
        LayoutInflater cloned = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return cloned;
    }
}
