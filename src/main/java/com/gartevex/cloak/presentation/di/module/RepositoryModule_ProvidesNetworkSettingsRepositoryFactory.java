/*
 * Supplies a NetworkSettingsRepository that the module builds from CloakPreferences. get()
 * resolves the preferences through their Provider on each call, passes them to
 * providesNetworkSettingsRepository and refuses a null result. create only wraps a module and a
 * provider in a new factory.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNetworkSettingsRepositoryFactory implements Factory<NetworkSettingsRepository> {
  private final RepositoryModule module;

  /**
   * Read only inside get(), so the preferences are not resolved when the factory is constructed.
   */
  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public RepositoryModule_ProvidesNetworkSettingsRepositoryFactory(RepositoryModule module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.module = module;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public NetworkSettingsRepository get() {
    return Preconditions.checkNotNull(
        module.providesNetworkSettingsRepository(cloakPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesNetworkSettingsRepositoryFactory create(RepositoryModule module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new RepositoryModule_ProvidesNetworkSettingsRepositoryFactory(module, cloakPreferencesProvider);
  }

  /** Proxies {@link RepositoryModule#providesNetworkSettingsRepository(CloakPreferences)}. */
  public static NetworkSettingsRepository providesNetworkSettingsRepository(RepositoryModule instance,
      CloakPreferences cloakPreferences) {
    // For callers that already hold CloakPreferences, this skips the Provider but keeps the same
    // null check, so a null repository throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesNetworkSettingsRepository(cloakPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
