package welvoro.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltDialogFragmentBase extends d5.m_2 implements pj.b_2 {
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public boolean contextInjected;
    public boolean injectionDone = false;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.h_2 generatedComponentHolder;

    /**
     * Creates the wrapped context once. contextInjected records the check on the first host
     * context only.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextInjected = yg.k_2.X(super.getContext());
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking, so a single holder is created even when several threads call e()
        // at once.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return this.generatedComponentHolder.e();
    }

    @Override
    public final Context getContext() {
        // Null only before a context was wrapped and while no host is attached. Otherwise
        // componentManager is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nj.d.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.l_2 componentManager = this.componentManager;
        // Throws when attached again to a different activity. With componentManager still null,
        // the first attach passes.
        l1.n_2.h(componentManager == null || dagger.hilt.android.internal.managers.h_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    private void injectFragment() {
        // Prevents a second injection when both onAttach overloads run.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // Nothing is injected; the casts only check the component and fragment types.
        ButtonsKt injector = (ButtonsKt) this.e();
        SortedObserver fragment = (SortedObserver) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapping this dialog's inflater.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(inflater, this));
    }
}
