/*
 * Hilt base for MainNavFragment. On attach it wraps the host context in a component-aware context,
 * then injects the analytics tracker from the app-wide component once. The fragment component
 * manager is built lazily under fragmentLock. getContext and onGetLayoutInflater return or use the
 * wrapper, so lookups and inflated views see the component. All overrides are final, so subclasses
 * cannot change this order.
 */
package app.mainnav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import com.welmebex.android.ui.main.MainNavFragment;
import app.binding2.ActivityComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MainNavFragmentBase extends Fragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;
    public final Object fragmentLock = new Object();
    public boolean injected = false;

    /**
     * Only the first call that finds no wrapper builds it and reads the get-context flag; both
     * values are kept afterwards.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must be both a MainNavFragmentInjector and an ActivityComponentImpl, and
        // this must be a MainNavFragment, or the casts throw.
        ActivityComponentImpl fragmentComponent = (ActivityComponentImpl) ((MainNavFragmentInjector) generatedComponent());
        MainNavFragment mainNavFragment = (MainNavFragment) this;
        mainNavFragment.analytics = (AnalyticsTracker) fragmentComponent.singletonComponent.analyticsProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the recheck inside the lock ensure a single
        // FragmentComponentManager, even if two threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.fragmentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // This returns null after the base context is lost, unless the fix flag is disabled, in
        // which case it falls through to the stored wrapper.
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
        // Reattaching to the same activity passes; a different activity fails the state check,
        // since the wrapper was built for the first one.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * This overload has no activity check, but it still builds the wrapper before injecting, in
     * the same order as the Activity overload.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
