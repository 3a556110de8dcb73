/*
 * Gives a Compose-based fragment its Hilt wiring: a lazily built fragment component, a context
 * wrapper tied to it, and a view-model factory routed through Hilt. On the first attach, the
 * component is fetched and cast to CyraToProfileInjector, and no fields are set. Attach also casts
 * this to CyraToProfileFragment, so only that subclass can attach without a ClassCastException.
 */
package cyrato;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileFragment;
import ui.compose.ComposableFragment;

public abstract class HiltCyraToProfileFragment extends ComposableFragment implements GeneratedComponentManager {

    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Only the first call builds the wrapper and reads the fix flag. Later calls keep them even if
     * the base context has changed, which is why onAttach(Activity) checks the activity first.
     */
    public final void initContextManager(){
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets a read without the lock skip locking
        // once the manager is set. The second check under the lock stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null. Because disableGetContextFix stays false until
        // initContextManager runs, this returns null instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextManager();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper currentContext = this.componentContext;
        // Rejects reattaching to a different activity. A wrapper left from an earlier attach must
        // resolve to this same activity, or checkState throws with the message below.
        Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) ==  activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextManager();
        // The flag makes the component lookup run only once per instance, whichever onAttach
        // overload runs first.
        if (!injected) {
            injected = true;
            CyraToProfileInjector fragmentComponentImpl = (CyraToProfileInjector) generatedComponent();
            CyraToProfileFragment fragment = (CyraToProfileFragment) this;
            // Nothing to inject; only the component's type is checked.
            fragmentComponentImpl.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextManager();
        if (!injected) {
            injected = true;
            CyraToProfileInjector fragmentComponentImpl = (CyraToProfileInjector) generatedComponent();
            CyraToProfileFragment fragment = (CyraToProfileFragment) this;
            // Nothing to inject; only the component's type is checked.
            fragmentComponentImpl.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper, so views inflated for this fragment resolve
        // against the fragment component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
