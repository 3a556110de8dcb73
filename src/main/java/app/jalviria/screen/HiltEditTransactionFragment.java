package app.jalviria.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.jalviria.edit.EditTransactionFragment;

import app.binding.ContextUtils;
import checks.Preconditions;
import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.l_2;
import ui.compose.ComposableFragment;
import viewmodels.ViewModelFactoryHelper;

/**
 * Base for EditTransactionFragment. It hands out its own Context, inflater and view-model factory,
 * all tied to the component manager.
 */
public abstract class HiltEditTransactionFragment extends ComposableFragment implements GeneratedComponentManager {
    public l_2 componentManager;
    public volatile h_2 componentManagerLazy;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHiltContext;

    /**
     * Built once per fragment on first need. isHiltContext remembers the host context's kind,
     * because getContext still reads it after the host context is gone.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new l_2(super.getContext(), this);
            this.isHiltContext = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so a second thread sees a fully built
        // instance without entering the lock.
        if (this.componentManagerLazy == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new h_2(this);
                }
            }
        }
        return this.componentManagerLazy.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the first one was not a Hilt
        // context. Otherwise it returns the component manager as the Context.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along rather than replaced.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 fragmentComponentManager = this.componentManager;
        // A repeat attach must pass the same activity that h_2.b gives for the existing manager; a
        // different one fails this check.
        Preconditions.checkState(fragmentComponentManager == null || h_2.b(fragmentComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads can run for one attach. The flag keeps the component lookup to a
        // single pass.
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject into this fragment.
            EditTransactionComponent editTransactionComponent = (EditTransactionComponent) generatedComponent();
            EditTransactionFragment fragment = (EditTransactionFragment) this;
            editTransactionComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject into this fragment.
            EditTransactionComponent editTransactionComponent = (EditTransactionComponent) generatedComponent();
            EditTransactionFragment fragment = (EditTransactionFragment) this;
            editTransactionComponent.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater gives every view inflated by this fragment the wrapped context
        // instead of the plain host one.
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }
}
