/*
 * Bottom-sheet dialog base that hooks a Hilt fragment component into the stock screener filter
 * dialog. On attach it wraps the host context once in componentManager, then runs a one-time
 * injection step. getContext, the view-model factory and the layout inflater all hand out
 * Hilt-aware versions built from that wrapper or from the lazily created component holder.
 */
package app.screener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFilterDialog;

public abstract class HiltStockScreenerFilterDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Holds the wrapped host context, not a manager; it is set once and reused for every later
     * getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Result of isFragmentGetContextFixDisabled for the first host context; when true, getContext
     * keeps returning the wrapper after detach.
     */
    public boolean contextInjected;
    public boolean injectionDone = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager generatedComponentHolder;

    public final void ensureComponentManager() {
        // Only the first call with a null wrapper does any work, so a later host context never
        // replaces the one wrapped here.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock with the volatile holder, so concurrent callers
        // share one FragmentComponentManager.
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
        // Null only when detached and contextInjected is false. contextInjected can only be true
        // after ensureComponentManager has run, so the wrapper exists in that case.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException if the dialog is attached again to a different activity
        // than the one wrapped before.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (this.injectionDone) {
            return;
        }
        // Set before the casts, so any later attach skips this block.
        this.injectionDone = true;
        // Nothing is injected; the casts only check the component and fragment types.
        StockDetailFragmentCompanion injector = (StockDetailFragmentCompanion) this.generatedComponent();
        StockScreenerFilterDialog dialog = (StockScreenerFilterDialog) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a Hilt wrapper, so the views it inflates get a context that
        // can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
