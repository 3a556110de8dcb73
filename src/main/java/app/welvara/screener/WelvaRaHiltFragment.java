/*
 * Hilt base for WelvaRaFragment that sets its layout, supplies a component-backed context,
 * inflater and view-model factory, and injects a StockMarker once on attach. onAttach builds the
 * wrapped context, then inject resolves the fragment component through generatedComponent and
 * writes the singleton StockMarker into the fragment. The injected flag and null checks make
 * repeat attaches leave existing state alone.
 */
package app.welvara.screener;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.ActivityComponentImpl;
import app.portfolio.StockMarker;

import dagger.hilt.internal.Preconditions;

import com.welmebex.android.R;
import com.welmebex.android.ui.welvara.WelvaRaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;



public abstract class WelvaRaHiltFragment extends Fragment implements GeneratedComponentManager {
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean injected = false;

    public WelvaRaHiltFragment() {
        // Passing the layout resource to the Fragment constructor lets the base class inflate
        // top_smart_score_frag as this fragment's view.
        super(R.layout.top_smart_score_frag);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A first attach, with no wrapper yet, always passes; afterwards the attaching activity
        // must match the one found in the wrapper, or checkState throws.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Context setup comes before injection so the component is built for an attached fragment.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Goes to super.getContext() because this class's getContext calls back into this
            // method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // Setting the flag first means a second onAttach call skips the lookup and keeps the
        // StockMarker already assigned.
        if (!this.injected) {
            this.injected = true;
            // The component is cast to ActivityComponentImpl to read the singleton StockMarker
            // provider, whose value is written into WelvaRaFragment's stockMarker field.
            WelvaRaInjector entryPoint = (WelvaRaInjector) generatedComponent();
            ((WelvaRaFragment) this).stockMarker = (StockMarker) ((ActivityComponentImpl) entryPoint).singletonComponent.stockMarkerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The volatile field plus the second check under the lock ensures a single
            // FragmentComponentManager even with concurrent first calls.
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag captured at initialization turns that
        // behaviour off.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloned inflaters carry a wrapper bound to this fragment, so inflated views see the
        // component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's fragment factory build view models, falling back on the framework's default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
