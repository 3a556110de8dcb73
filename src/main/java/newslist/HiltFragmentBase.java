package newslist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivityComponentImpl;
import app.binding2.PagingHelper;
import ic.AnalyticsTracker;

import com.welmebex.android.R;
import com.welmebex.android.ui.news.list.NewsListFragment;

public abstract class HiltFragmentBase extends Fragment implements pj.b_2 {
    /**
     * Volatile so the double-checked creation in e() hands other threads a fully built instance.
     */
    public volatile dagger.hilt.android.internal.managers.h_2 componentImpl;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    /**
     * Captured once, when the component manager is first built; getContext relies on it after the
     * host context is gone.
     */
    public boolean contextAvailable;
    public boolean injected = false;

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextAvailable = yg.k_2.X(super.getContext());
        }
    }

    // Creates the component manager once, using double-checked locking.
    @Override
    public final Object e() {
        if (this.componentImpl == null) {
            synchronized (this.componentLock) {
                if (this.componentImpl == null) {
                    this.componentImpl = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return this.componentImpl.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and none was captured; otherwise callers
        // get the wrapping manager.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nj.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 currentManager = this.componentManager;
        // Passes only on the first attach or when re-attached to the same activity; any other
        // context triggers the message shown.
        l1.n_2.h(currentManager == null || dagger.hilt.android.internal.managers.h_2.b(currentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The manager must exist before injection, which resolves the component through e().
        initComponentManager();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the wrapping context rather than the host's own.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before the lookups, so a failure below is not retried on a later attach.
            this.injected = true;
            // Only valid when the concrete subclass is NewsListFragment; any other subclass fails
            // this cast.
            NewsListFragment newsListFragment = (NewsListFragment) this;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) ((FennoFenComposables) e());
            newsListFragment.pagingHelper = (PagingHelper) activityComponentImpl.pagingHelperProvider.get();
            newsListFragment.analytics = (AnalyticsTracker) activityComponentImpl.singletonComponent.provider2.get();
        }
    }

    public HiltFragmentBase() {
        // The androidx Fragment inflates this layout by default in onCreateView.
        super(R.layout.news_list_fragment);
    }
}
