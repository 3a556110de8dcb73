/*
 * Base for a bottom sheet fragment that joins the Hilt dependency graph. On attach it builds a
 * context wrapper tied to the fragment component, then injects the analytics tracker into the
 * ObneRoBottomFragment subclass once. generatedComponent creates the FragmentComponentManager
 * lazily under a lock, and inject reads the tracker provider through it. getContext, the layout
 * inflater and the default ViewModel factory all go through that component, so views and view
 * models made by this fragment see the same bindings.
 */
package app.obnero;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ui.compose.ComposableBottomSheet;

public abstract class HiltBottomSheetFragment extends ComposableBottomSheet implements GeneratedComponentManager {
  /**
   * Null until the first attach, or until a getContext call made while the base context is live.
   */
  public ContextWrapper componentContext;
  public boolean disableGetContextFix;
  /**
   * Volatile so that the double-checked creation in generatedComponent hands a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentHolder;
  public final Object componentLock = new Object();
  /**
   * Makes inject run its body at most once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  /**
   * The wrapper is built once. disableGetContextFix remembers whether the base context was usable at that
   * moment.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because this class's own getContext returns this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // The first call here creates the component manager through generatedComponent.
      ObneRoInjector component = (ObneRoInjector)generatedComponent();
      ObneRoBottomFragment fragment = (ObneRoBottomFragment)this;
      // The casts assume this is a ObneRoBottomFragment and the component is an
      // ActivityComponentImpl. Any other type throws ClassCastException.
      fragment.analytics = (AnalyticsTracker)((ActivityComponentImpl)component).singletonComponent.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, because another thread may have created the manager
        // between the first check and taking the lock.
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only before a valid context ever existed. Once disableGetContextFix is true, the
    // wrapper is returned even if the base context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();

    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass factory and wraps it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a retained fragment is reattached to a different activity, this check fails, because the
    // wrapper built earlier still points to the first activity.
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
    // Cloning the inflater with a wrapper bound to this fragment lets views inflated from it
    // resolve dependencies through the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
