/*
 * Sets up dependency injection for a dialog fragment that inflates the public-portfolio success
 * layout. On attach it wraps the host context in a component-aware wrapper, builds the fragment
 * component on first demand and injects AppSettings into the concrete fragment once. getContext,
 * the layout inflater and the default view-model factory all go through that component, so
 * inflated views and view models see injected dependencies. The runtime class must be
 * PublicPortfolioSuccessDialogFrag and the component an ActivityComponentImpl, or the casts in
 * injectFragment throw ClassCastException.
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
import com.welmebex.android.ui.myperformance.publicportfolio.PublicPortfolioSuccessDialogFrag;

import app.binding2.ActivityComponentImpl;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import resources.AppSettings;

public abstract class PublicPortfolioSuccessDialog extends DialogFragment implements
    GeneratedComponentManager {

    /**
     * Built lazily under componentLock; volatile so that the unlocked first null check in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean disableGetContextFix;
    public ContextWrapper componentContext;
    public boolean injected;

    public PublicPortfolioSuccessDialog() {
        super(R.layout.public_portfolio_success);

        componentLock = new Object();
        injected = false;
    }


    public final void initializeComponentContext() {
        // Runs only once. Later calls keep the first wrapper and the disableGetContextFix value
        // read with it, even if the base context changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super
                                                  .getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag stops the settings from being fetched and
        // assigned twice.
        if (!injected) {
            injected = true;
            PublicPortfolioSuccessEntryPoint entryPoint =
                    (PublicPortfolioSuccessEntryPoint) generatedComponent();
            ((PublicPortfolioSuccessDialogFrag) this).settings =
                    (AppSettings) ((ActivityComponentImpl) entryPoint).singletonComponent
                            .appSettingsProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless disableGetContextFix is set. That flag is false until
        // the first initialization, so a fragment that was never attached reports null.
        if (super
                    .getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super
                .getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // stored wrapper was built from.
        Preconditions.checkState(currentContext == null
                      || FragmentComponentManager.findActivity(currentContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component-aware wrapper, so views inflated through it get
        // the fragment component's context.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

}
