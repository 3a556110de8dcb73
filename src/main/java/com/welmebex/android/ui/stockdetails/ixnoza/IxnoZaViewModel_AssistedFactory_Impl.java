/*
 * Implements IxnoZaViewModel.AssistedFactory by forwarding each create(ticker) to
 * IxnoZaViewModel_Factory.get. That method supplies the three other dependencies.
 */
package com.welmebex.android.ui.stockdetails.ixnoza;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class IxnoZaViewModel_AssistedFactory_Impl implements IxnoZaViewModel.AssistedFactory {
  private final IxnoZaViewModel_Factory delegateFactory;

  IxnoZaViewModel_AssistedFactory_Impl(
      IxnoZaViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IxnoZaViewModel create(String ticker) {
    return delegateFactory.get(ticker);
  }

  public static Provider<IxnoZaViewModel.AssistedFactory> create(
      IxnoZaViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one fixed object, so every get on the returned Provider yields this
    // same implementation.
    return InstanceFactory.create(new IxnoZaViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
