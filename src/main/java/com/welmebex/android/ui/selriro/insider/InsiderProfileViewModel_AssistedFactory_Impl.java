/*
 * Builds an InsiderProfileViewModel from an InsiderModel by handing the model to the wrapped
 * InsiderProfileViewModel_Factory. That factory supplies the remaining injected constructor
 * arguments.
 */
package com.welmebex.android.ui.selriro.insider;

import com.welmebex.android.models.InsiderModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InsiderProfileViewModel_AssistedFactory_Impl implements InsiderProfileViewModel.AssistedFactory {
  private final InsiderProfileViewModel_Factory delegateFactory;

  InsiderProfileViewModel_AssistedFactory_Impl(InsiderProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InsiderProfileViewModel create(InsiderModel initialModel) {
    return delegateFactory.get(initialModel);
  }

  public static Provider<InsiderProfileViewModel.AssistedFactory> create(
      InsiderProfileViewModel_Factory delegateFactory) {
    // The Provider returned by InstanceFactory yields this same wrapper on every get, so one
    // instance serves all consumers.
    return InstanceFactory.create(new InsiderProfileViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
