/*
 * Hilt injection base for AddToComparisonFragment, using the add_to_comparison_fragment layout. On
 * attach it builds a component-aware wrapper around the host context once, then injects the
 * fragment; getContext, the layout inflater and the ViewModel factory all hand out Hilt-aware
 * versions. injectFragment reaches the app component through a FragmentComponentManager created
 * lazily under componentLock, and it casts this to AddToComparisonFragment, so every instance must
 * be of that type.
 */
package app.comparison.search;

import app.binding2.ActivityComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment;

import app.binding2.AppComponent;
import app.portfolio.StockMarker;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

	/**
	 * Wrapper around the host context; null until the first attach, then created once and reused.
	 */
	public ContextWrapper componentContext;
	public boolean disableGetContextFix;

	/** Whether this has injected this fragment or not. */
	public boolean injected = false;
	public volatile FragmentComponentManager generatedComponent;
	public final Object componentLock = new Object();

	public HiltFragmentBase() {
		super(R.layout.add_to_comparison_fragment);
	}

	@Override
	public final Context getContext() {
		// Returns null before the first attach; once disableGetContextFix is true, the wrapped context is
		// returned even after the fragment detaches.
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

	public final void initializeComponentContext() {
		if (componentContext == null) {
			// Only reached with a non-null base context: onAttach supplies one, and before the
			// first attach getContext returns early instead of calling this.
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater onto a Hilt context wrapper, so views inflated for this fragment get
		// that wrapper as their context.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper currentContext = this.componentContext;
		// Fails if the fragment is attached again to a different activity from the one its
		// existing wrapper was built for.
		Preconditions.checkState(
				currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should"
						+ " not be retained.");
		initializeComponentContext();
		injectFragment();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		injectFragment();
	}

	// Injects the fragment's dependencies from the app component, only once.
	public final void injectFragment() {
		if (!injected) {
			injected = true;
			ComparisonSearchInjector injector = (ComparisonSearchInjector) generatedComponent();
			AddToComparisonFragment fragment = (AddToComparisonFragment) this;
			AppComponent appComponent = ((ActivityComponentImpl) injector).singletonComponent;
			appComponent.analyticsTrackerProvider.get();
			fragment.logoProvider = (StockMarker) appComponent.stockMarkerProvider.get();
		}
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on componentLock, together with the volatile field, creates one
		// manager even when several threads race here.
		if (generatedComponent == null) {
			synchronized (componentLock) {
				if (generatedComponent == null) {
					generatedComponent = new FragmentComponentManager(this);
				}
			}
		}
		return generatedComponent.generatedComponent();
	}
}
