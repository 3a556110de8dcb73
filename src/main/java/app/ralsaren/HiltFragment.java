package app.ralsaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ContextUtils;
import app.binding2.ActivityComponentImpl;
import app.evvavio.store.ComparisonRepository;
import common.Preconditions;
import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.h_2;
import dagger.hilt.android.internal.managers.l_2;
import dialog.BaseDialogFragment;
import viewmodels.ViewModelFactoryHelper;

public abstract class HiltFragment
    extends BaseDialogFragment
    implements GeneratedComponentManager {

  /**
   * Created lazily by ensureComponentManager and kept for the life of the fragment.
   */
  public l_2 componentManager;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built object.
   */
  public volatile h_2 activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public boolean contextReady;

  /**
   * Runs once. contextReady is captured when the manager is created and is not refreshed
   * afterwards.
   */
  public final void ensureComponentManager() {
    if (this.componentManager == null) {
      Context context = super.getContext();
      this.componentManager = new l_2(context, this);
      this.contextReady = ContextUtils.isContextReady(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: at most one h_2 is created, even when called from several threads.
    if (this.activityComponentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.activityComponentManager == null) {
          this.activityComponentManager = new h_2(this);
        }
      }
    }
    return this.activityComponentManager.e();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    l_2 componentManager = this.componentManager;
    // A fragment re-attached to a different Activity fails here. Only the first attach, or a
    // repeat attach to the same Activity, passes.
    Preconditions.checkState(
        componentManager == null
            || h_2.b(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureComponentManager();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    inject();
  }

  @Override
  public final Context getContext() {
    // Before attach this returns null instead of creating a manager around a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentManager();
    // Callers get componentManager, not the base context.
    return componentManager;
  }

  // Field injection from the Hilt component, done only once.
  public final void inject() {
    // Both onAttach overloads can run on one attach. Setting the flag first keeps injection to a
    // single pass.
    if (!injected) {
      injected = true;
      // Works only when this is a SingleFilterDialogFragment. Any other subclass fails the cast.
      EtfOverviewFragment_GeneratedInjector injector =
          (EtfOverviewFragment_GeneratedInjector) generatedComponent();
      ((SingleFilterDialogFragment) this).comparisonRepository =
          (ComparisonRepository) ((ActivityComponentImpl) injector).appComponent
              .comparisonRepositoryProvider.get();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see an l_2 built from the inflater and this fragment.
    return inflater.cloneInContext(new l_2(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
