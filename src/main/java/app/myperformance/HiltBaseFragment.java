package app.myperformance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ContextUtils;
import checks.Preconditions;
import components.GeneratedComponentManager;
import app.binding2.ActivityComponentImpl;
import dialogs.BaseDialogFragment;
import app.filters.PortfolioActivityFilterStore;
import viewmodel.ViewModelFactoryHelper;

/**
 * Injection casts this to PerformanceFilterDialog, so any other concrete subclass fails on first
 * attach.
 */
public abstract class HiltBaseFragment extends BaseDialogFragment implements GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.h_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built only once, from the first attached context. contextInjected is decided at that point
     * and never recomputed.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextInjected = ContextUtils.allowsDetachedContext(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated onAttach calls never inject twice.
            this.injected = true;
            SortedObserver component = (SortedObserver) generatedComponent();
            ((PerformanceFilterDialog) this).filterStore = (PortfolioActivityFilterStore) ((ActivityComponentImpl) component).retainedComponent.filterStoreProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentHolder is volatile, so the unlocked check sees a fully
        // built holder and at most one is ever created.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return this.componentHolder.e();
    }

    @Override
    public final Context getContext() {
        // Before attach, returns null unless a detached context was allowed. Otherwise it returns
        // the wrapped componentManager, never the raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 manager = this.componentManager;
        // Re-attaching a retained fragment to another activity fails this check instead of keeping
        // injections from the old one.
        boolean sameActivity = manager == null || dagger.hilt.android.internal.managers.h_2.b(manager) == activity;
        Preconditions.check(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive an inflater whose context is a new l_2 built around this
        // fragment.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(inflater, this));
    }
}
