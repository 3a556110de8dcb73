/*
 * Base fragment that gives GarsaNorFragment a wrapped context, a lazily built component and
 * one-time field injection. Each onAttach calls initContext, which wraps the host context once,
 * then injectFragment, which reads the component through generatedComponent and fills the
 * fragment's viewModelFactory and analytics fields. getContext, the layout inflater and the
 * default view model factory hand out the wrapped context or a factory built around this fragment,
 * so views inflated here and view models requested here go through the same component.
 */
package app.garsanor;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import dagger.hilt.internal.Preconditions;
import com.welmebex.android.R;
import com.welmebex.android.ui.garsanor.GarsaNorFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.binding2.ActivityComponentImpl;
import app.binding2.ProviderHolder6;

/**
 * Hilt base for GarsaNorFragment. It supplies the wrapped context, the component and field
 * injection.
 */
public abstract class BaseGarsaNorFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created once by initContext around the first attach context and kept afterwards; getContext
     * returns it instead of the raw context.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;

    /**
     * Volatile so the double-checked lock in generatedComponent hands other threads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set to true before the component is read, so a later onAttach skips injection even if an
     * earlier attempt threw.
     */
    public boolean injected = false;

    public BaseGarsaNorFragment() {
        // The layout id goes to Fragment's constructor, which inflates it as the fragment's
        // default view.
        super(R.layout.website_traffic_fragment);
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

    public final void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, null is returned unless disableGetContextFix was set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // Fails when a wrapper already exists and its activity differs from the new one, so one
        // fragment instance is not moved between activities.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectFragment();
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            GarsaNorEntryPoint entryPoint = (GarsaNorEntryPoint) generatedComponent();
            GarsaNorFragment fragment = (GarsaNorFragment) this;
            // The component must be an ActivityComponentImpl and this a GarsaNorFragment, or
            // the casts throw.
            ActivityComponentImpl component = (ActivityComponentImpl) entryPoint;
            // Both values come from the activity component's providers; the provider6 result is
            // cast to ProviderHolder6 and throws ClassCastException if it is another type.
            fragment.viewModelFactory = (ProviderHolder6) component.provider6.get();
            fragment.analytics = (AnalyticsTracker) component.singletonComponent.analyticsTrackerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around the wrapper makes views inflated by this fragment see the
        // component context rather than the plain one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
