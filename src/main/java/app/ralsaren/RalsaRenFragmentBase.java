package app.ralsaren;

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

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;
import app.binding2.AppComponent;
import app.portfolio.StockMarker;
import com.welmebex.android.R;
import com.welmebex.android.ui.ralsaren.RalsaRenFragment;
import dagger.hilt.internal.Preconditions;

public abstract class RalsaRenFragmentBase
    extends Fragment
    implements GeneratedComponentManager {

  /**
   * Created lazily by initializeComponentContext and kept for the life of the fragment.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built object.
   */
  public volatile FragmentComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public boolean disableGetContextFix;

  /**
   * The layout is passed to Fragment, so the view is inflated without overriding onCreateView.
   */
  public RalsaRenFragmentBase() {
    super(R.layout.stock_comparison_fragment);
  }

  /**
   * Runs once. disableGetContextFix is captured when the manager is created and is not refreshed
   * afterwards.
   */
  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: at most one FragmentComponentManager is created, even when called from several threads.
    if (this.activityComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.activityComponentManager == null) {
          this.activityComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.activityComponentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = this.componentContext;
    // A fragment re-attached to a different Activity fails here. Only the first attach, or a
    // repeat attach to the same Activity, passes.
    Preconditions.checkState(
        currentContext == null
            || FragmentComponentManager.findActivity(currentContext) == activity,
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

  @Override
  public final Context getContext() {
    // Before attach this returns null instead of creating a manager around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    // Callers get componentContext, not the base context.
    return componentContext;
  }

  // Field injection from the Hilt component, done only once.
  public final void inject() {
    // Both onAttach overloads can run on one attach. Setting the flag first keeps injection to a
    // single pass.
    if (!injected) {
      injected = true;
      ActivityComponentImpl injector = (ActivityComponentImpl) generatedComponent();
      // Works only when this is a RalsaRenFragment. Both fields are set before any later
      // lifecycle use.
      RalsaRenFragment fragment = (RalsaRenFragment) this;
      AppComponent appComponent = injector.singletonComponent;
      fragment.analytics = (AnalyticsTracker) appComponent.analyticsTrackerProvider.get();
      fragment.logoProvider = (StockMarker) appComponent.stockMarkerProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see an ContextWrapper built from the inflater and this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
