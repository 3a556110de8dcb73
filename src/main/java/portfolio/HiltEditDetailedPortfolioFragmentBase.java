/*
 * Wires Hilt injection into the edit-detailed-portfolio Fragment via FragmentComponentManager. The
 * first attach wraps the host context in a component-aware ContextWrapper and runs inject(), which
 * copies the analytics tracker from the singleton component onto the EditDetailedPortfolioFragment
 * subclass. Later context requests and layout inflation use that wrapper, and the layout is given
 * to the Fragment constructor.
 */
package portfolio;

import android.content.ContextWrapper;
import app.binding2.ActivityComponentImpl;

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
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioFragment;

import analytics.AnalyticsTracker;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltEditDetailedPortfolioFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile, so the first null check in generatedComponent, made without the lock, never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so the analytics field is assigned on the first attach only.
     */
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and later decides what getContext
            // returns with no host.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Requires this instance to be EditDetailedPortfolioFragment and the component to be
            // ActivityComponentImpl; any other type throws ClassCastException on the next
            // statement.
            ActivityComponentImpl editDetailedPortfolioFragment_GeneratedInjector = (ActivityComponentImpl) generatedComponent();
            ((EditDetailedPortfolioFragment) this).analytics = (AnalyticsTracker) ((ActivityComponentImpl) editDetailedPortfolioFragment_GeneratedInjector).singletonComponent.analyticsProvider.get();
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                // A thread that blocked on componentLock rechecks here and reuses the manager the
                // first thread created.
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach this gives null, but with the fix flag set it keeps
        // returning the wrapper already built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // componentContext survives detach, so attaching again to a different activity than the
        // wrapped one fails this check.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Repeat calls return early at both guards, so injection happens once per instance.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones onto a component wrapper so views inflated here reach the fragment's Hilt
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltEditDetailedPortfolioFragmentBase() {
        // The layout id given to Fragment(int) is what the default onCreateView inflates.
        super(R.layout.edit_detailed_portfolio_dialog);
    }
}
