package app.ui.campaign;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;

import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;
import app.filters.PopupCampaignManager;

import com.welmebex.android.R;
import com.welmebex.android.ui.billing.popupdialogs.SeldenixCampaignDialogFragment;

import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.l_2;

/**
 * Base for SeldenixCampaignDialogFragment; its members are injected once, on the first onAttach.
 */
public abstract class SeldenixCampaignHiltDialog extends DialogFragment implements pj.b_2 {
    public l_2 componentManager;
    public boolean contextInjected;
    public volatile h_2 componentHolder;
    public final Object componentLock;
    public boolean injected;

    public SeldenixCampaignHiltDialog() {
        // The layout id goes to DialogFragment as its content view.
        super(R.layout.seldenix_campaign_popup);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Built at most once, and only after super.getContext() is set; contextInjected is fixed at
     * that moment.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new l_2(context, this);
            this.contextInjected = yg.k_2.X(super.getContext());
        }
    }

    /**
     * injected is set first, so the other onAttach overload skips this and a provider that throws
     * is not retried.
     */
    public final void injectDialog() {
        if (!this.injected) {
            this.injected = true;
            SeldenixCampaignDialogFragment_GeneratedInjector injector = (SeldenixCampaignDialogFragment_GeneratedInjector) e();
            // Throws ClassCastException unless this is an SeldenixCampaignDialogFragment.
            SeldenixCampaignDialogFragment fragment = (SeldenixCampaignDialogFragment) this;
            AppComponent appComponent = ((ActivityComponentImpl) injector).appComponent;
            fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
            fragment.popupCampaignManager = (PopupCampaignManager) appComponent.popupCampaignManagerProvider.get();
        }
    }

    @Override
    public final Object e() {
        // Double-checked: the lock is taken only while componentHolder is null, so at most one
        // holder is created.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new h_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    // Returns the Hilt context wrapper instead of the plain host context.
    @Override
    public final Context getContext() {
        // Null before attach; once contextInjected is true, the manager is returned even after
        // super.getContext() turns null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nj.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentManager, so it holds any earlier attach's manager; a new dialog
        // has null here and passes.
        l_2 contextWrapper = this.componentManager;
        l1.n_2.h(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectDialog();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectDialog();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(new l_2(layoutInflater, this));
    }
}
