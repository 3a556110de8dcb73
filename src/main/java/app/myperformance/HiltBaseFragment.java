/*
 * Supplies Hilt wiring for a bottom-sheet dialog fragment whose concrete type is
 * PerformanceFilterDialog. On attach it first wraps the base context in a component context, then
 * injects once; injection calls generatedComponent, which builds a FragmentComponentManager lazily
 * under double-checked locking. getContext and onGetLayoutInflater hand out wrapped contexts
 * rather than the raw one.
 */
package app.myperformance;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.binding2.ActivityComponentImpl;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.filters.PortfolioActivityFilterStore;

public abstract class HiltBaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile so a thread reading it outside the lock in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before the injection runs, so if getting the component throws, later attaches do not
     * retry.
     */
    public boolean injected = false;

    /**
     * Built only once, from the first attached context. disableGetContextFix is decided at that point
     * and never recomputed.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to MyPerformanceInjector and then to ActivityComponentImpl;
            // the filter store comes from the activity-retained component's provider and is
            // assigned into the PerformanceFilterDialog subclass.
            MyPerformanceInjector component = (MyPerformanceInjector) generatedComponent();
            ((PerformanceFilterDialog) this).filterCache = (PortfolioActivityFilterStore) ((ActivityComponentImpl) component).activityRetainedComponent.provider2.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check, under
        // componentLock, stops two threads from both creating one.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, returns null unless a detached context was allowed. Otherwise it returns
        // the wrapped componentContext, never the raw context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            // disableGetContextFix stays false until the first attach, so any call before then
            // ends here.
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // True on the first attach, when no context exists yet, or when the new activity is the
        // one already wrapped; a different activity fails the check.
        boolean sameActivity = currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload, but without the same-activity check; both later
        // steps are guarded by their own flags, so repeat attaches do nothing more.
        initializeComponentContext();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive an inflater whose context is a new ContextWrapper built around this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
