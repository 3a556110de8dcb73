package allocations;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dialogs.DialogAnimationFragment;

import com.welmebex.android.ui.portfolio.allocations.AllocationsDialogFragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for AllocationsDialogFragment: checks the component on first attach, and getContext
 * returns a currentContext that resolves this fragment's component.
 */
public abstract class AllocationsDialogFragmentBase extends DialogAnimationFragment implements GeneratedComponentManager {
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public android.content.ContextWrapper componentContext;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking so the component manager is created only once.
      if (this.generatedComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   /**
    * Built once, from whatever base context is present on the first call; later calls keep that
    * currentContext.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Null only when there is no base context and the fix flag is off; with the flag on, the
      // currentContext is returned even after detach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The platform default factory is passed along as the fallback for the helper's factory.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // A null currentContext means this is the first attach, so any activity passes.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // The flag is set before the casts, so a failing cast is not retried on a later attach.
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected here; the casts only check the component and fragment types.
         AllocationsInjector injector = (AllocationsInjector) this.generatedComponent();
         AllocationsDialogFragment fragment = (AllocationsDialogFragment) this;
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Both onAttach overloads may run for one attach; the shared flag keeps this block to a
      // single pass.
      if (!this.injected) {
         this.injected = true;
         // Nothing is injected here; the casts only check the component and fragment types.
         AllocationsInjector injector = (AllocationsInjector) this.generatedComponent();
         AllocationsDialogFragment fragment = (AllocationsDialogFragment) this;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater get a context that resolves this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
