/*
 * A fragment base whose componentKind picks one of two Hilt injection paths: 0 fills
 * NewsTabsFragment fields and any other value fills PortfolioFragment fields. Both onAttach
 * overloads first build componentContext, a FragmentComponentManager wrapper around the base
 * context, and then call injectFragment. getContext hands out that wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper. The fields componentContext,
 * disableGetContextFix and injectStarted are shared by all of these methods, and injectStarted
 * keeps injection to a single run per instance.
 */
package app.news4;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.binding2.ActivityComponentImpl;
import app.mainnav.DeepLinkHandler;
import app.mainnav.NotificationsFragment2;
import app.portfolio.StockMarker;
import app.portfolio2.PortfolioCallbacks;
import app.portfolio2.PortfolioFragment;
import analytics.AnalyticsTracker;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends NotificationsFragment2 {

    /**
     * 0 selects the news-tabs branch in every switch of this class; every other value falls to the
     * default portfolio branch.
     */
    public final int componentKind;

    public InjectableFragment(int layoutID, int componentKind) {
        super(layoutID);
        this.componentKind = componentKind;
    }

    /**
     * Set before the fields are assigned, so a second onAttach call, from either overload, skips
     * injection entirely.
     */
    public boolean injectStarted = false;

    /**
     * Lets getContext keep answering after the base context is gone, if FragmentGetContextFix.isFragmentGetContextFixDisabled returned true.
     */
    public boolean disableGetContextFix;
    /**
     * Null until ensureComponent or ensureComponentLazy runs, and it is never reset afterwards, so
     * the first wrapper is kept for the life of the fragment.
     */
    public ContextWrapper componentContext;

    /**
     * Builds componentContext only once; later calls keep the first instance.
     */
    private void ensureComponent() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Same body as ensureComponent; only the non-zero componentKind branches call it.
     */
    private void ensureComponentLazy() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectFragment() {
        switch (this.componentKind) {
            case 0:
                if (!injectStarted) {
                    injectStarted = true;
                    InjectableFragment rawFragment = this;
                    // The casts need generatedComponent to be a NewsFeedInjector and this to be a
                    // NewsTabsFragment; a mismatched componentKind throws ClassCastException.
                    NewsFeedInjector component = (NewsFeedInjector) generatedComponent();
                    ((NewsTabsFragment)rawFragment).analytics = (AnalyticsTracker) ((ActivityComponentImpl) component).singletonComponent.provider2.get();
                    // resolved from the singleton component, the instance itself is not stored
                    DeepLinkHandler deepLinkHandler = (DeepLinkHandler) ((ActivityComponentImpl) component).singletonComponent.provider0.get();
                }
                return;
            // Any componentKind other than 0 lands here.
            default:
                if (!injectStarted) {
                    injectStarted = true;
                    InjectableFragment rawFragment = this;
                    // Mirrors case 0 but needs PortfolioCallbacks and PortfolioFragment; analytics
                    // again comes from provider2 and logoProvider from provider28.
                    PortfolioCallbacks component = (PortfolioCallbacks) generatedComponent();
                    ((PortfolioFragment)rawFragment).analytics = (AnalyticsTracker) ((ActivityComponentImpl) component).singletonComponent.provider2.get();
                    ((PortfolioFragment)rawFragment).logoProvider = (StockMarker) ((ActivityComponentImpl) component).singletonComponent.provider28.get();
                }
                return;
        }
    }

    /**
     * Returns null before attachment unless the fix flag was recorded; otherwise builds
     * componentContext on demand and returns it.
     */
    @Override
    public final Context getContext() {
        switch (this.componentKind) {
            case 0:
                // Before attachment there is no base context, so null is returned unless
                // disableGetContextFix was set.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                // Callers get componentContext, never the base context itself.
                ensureComponent();
                return componentContext;
            default:
                // Same null rule as case 0.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                ensureComponentLazy();
                return componentContext;
        }
    }

    /**
     * Attaches, checks the host is unchanged, builds componentContext, then injects; the wrapper
     * exists before injectFragment runs.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (this.componentKind) {
            case 0:
                super.onAttach(activity);
                // Passes Preconditions.checkState the condition that no manager exists yet or it was built for this
                // same activity.
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // On a repeat attach to the same activity, componentContext is already set, so the
                // existing wrapper is kept.
                ensureComponent();
                injectFragment();
                return;
            default:
                super.onAttach(activity);
                // First attach passes because componentContext is null; a re-attach to the same
                // activity passes; a re-attach to a different activity fails the check with the
                // given message.
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentLazy();
                injectFragment();
                return;
        }
    }

    /**
     * Unlike the Activity overload, this overload does no host-consistency check before building
     * the context and injecting.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.componentKind) {
            case 0:
                super.onAttach(context);
                ensureComponent();
                injectFragment();
                return;
            default:
                // If both onAttach overloads run, the componentContext null test and the
                // injectStarted test make the second pass do nothing new.
                super.onAttach(context);
                ensureComponentLazy();
                injectFragment();
                return;
        }
    }

    /**
     * Both branches are identical: they take the superclass inflater and clone it into a new
     * component wrapper built around that inflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.componentKind) {
            case 0: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                // Each call wraps the inflater in a new ContextWrapper rather than reusing componentContext.
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
            default: {
                LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
                return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
            }
        }
    }

}
