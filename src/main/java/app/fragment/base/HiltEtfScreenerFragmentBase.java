package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.screeners.etfscreener.filters.EtfScreenerFiltersFragment;

import l1.n_2;

import ui.compose.ComposableDialogFragment;

/**
 * Hilt base for EtfScreenerFiltersFragment on top of ComposableDialogFragment; creates its
 * component lazily and wraps context and inflater.
 */
public abstract class HiltEtfScreenerFragmentBase  extends ComposableDialogFragment implements pj.b_2 {
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.h_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady;

    /**
     * Runs at most once; the manager keeps the base context seen on that first call.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextReady = yg.k_2.X(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and contextReady false, callers get null instead of a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nj.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object e() {
        // The volatile field plus the lock ensure only one component manager is ever created.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return generatedComponentManager.e();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 componentManager = this.componentManager;
        // Fails when a fragment that already has a manager is attached to another activity.
        n_2.h(componentManager == null || dagger.hilt.android.internal.managers.h_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The Context overload can lead into the Activity overload, so this guard stops a second
        // injection.
        if (!injected) {
            injected = true;
            EtfScreenerFiltersComponent component = (EtfScreenerFiltersComponent) e();
            // No members to inject; the casts only verify the component and fragment types
            EtfScreenerFiltersFragment tmp = ((EtfScreenerFiltersFragment) this);

            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            EtfScreenerFiltersComponent component = (EtfScreenerFiltersComponent) e();
            // No members to inject; the casts only verify the component and fragment types
            EtfScreenerFiltersFragment tmp = ((EtfScreenerFiltersFragment) this);

            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh manager around the inflater, so inflated views resolve through
        // this fragment.
        return result.cloneInContext(new dagger.hilt.android.internal.managers.l_2(result, this));
    }
}
