package app.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import l1.n_2;

import ui.base.BaseDialogFragment;

/**
 * Hilt base for EtfScreenerFilterDialog: builds its component lazily and wraps its context and
 * layout inflater.
 */
public abstract class HiltFragmentBase extends BaseDialogFragment implements pj.b_2 {
    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public volatile dagger.hilt.android.internal.managers.h_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextReady;

    /**
     * Built once, from the base context present at that moment; later calls keep the first
     * manager.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            this.contextReady = yg.k_2.X(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, as the base class does, unless contextReady is already
        // set.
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
        // Double-checked locking; the volatile field keeps the unlocked read from seeing a
        // half-built manager.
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
        // Reattaching to a different activity fails here, so these fragments must not be retained.
        n_2.h(componentManager == null || dagger.hilt.android.internal.managers.h_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to once.
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) e();
            // No members to inject; the casts only verify the component and fragment types
            EtfScreenerFilterDialog temp = ((EtfScreenerFilterDialog) this);

            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            GeneratedFragmentComponent component = (GeneratedFragmentComponent) e();
            // No members to inject; the casts only verify the component and fragment types
            EtfScreenerFilterDialog temp = ((EtfScreenerFilterDialog) this);

            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a context built from this fragment, not the bare host context.
        return result.cloneInContext(new dagger.hilt.android.internal.managers.l_2(result, this));
    }
}
