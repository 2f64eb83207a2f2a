/*
 * Supplies a UserLoginRepository that the module builds from CloakPreferences. Both get() and the
 * static proxy call providesUserLoginRepository and throw NullPointerException if it returns null.
 * get() first resolves the preferences from its Provider, while the proxy takes them as an
 * argument.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.repository.UserLoginRepository;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesUserLoginRepositoryFactory implements Factory<UserLoginRepository> {
  private final RepositoryModule module;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public RepositoryModule_ProvidesUserLoginRepositoryFactory(RepositoryModule module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.module = module;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public UserLoginRepository get() {
    // The factory caches nothing, so repeated get() calls repeat both the preference lookup and
    // the module call.
    return Preconditions.checkNotNull(
        module.providesUserLoginRepository(cloakPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesUserLoginRepositoryFactory create(RepositoryModule module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    // create does not check its arguments, so a null module or provider fails only when get()
    // dereferences it.
    return new RepositoryModule_ProvidesUserLoginRepositoryFactory(module, cloakPreferencesProvider);
  }

  /** Proxies {@link RepositoryModule#providesUserLoginRepository(CloakPreferences)}. */
  public static UserLoginRepository providesUserLoginRepository(RepositoryModule instance,
      CloakPreferences cloakPreferences) {
    return Preconditions.checkNotNull(
        instance.providesUserLoginRepository(cloakPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
