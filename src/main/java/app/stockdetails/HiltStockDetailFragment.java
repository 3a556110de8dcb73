/*
 * Abstract Hilt base for the stock detail screen, which inflates stock_detail_fragment. Both
 * onAttach overloads build a component-aware wrapper around the host context. On the first attach
 * they obtain the generated component from a lazily created FragmentComponentManager; no field is
 * assigned from it. getContext and the layout inflater hand out the wrapped context. The default
 * ViewModel factory is passed through Hilt's fragment factory, so view models are created through
 * Hilt.
 */
package app.stockdetails;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;




public

abstract class HiltStockDetailFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created once per instance from the first host context; later attaches reuse it and are
     * checked against it.
     */
    public ContextWrapper componentContext;

    /**
     * Stored alongside the wrapper. When false, getContext returns null for a detached fragment.
     */
    public boolean disableGetContextFix;

    /**
     * volatile so that threads skipping the lock in generatedComponent still see a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltStockDetailFragment() {

        super(R.layout.stock_detail_fragment);

    }

    /**
     * The null check makes this a one-time step; the wrapper keeps the first host context for the
     * fragment's lifetime.
     */
    public final void initializeComponentContext() {

        if (componentContext == null) {

            Context context = super.getContext();

            componentContext = FragmentComponentManager.createContextWrapper(context, this);

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }

    }

    @Override

    public final Object generatedComponent() {

        // Lazily created with double-checked locking
        if (componentManager == null) {

            // The second null check inside the lock stops two racing threads from each creating a
            // manager.
            synchronized (componentManagerLock) {

                if (componentManager == null) {

                    componentManager = new FragmentComponentManager(this);

                }

            }

        }

        return componentManager.generatedComponent();

    }

    @Override

    public final Context getContext() {

        // Example: once the host is gone, super.getContext() is null, and with the fix active this
        // returns null instead of the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {

            return null;

        }

        initializeComponentContext();

        return componentContext;

    }

    @Override

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

    }

    @Override

    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        ContextWrapper currentContext = this.componentContext;

        // Fails when a retained fragment is re-attached to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        // The flag is set before the component is fetched, so this block runs at most once even if
        // it throws.
        if (!injected) {

            injected = true;

            // Only checks the injector and fragment types; no members are injected here
            StockDetailInjector injector = (StockDetailInjector) generatedComponent();

            StockDetailFragemnt fragment = (StockDetailFragemnt) this;

        }

    }

    @Override

    public final void onAttach(Context context) {

        super.onAttach(context);

        initializeComponentContext();

        if (!injected) {

            injected = true;

            // Only checks the injector and fragment types; no members are injected here
            StockDetailInjector injector = (StockDetailInjector) generatedComponent();

            StockDetailFragemnt fragment = (StockDetailFragemnt) this;

        }

    }

    @Override

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {

        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // Clones the inflater so views inflated for this fragment carry the component-aware
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));

    }

}
