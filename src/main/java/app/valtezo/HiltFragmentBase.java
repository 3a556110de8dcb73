/*
 * Bottom-sheet dialog fragment base wired into Hilt: it wraps the fragment's context in a
 * component context, lazily builds a FragmentComponentManager, and runs a one-time injection step
 * on attach. ensureComponentManagerHolder needs super.getContext() to be set, so it runs after
 * super.onAttach, and from getContext only once a context exists or the fix flag is set. ViewModel
 * creation and layout inflation go through Hilt's factory and context wrapper.
 */
package app.valtezo;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import app.binding2.ActivityComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lazy creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    public final void ensureComponentManagerHolder() {
        // Runs once; later calls keep the first wrapper and flag even if the fragment is
        // reattached.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Before attach, or after detach, this returns null unless the get-context fix is
        // disabled, in which case the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManagerHolder();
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
        // Rejects reattaching to a different activity: a wrapper left from an earlier attach must
        // resolve to this same activity, otherwise checkArgument throws.
        Preconditions.checkArgument(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManagerHolder();
        // Whichever onAttach overload runs first does the injection; the flag turns the other into
        // a no-op.
        if (!this.injected) {
            this.injected = true;
            // Injection is a no-op here; the casts still verify the component and fragment types.
            ActivityComponentImpl injector = (ActivityComponentImpl) generatedComponent();
            // Throws ClassCastException unless the runtime class is FilterMarketDialog or a
            // subclass of it.
            FilterMarketDialog unsafeCasted = (FilterMarketDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManagerHolder();
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl injector = (ActivityComponentImpl) generatedComponent();
            FilterMarketDialog unsafeCasted = (FilterMarketDialog) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the Hilt-wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
