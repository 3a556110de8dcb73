package addsymbol;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment;

import analytics.AnalyticsTracker;
import app.binding.ContextUtils;
import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;
import app.portfolio.StockMarker;
import checks.Preconditions;
import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.l_2;
import viewmodels.ViewModelFactoryHelper;

/**
 * Base for AddSymbolFragment. It supplies a component-bound context and injects dependencies when
 * the fragment attaches.
 */
public abstract class HiltAddSymbolFragment extends Fragment implements GeneratedComponentManager {

    public l_2 componentContext;
    public boolean disableContextWrapping;
    public volatile h_2 generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltAddSymbolFragment() {
        super(R.layout.add_symbol_fragment);
    }

    // Wraps the host context once so that injection resolves against this fragment.
    public final void ensureComponentManager() {
        // Only the first call wraps the context. Later calls keep the same wrapper, which the
        // check in onAttach(Activity) compares with the new host.
        if (this.componentContext == null) {
            Context contextB = super.getContext();
            this.componentContext = new l_2(contextB, this);
            this.disableContextWrapping = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this, so the flag keeps injection to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        AddSymbolFragment_GeneratedInjector injector = (AddSymbolFragment_GeneratedInjector) generatedComponent();
        // Assumes this instance is an AddSymbolFragment. Any other subclass throws
        // ClassCastException here.
        AddSymbolFragment fragment = (AddSymbolFragment) this;
        AppComponent appComponent = ((ActivityComponentImpl) injector).appComponent;
        fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
        fragment.stockMarker = (StockMarker) appComponent.stockMarkerProvider.get();
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so the component manager is created at
        // most once.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new h_2(this);
                }
            }
        }
        return this.generatedComponentManager.e();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableContextWrapping) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.componentContext;
        // Fails when re-attached to a different activity, because the cached wrapper would still
        // point at the old one.
        Preconditions.checkState(contextWrapper == null || h_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterB = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper tied to this fragment, so they resolve against the
        // fragment's component and not only the activity's.
        return layoutInflaterB.cloneInContext(new l_2(layoutInflaterB, this));
    }
}
