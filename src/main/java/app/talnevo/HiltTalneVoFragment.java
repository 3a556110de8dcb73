package app.talnevo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.talnevo.TalneVoFragment;

import ui.compose.ComposableFragment;

/**
 * Base for TalneVoFragment only, since both onAttach overloads cast this to that subclass.
 */
public abstract class HiltTalneVoFragment extends ComposableFragment implements pj.b_2 {

    public dagger.hilt.android.internal.managers.l_2 componentManager;
    public boolean hasFallbackContext;

    // Lazily created holder of the generated component, guarded by componentLock.
    public volatile dagger.hilt.android.internal.managers.h_2 generatedComponentCache;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The body runs once. The wrapper and fallback flag come from the first attach context and are
     * never refreshed.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.l_2(super.getContext(), this);
            // When set, getContext() keeps returning the wrapper after the fragment is detached.
            hasFallbackContext = yg.k_2.X(super.getContext());
        }
    }

    @Override
    public final Object e() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the inner
        // check stops two threads creating two holders.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return generatedComponentCache.e();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached with no fallback; otherwise it returns the wrapper,
        // created on demand.
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return nj.d.a(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Any existing wrapper must belong to this same activity, so a retained fragment
        // reattached to a new activity fails here.
        dagger.hilt.android.internal.managers.l_2 componentManager = this.componentManager;
        l1.n_2.h(
                componentManager == null || dagger.hilt.android.internal.managers.h_2.b(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureComponentManager();
        // Inject the Fragment the first time we get here.
        if (!injected) {
            injected = true;
            // e() must return an GarmeNoBinding, or this cast throws.
            GarmeNoBinding component = (GarmeNoBinding) e();
            TalneVoFragment fragment = (TalneVoFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This may itself call onAttach(Activity); the injected flag keeps the block below from
        // running twice.
        super.onAttach(context);
        ensureComponentManager();
        // Inject the Fragment the first time we get here.
        if (!injected) {
            injected = true;
            GarmeNoBinding component = (GarmeNoBinding) e();
            TalneVoFragment fragment = (TalneVoFragment) this;
        }
    }


    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on each call, so views inflated here see this fragment's context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.l_2(inflater, this));
    }

}
