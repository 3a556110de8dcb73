/*
 * Fills four fields of an App with objects taken from injected providers. The constructor, or
 * create, stores one provider per field. injectMembers then calls get on each provider once and
 * hands the result to a static setter, which writes it straight into the App field, so those
 * fields must be reachable from this package. Each static setter can also be called on its own to
 * set a single field by hand.
 */
package com.welmebex.android;

import androidx.hilt.work.HiltWorkerFactory;

import com.welmebex.android.providers.FirebaseRegistrationProviderImpl;
import com.welmebex.android.providers.RateUsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<FirebaseRegistrationProviderImpl> firebaseProvider;

  private final Provider<LeakCanaryConfig> leakCanaryConfigProvider;

  private final Provider<RateUsProvider> rateUseProvider;

  public App_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FirebaseRegistrationProviderImpl> firebaseProvider,
      Provider<LeakCanaryConfig> leakCanaryConfigProvider,
      Provider<RateUsProvider> rateUseProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.firebaseProvider = firebaseProvider;
    this.leakCanaryConfigProvider = leakCanaryConfigProvider;
    this.rateUseProvider = rateUseProvider;
  }

  public static MembersInjector<App> create(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FirebaseRegistrationProviderImpl> firebaseProvider,
      Provider<LeakCanaryConfig> leakCanaryConfigProvider,
      Provider<RateUsProvider> rateUseProvider) {
    return new App_MembersInjector(workerFactoryProvider, firebaseProvider, leakCanaryConfigProvider, rateUseProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The providers are read in this fixed order, once per injectMembers call, so a provider that
    // builds a new object on each get gives every App its own instance.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectFirebaseProvider(instance, firebaseProvider.get());
    injectLeakCanaryConfig(instance, leakCanaryConfigProvider.get());
    injectRateUseProvider(instance, rateUseProvider.get());
  }

  /**
   * The setters assign without any check, so whatever the caller passes, null included, ends up in
   * the field.
   */
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectFirebaseProvider(App instance,
      FirebaseRegistrationProviderImpl firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }

  public static void injectLeakCanaryConfig(App instance, LeakCanaryConfig leakCanaryConfig) {
    instance.leakCanaryConfig = leakCanaryConfig;
  }

  public static void injectRateUseProvider(App instance, RateUsProvider rateUseProvider) {
    instance.rateUseProvider = rateUseProvider;
  }
}
