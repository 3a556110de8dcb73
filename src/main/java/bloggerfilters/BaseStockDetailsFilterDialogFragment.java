package bloggerfilters;

import app.bloggers.BloggerSentimentInjector;
import app.filters.BloggerSentimentFilterPrefs;
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentFilterDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;


import app.binding2.ActivityComponentImpl;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Hilt base of BloggerSentimentFilterDialog (the bloggers tab's filter sheet): wraps the context and injects once
 * on attach, the filter preferences coming from the retained component (provider4).
 */
public abstract class BaseStockDetailsFilterDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Built only once; a later attach keeps the first wrapper and the first
        // disableGetContextFix value.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dialog's dependencies from the generated component, only on the first call.
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            BloggerSentimentInjector component = (BloggerSentimentInjector) this.generatedComponent();
            ((BloggerSentimentFilterDialog) this).filterCache = (BloggerSentimentFilterPrefs) ((ActivityComponentImpl) component).activityRetainedComponent.provider4.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // inner check stops two threads creating two managers.
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null; unless the fix is disabled this returns null
        // instead of wrapping it.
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
        ContextWrapper currentContext = componentContext;
        // The condition holds only if no wrapper exists yet or the existing one belongs to this
        // same activity.
        Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this dialog get a Hilt wrapper context, so they can reach its
        // component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
