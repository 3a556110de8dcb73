/*
 * Base fragment for the add-symbol screen that sets up Hilt injection. On attach it wraps the host
 * context in a component context, then injects the analytics tracker and the stock marker into the
 * AddSymbolFragment subclass from the singleton component. The component manager is created lazily
 * and kept. Both getContext and the layout inflater hand out the wrapped context, so views and
 * view models resolve through Hilt.
 */
package addsymbol;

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
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;
import app.portfolio.StockMarker;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAddSymbolFragment extends Fragment implements GeneratedComponentManager {

    public ContextWrapper componentContext;
    /**
     * Read from the host context once. When true, getContext keeps returning the wrapped context
     * even when the host context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully built manager created by
     * another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectFragment so fields are set once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public HiltAddSymbolFragment() {
        // The layout id goes to the Fragment constructor, so the base class inflates it in
        // onCreateView.
        super(R.layout.add_symbol_fragment);
    }

    // Wraps the host context once so that injection resolves against this fragment.
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context contextB = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(contextB, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so a second attach skips the work.
        this.injected = true;
        // Casting this to AddSymbolFragment requires every concrete subclass to be that fragment.
        // The component must be an ActivityComponentImpl for the singleton lookup to work.
        AddSymbolInjector injector = (AddSymbolInjector) generatedComponent();
        AddSymbolFragment fragment = (AddSymbolFragment) this;
        AppComponent appComponent = ((ActivityComponentImpl) injector).singletonComponent;
        fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        fragment.stockMarker = (StockMarker) appComponent.stockMarkerProvider.get();
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned as a plain Fragment would.
        // Otherwise the wrapped context is built if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A retained fragment reattached to a different activity would keep a wrapper tied to the
        // old one, so this fails fast with IllegalStateException.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterB = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // its Hilt component.
        return layoutInflaterB.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterB, this));
    }
}
