/*
 * Turns a single FennoFenModel into a FennoFenProfileViewModel. create passes the model, named
 * parcel here, to the delegate factory's get, where it becomes the view model's initialModel
 * argument beside the injected services.
 */
package com.welmebex.android.ui.selriro.fennofen;

import com.welmebex.android.models.FennoFenModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FennoFenProfileViewModel_AssistedFactory_Impl implements FennoFenProfileViewModel.AssistedFactory {
  private final FennoFenProfileViewModel_Factory delegateFactory;

  FennoFenProfileViewModel_AssistedFactory_Impl(
      FennoFenProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FennoFenProfileViewModel create(FennoFenModel parcel) {
    return delegateFactory.get(parcel);
  }

  public static Provider<FennoFenProfileViewModel.AssistedFactory> create(
      FennoFenProfileViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one wrapper on every get, so all users of the Provider share
    // it.
    return InstanceFactory.create(new FennoFenProfileViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
