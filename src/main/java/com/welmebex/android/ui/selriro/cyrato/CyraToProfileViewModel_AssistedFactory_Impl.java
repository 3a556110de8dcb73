/*
 * Lets callers build a CyraToProfileViewModel from a CyraToModel alone. create forwards that model
 * to the wrapped CyraToProfileViewModel_Factory, which supplies the remaining constructor
 * arguments itself.
 */
package com.welmebex.android.ui.selriro.cyrato;

import com.welmebex.android.models.CyraToModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CyraToProfileViewModel_AssistedFactory_Impl implements CyraToProfileViewModel.AssistedFactory {
  private final CyraToProfileViewModel_Factory delegateFactory;

  CyraToProfileViewModel_AssistedFactory_Impl(
      CyraToProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CyraToProfileViewModel create(CyraToModel initialModel) {
    return delegateFactory.get(initialModel);
  }

  public static Provider<CyraToProfileViewModel.AssistedFactory> create(
      CyraToProfileViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper from every get, so every consumer of the Provider
    // shares one instance.
    return InstanceFactory.create(new CyraToProfileViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
