/*
 * Fills the userSettingsRepository field of an IdeaSubscriptionFragment with a SettingsRepository
 * taken from a Provider, following Dagger's MembersInjector contract.
 */
package com.welmebex.android.ui.billing;

import com.welmebex.android.repositories.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdeaSubscriptionFragment_MembersInjector implements MembersInjector<IdeaSubscriptionFragment> {
  private final Provider<SettingsRepository> userSettingsRepositoryProvider;

  public IdeaSubscriptionFragment_MembersInjector(
      Provider<SettingsRepository> userSettingsRepositoryProvider) {
      this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  public static MembersInjector<IdeaSubscriptionFragment> create(
      Provider<SettingsRepository> userSettingsRepositoryProvider) {
    return new IdeaSubscriptionFragment_MembersInjector(userSettingsRepositoryProvider);
    }

  @Override
  public void injectMembers(IdeaSubscriptionFragment instance) {
    // Calls get() on each injection rather than once at construction, so the provider's own
    // binding decides whether fragments share one repository.
    injectUserSettingsRepository(instance, userSettingsRepositoryProvider.get());
  }

  /**
   * Static, so callers can set the field without building an injector; it writes the value as
   * given.
   */
  public static void injectUserSettingsRepository(IdeaSubscriptionFragment instance,
      SettingsRepository userSettingsRepository) {
    instance.userSettingsRepository = userSettingsRepository;
  }
}
