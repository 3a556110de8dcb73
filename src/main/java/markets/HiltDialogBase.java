package markets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ContextUtils;
import hilt.GeneratedComponentManager;
import ui.compose.ComposableFragment;
import util.Preconditions;
import viewmodels.ViewModelFactoryHelper;

/**
 * Compose fragment base that wraps its context and injects once on attach.
 */
public abstract class HiltDialogBase extends ComposableFragment implements GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.h_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void inject() {
        // This only creates the component manager, once. The injection flag is handled in the
        // onAttach overloads.
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextReady = ContextUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. volatile makes the published component visible
        // to other threads.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return this.generatedComponent.e();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no host context and no ready flag, this returns null instead of a
        // wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 wrapper = this.componentManager;
        // An existing wrapper must match this activity, or checkState fails with the message
        // below.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.h_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // Runs once across both overloads because the flag is set before the component lookup.
        if (this.injected) {
            return;
        }
        this.injected = true;
        MarketsFragmentInjector injector = (MarketsFragmentInjector) generatedComponent();
        MarketsFragment marketsFragment = (MarketsFragment) this;
        // getClass() throws NullPointerException if the component is null.
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MarketsFragmentInjector injector = (MarketsFragmentInjector) generatedComponent();
        MarketsFragment marketsFragment = (MarketsFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(onGetLayoutInflater, this));
    }
}
