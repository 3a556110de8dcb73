/*
 * Gives a fragment that uses the analyst_forecasts_fragment layout its Hilt wiring: a lazily built
 * fragment component, a context wrapper tied to it, and a Hilt-routed view-model factory. Both
 * onAttach overloads build the wrapper once and then call injectIfNecessary. On the first attach,
 * that method puts the analytics tracker from the singleton component into the GarmeNoFragment
 * subclass. getContext and onGetLayoutInflater hand out wrapped contexts, so lookups made through
 * them see the component.
 */
package garmeno;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import dagger.hilt.internal.Preconditions;
import com.welmebex.android.R;

public abstract class HiltGarmeNoFragment extends Fragment implements GeneratedComponentManager {

    public android.content.ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final void initContextManager(){
        // Only the first call builds the wrapper and reads the fix flag. Later calls keep them as
        // they are.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read skips the lock once the manager exists, and
        // the inner check stops two threads from building separate managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Passing the layout id lets the base Fragment inflate that layout itself in onCreateView.
     */
    public HiltGarmeNoFragment() {
        super(R.layout.analyst_forecasts_fragment);
    }

    @Override
    public final Context getContext() {
        // Until attach, the base context is null and disableGetContextFix is still false, so
        // callers get null.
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
        // A wrapper left from an earlier attach must resolve to this same activity, or checkState
        // throws.
        Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) ==  activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextManager();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextManager();
        injectIfNecessary();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        // The flag is set before the lookup, so the tracker is assigned once per instance even
        // though either onAttach overload may call here.
        if (!injected) {
            injected = true;
            GarmeNoInjector fragmentComponentImpl = ((GarmeNoInjector)generatedComponent());
            GarmeNoFragment garmeNoFragment = ((GarmeNoFragment) this);
            // The component is cast to ActivityComponentImpl to reach its singletonComponent.
            // get() on that provider supplies the tracker assigned to the analytics field.
            garmeNoFragment.analytics = (AnalyticsTracker) (((ActivityComponentImpl) fragmentComponentImpl).singletonComponent.providesAnalyticsTrackerProvider.get());
        }
    }
}
