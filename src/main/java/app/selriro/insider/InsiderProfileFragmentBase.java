package app.selriro.insider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import app.binding2.ActivityComponentImpl;

import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.compose.ComposableFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for InsiderProfileFragment: injection runs on first attach, and getContext returns a
 * currentContext that resolves this fragment's component.
 */
public abstract class InsiderProfileFragmentBase extends ComposableFragment implements GeneratedComponentManager {
   public boolean disableGetContextFix;
   public volatile FragmentComponentManager generatedComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public ContextWrapper componentContext;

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

   /**
    * The flag is set before the lookup, so a failing cast is not retried on a later attach.
    */
   public final void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         // The next line also needs the component to be an ActivityComponentImpl, or it throws
         // ClassCastException.
         ActivityComponentImpl injector = (ActivityComponentImpl) this.generatedComponent();
         ((InsiderProfileFragment) this).config = (AnalyticsTracker) injector.singletonComponent.analyticsTrackerProvider.get();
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
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // A null currentContext means this is the first attach, so any activity passes.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Both onAttach overloads may run for one attach; the injected flag keeps injection to a
      // single pass.
      this.injectOnce();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through this inflater get a context that resolves this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
