/*
 * Hilt base for NewsListFragment: it lazily builds one FragmentComponentManager, gives getContext
 * and the layout inflater a wrapped context, and on attach injects a paging helper and an
 * analytics tracker into the concrete fragment. The wrapper is made from the host context, so it
 * first exists once onAttach, or getContext with a host context present, has run. The injected
 * flag stops a second attach from injecting again.
 */
package newslist;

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
import app.binding2.ProviderHolder4;
import analytics.AnalyticsTracker;

import com.welmebex.android.R;
import com.welmebex.android.ui.news.list.NewsListFragment;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built instance.
     */
    public volatile FragmentComponentManager componentImpl;
    /**
     * Monitor used only to guard the first creation of componentImpl.
     */
    public final Object componentLock = new Object();
    /**
     * Built once by initializeComponentContext and then kept; getContext returns it in place of
     * the host context.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context together with componentContext; when true, getContext keeps
     * returning the stored wrapper after the host context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Set before any field is assigned, so a later onAttach skips injection.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // The null check makes repeat calls harmless: both onAttach overloads and getContext call
        // this, but the wrapper and flag are computed only on the first call.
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
        // After detach the host context is null; unless the fix is disabled this returns null,
        // otherwise the stored wrapper is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to Hilt's fragment factory, whose result is used in
        // its place.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // On first attach the wrapper is null and the check passes; afterwards the wrapper's
        // activity must be the one now passed in, or this throws.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The manager must exist before injection, which resolves the component through generatedComponent().
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapped context, so views inflated for this fragment get the
        // Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The casts require that only NewsListFragment extends this base and that the
            // component is an ActivityComponentImpl implementing NewsListInjector; otherwise a
            // ClassCastException is thrown.
            NewsListFragment newsListFragment = (NewsListFragment) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) ((NewsListInjector) generatedComponent());
            newsListFragment.pagingHelper = (ProviderHolder4) activityComponentImpl.provider4.get();
            newsListFragment.analytics = (AnalyticsTracker) activityComponentImpl.singletonComponent.provider2.get();
        }
    }

    public HiltFragmentBase() {
        // Passes the layout resource to Fragment so its default view creation inflates the news
        // list layout.
        super(R.layout.news_list_fragment);
    }
}
