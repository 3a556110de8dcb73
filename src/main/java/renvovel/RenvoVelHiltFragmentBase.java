/*
 * Hilt base for RenvoVelFragment: it builds the fragment's component and context wrapper on demand
 * and injects the analytics tracker once per instance. Both onAttach overloads prepare the wrapper
 * and then inject. The component manager is created lazily under a lock. getContext, the inflater
 * and the default ViewModel factory all route through Hilt.
 */
package renvovel;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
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

import com.welmebex.android.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Only a RenvoVelFragment may extend this, since injectFragment casts this to that type.
 */
public abstract class RenvoVelHiltFragmentBase extends Fragment
  implements GeneratedComponentManager {
  // Context wrapper handed out by getContext()
  public ContextWrapper componentContext;

  // Guards the lazy creation of the component manager
  public final Object componentLock = new Object();

  // Lazily created component manager for this Fragment
  public volatile FragmentComponentManager generatedComponentManager;

  // Whether we've injected this Fragment
  public boolean injected = false;

  /**
   * False until initializeComponentContext runs, so before then a null Fragment context makes
   * getContext return null.
   */
  public boolean disableGetContextFix;

  public RenvoVelHiltFragmentBase() {
    // Passing the layout to the Fragment constructor lets the default onCreateView inflate it.
    super(R.layout.fragment_crypto_news);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // An attached context must belong to the same activity
    Preconditions.checkState(
      componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initializeComponentContext();
    // The framework may invoke both overloads for one attach; the guards below turn the repeat
    // into a no-op.
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectFragment();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read avoids the lock once set, and the inner check
    // ensures only one manager is built.
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager =
            new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper; later attaches reuse it, hence the same-activity
    // check in onAttach(Activity).
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports no context; with it disabled, the cached
    // wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the Fragment's default factory so ViewModels obtained through it can be injected by
    // Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a wrapper tied to this fragment's component instead of the plain activity
    // context.
    return superLayoutInflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  public final void injectFragment() {
    // Runs once per instance; the component must be an ActivityComponentImpl for the provider
    // lookup to succeed.
    if (!injected) {
      injected = true;
      RenvoVelInjector component = (RenvoVelInjector) generatedComponent();
      RenvoVelFragment fragment = (RenvoVelFragment) this;
      fragment.analytics = (AnalyticsTracker) ((ActivityComponentImpl) component).singletonComponent.analyticsProvider.get();
    }
  }
}
