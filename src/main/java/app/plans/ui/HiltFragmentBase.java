/*
 * Provides Hilt dependency injection for a dialog fragment: on attach it wraps the host context in
 * a component-aware wrapper and then injects dependencies once. The component holder is created
 * lazily under a lock and is shared by injection and by callers of generatedComponent. getContext
 * and onGetLayoutInflater hand out wrapped contexts, so views and view models see the fragment's
 * component.
 */
package app.plans.ui;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welmebex.android.billing.ui.PlansFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import com.welmebex.android.ui.FeatureNavigator;
import ui.compose.ComposableDialogFragment;

/**
 * Fragment that contains Dagger injection mechanism
 *
 */
public abstract class HiltFragmentBase extends ComposableDialogFragment implements GeneratedComponentManager {

  /**
   * Read from the host context at the same time the wrapper is created; while it is false,
   * getContext returns null whenever the fragment has no host context.
   */
  public boolean disableGetContextFix;

  public ContextWrapper componentContext;

  public final Object componentLock = new Object();

  /**
   * Volatile so that the unlocked first check in generatedComponent sees a fully constructed
   * manager.
   */
  public volatile FragmentComponentManager generatedComponentHolder;

  public boolean injected = false;

  /**
   * Injects the dependencies of this fragment the first time it is called.
   */
  public final void injectFragment() {
    // The flag makes injection run only once, even though both onAttach overloads call this
    // method.
    if (!injected) {
      injected = true;
      // Creates the component holder if needed; the cast requires the component to be a
      // PlansMarker.
      PlansMarker injector = (PlansMarker) generatedComponent();
      // Injection assumes the concrete fragment is a PlansFragment; any other subclass fails this
      // cast with a ClassCastException.
      PlansFragment fragment = (PlansFragment) this;
      fragment.navigator = new FeatureNavigator();
    }
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Created only once, so later attaches reuse the same wrapper; onAttach(Activity) checks
      // that this wrapper still belongs to the same activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Object generatedComponent() {
    if (generatedComponentHolder == null) {
      synchronized (componentLock) {
        if (generatedComponentHolder == null) {
          generatedComponentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentHolder.generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports no context instead of returning the cached
    // wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = componentContext;
    // Rejects attaching to a different activity, because the cached wrapper and the injected
    // objects were set up for the first one.
    Preconditions.checkState(
        currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Both calls do their work only on the first attach.
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a component-aware wrapper lets views inflated by this fragment
    // reach its Hilt component.
    LayoutInflater cloneInContext =
        inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    return cloneInContext;
  }
}
