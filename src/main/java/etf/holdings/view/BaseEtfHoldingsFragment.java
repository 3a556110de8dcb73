package etf.holdings.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ContextUtils;
import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;

import app.portfolio.StockMarker;

import com.welmebex.android.R;

import ic.AnalyticsTracker;

/**
 * Base for EtfHoldingsFragment. It builds the component lazily and injects logoProvider and
 * analytics once, on attach.
 */
public abstract class BaseEtfHoldingsFragment extends Fragment implements pj.b_2 {
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public boolean contextFlag;
    public volatile dagger.hilt.android.internal.managers.h_2 componentHolder = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseEtfHoldingsFragment() {
        // Fragment inflates this layout itself, so no view-creation override is needed.
        super(R.layout.fragment_etf_holdings);
    }

    public final void initComponentManager() {
        // Made only once; later calls keep the first wrapper and its flag.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextFlag = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFields() {
        // Attach can run more than once, but fields are set only the first time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // This cast means only EtfHoldingsFragment may extend this class, or a ClassCastException
        // follows.
        EtfHoldingsFragment etfHoldingsFragment = (EtfHoldingsFragment) this;
        AppComponent appComponent = ((ActivityComponentImpl) ((EtfHoldingsComponent) e())).singletonComponent;
        etfHoldingsFragment.logoProvider = (StockMarker) appComponent.provider28.get();
        etfHoldingsFragment.analytics = (AnalyticsTracker) appComponent.provider2.get();
    }

    @Override // pj.b_2
    public final Object e() {
        // Double-checked locking: the holder is built at most once, and volatile lets other
        // threads see it once built.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context this returns null, unless contextFlag is set. Otherwise it returns
        // the wrapped context.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nj.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 manager = this.componentManager;
        boolean z = true;
        // The first attach has no manager and passes. A later attach to a different activity fails
        // the check.
        if (manager != null && dagger.hilt.android.internal.managers.h_2.b(manager) != activity) {
            z = false;
        }
        l1.n_2.h(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // This overload does no same-context check.
        super.onAttach(context);
        initComponentManager();
        injectFields();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context that wraps this fragment.
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
    }
}
