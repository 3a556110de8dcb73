/*
 * Sets up the reading-list fragment for Hilt. The first attach wraps the host context in a
 * component context and triggers a one-time check that the generated component and the fragment
 * have the expected types. The component manager is created lazily and shared by every caller.
 * getContext and the cloned layout inflater hand out the wrapped context, so anything inflated or
 * looked up goes through the fragment's component. Because of the guards, a second attach reuses
 * the first wrapper and component.
 */
package app.news3;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.news.readinglist.ReadingListFragment;
import ui.compose.ComposableFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ReadingListFragmentBase extends ComposableFragment implements GeneratedComponentManager {
    
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper and the flag are captured once, from the context seen at first attach; later
     * calls are no-ops.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips locking once the manager exists. The re-check under
        // componentLock keeps concurrent first calls from each creating one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports a null context. When the fix is disabled, it keeps returning
        // the component wrapper instead.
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
        // Re-attaching to a different activity fails this check, because the wrapper stays bound
        // to the first one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected here; the casts only check the component and fragment types
            ReadingListComponent androidComponent = (ReadingListComponent) generatedComponent();
            ReadingListFragment fragment = (ReadingListFragment) this;
        }
    }
}
