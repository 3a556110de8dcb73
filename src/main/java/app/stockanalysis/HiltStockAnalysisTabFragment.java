/*
 * Base for the stock analysis tab fragment that joins the Hilt dependency graph. Attaching builds
 * a context wrapper tied to the fragment component and then injects the analytics tracker into the
 * StockAnalysisTabFragment subclass once. generatedComponent creates the component manager lazily
 * under a lock. getContext, the layout inflater and the default ViewModel factory all go through
 * that component, so everything the fragment creates sees the same bindings.
 */
package app.stockanalysis;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.R;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltStockAnalysisTabFragment extends Fragment implements GeneratedComponentManager {
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  public volatile FragmentComponentManager componentHolder;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltStockAnalysisTabFragment() {
    // Passing the layout id to the Fragment constructor lets the base class inflate
    // stock_analysis_tab_fragment as the view without an onCreateView override.
    super(R.layout.stock_analysis_tab_fragment);
  }

  public final void initializeComponentContext() {
    // The wrapper is built only once. The flag records whether the base context at that moment
    // turns Hilt's getContext fix off.
    if (componentContext == null) {
      // Uses super.getContext() because this class's own getContext returns this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    // The injected guard keeps the tracker from being set twice when both onAttach overloads run.
    if (!injected) {
      injected = true;
      StockAnalysisInjector component = (StockAnalysisInjector)generatedComponent();
      // The casts require this object to be a StockAnalysisTabFragment and the component to be an
      // ActivityComponentImpl; any other type throws ClassCastException.
      StockAnalysisTabFragment fragment = (StockAnalysisTabFragment)this;
      fragment.analytics = (AnalyticsTracker)((ActivityComponentImpl)component).singletonComponent.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, because another thread may have created the manager while
        // this one waited.
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before any live base context this returns null. Once disableGetContextFix is true, the
    // wrapper is returned even after the base context is gone.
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
    // If this fragment is reattached to a different activity, the check fails, because the
    // existing wrapper still points to the first one.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /** Override LayoutInflater to create a hiltLayoutInflater */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through this clone lets the views resolve dependencies from the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
