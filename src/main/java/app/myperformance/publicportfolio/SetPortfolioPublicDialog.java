/*
 * Sets up the component context for a dialog fragment that inflates the set-portfolio-public
 * layout. Each onAttach wraps the host context once, builds the fragment component lazily and
 * resolves the entry point once, guarded by the injected flag. getContext, the layout inflater and
 * the default view-model factory all go through that component. The runtime class must be
 * SetPortfolioPublicDialogFrag, or the cast in either onAttach throws ClassCastException.
 */
package app.myperformance.publicportfolio;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicDialogFrag;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class SetPortfolioPublicDialog extends DialogFragment implements
    GeneratedComponentManager {

    /**
     * Built lazily under componentLock; volatile so that the unlocked first check in
     * generatedComponent sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public boolean injected;

    public SetPortfolioPublicDialog() {
        super(R.layout.portfolio_set_public);
        componentLock = new Object();
        injected = false;
    }

    public final void initializeComponentContext() {
        // Runs only once. Later calls keep the first wrapper and the disableGetContextFix value
        // read with it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(
                super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked, so at most one manager is created even when several threads call this at
        // the same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless disableGetContextFix is set. The flag stays false
        // until the first initialization, so a fragment that was never attached reports null.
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
        // Fails when the fragment is attached again to a different activity than the one its
        // stored wrapper came from.
        Preconditions.checkState(currentContext == null
                      || FragmentComponentManager.findActivity(currentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads share this flag, so the component is looked up at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            // The entry point is resolved, but there is nothing to inject.
            SetPortfolioPublicEntryPoint entryPoint =
                (SetPortfolioPublicEntryPoint) generatedComponent();
            SetPortfolioPublicDialogFrag frag = (SetPortfolioPublicDialogFrag) this;
            // Calling getClass throws NullPointerException if the component returned null.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Same one-time guard as the Activity overload, so attaching through both overloads
        // resolves the entry point only once.
        if (!this.injected) {
            this.injected = true;
            // The entry point is resolved, but there is nothing to inject.
            SetPortfolioPublicEntryPoint entryPoint =
                (SetPortfolioPublicEntryPoint) generatedComponent();
            SetPortfolioPublicDialogFrag frag = (SetPortfolioPublicDialogFrag) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a component-aware wrapper, so views inflated through it get the fragment
        // component's context.
        return baseLayoutInflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

}
