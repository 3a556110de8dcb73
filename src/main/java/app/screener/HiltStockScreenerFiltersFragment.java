/*
 * Hilt base for the stock screener filters fragment, which passes fragment_stock_screener_filters
 * to its constructor. Attach wraps the host context once in componentContext and then runs a
 * one-time injection check. getContext, the view-model factory and the layout inflater all return
 * Hilt-aware versions based on that wrapper or on a component holder created on first demand.
 */
package app.screener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersFragment;

public abstract class HiltStockScreenerFiltersFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper created earlier after detach instead of
     * returning null.
     */
    public boolean disableGetContextFix;
    public boolean injectionDone = false;
    /**
     * Guards the one-time creation of generatedComponentHolder; volatile lets the unlocked first
     * check see a finished holder.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentHolder;

    public HiltStockScreenerFiltersFragment() {
        // Passes the layout to Fragment's constructor, so the default onCreateView inflates it.
        super(R.layout.fragment_stock_screener_filters);
    }

    /**
     * The wrapped context is created lazily and only once. disableGetContextFix is fixed by the first
     * host context seen.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the holder exists; the second check inside the lock
        // stops two threads from each creating one.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and no context was wrapped earlier; otherwise it always
        // returns componentContext.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models requested for
        // this fragment go through it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Re-attaching to another activity fails here. The first attach passes because
        // currentContext is still null at that point.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // This overload has no same-activity check; it only ensures the wrapper and runs
        // injection.
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    private void injectFragment() {
        // Injection runs once per instance; re-attaching leaves the flag set.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        // Nothing is injected; the casts only check the component and fragment types.
        ScreenerInjector injector = (ScreenerInjector) this.generatedComponent();
        StockScreenerFiltersFragment fragment = (StockScreenerFiltersFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper around the inflater tied to this fragment, not the plain
        // host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
