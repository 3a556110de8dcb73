/*
 * Gives the index page fragment a Hilt base. It wraps the fragment's Context and layout inflater
 * so lookups reach its component, creates the component lazily on first use, and runs injection
 * once on attach. getContext, onAttach and generatedComponent share componentContext and
 * componentManagerLazy; the wrapper is built at attach time and reused afterwards.
 */
package indexpage;

import dagger.hilt.internal.GeneratedComponentManager;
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

import app.indexpages.IndexPageInjector;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of IndexPageFragment, on the same pattern as the other fragment bases: the component
 * manager wraps Context and inflater, and view models come from Hilt's factory. The page has no
 * injected fields, so attaching only checks that the fragment component is the page's injector.
 */
public abstract class IndexPageClickListenerBase extends Fragment implements GeneratedComponentManager {
    /**
     * Built once from the host context and kept for the fragment's life, which is why a second
     * attach to a different activity is rejected.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManagerLazy;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    public IndexPageClickListenerBase() {
        super(R.layout.index_fragment);
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets a thread that sees it non-null also see
        // the finished manager, and the lock keeps two racing threads from each creating one.
        if (this.componentManagerLazy == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerLazy == null) {
                    this.componentManagerLazy = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerLazy.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // A detached fragment reports no context unless the fix is disabled, in which case the
        // wrapper built earlier is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // An instance may attach again only to the same activity; a reattached instance elsewhere
        // would keep a wrapper bound to the old activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a component-aware wrapper lets views inflated from the
        // layout reach the fragment's component as well.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public void injectFragment() {
        // The flag makes injection run once, since both onAttach overloads can run for a single
        // attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast must hold, or a ClassCastException is thrown during attach.
        IndexPageInjector injector = (IndexPageInjector) generatedComponent();
    }
}
