/*
 * Supplies Dagger with a CertificateAuthRepository built from two dependencies: Queries and
 * CloakPreferences. get() resolves both from their providers and passes them, with the stored
 * RepositoryModule, to the static provide method. That method delegates construction to the module
 * and rejects a null result. Apart from needing a second provider, the flow is the same
 * single-step delegation used by the interactor factories above.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.repository.CertificateAuthRepository;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCertificateAuthRepositoryFactory
    implements Factory<CertificateAuthRepository> {
  /**
   * The module that performs the construction; it is held for the factory's lifetime.
   */
  private final RepositoryModule module;

  /**
   * Resolved on every get() call, before the preferences provider.
   */
  private final Provider<Queries> queriesProvider;

  /**
   * Also resolved on each get(); whether the same preferences object is reused depends on this
   * provider's scoping.
   */
  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public RepositoryModule_ProvidesCertificateAuthRepositoryFactory(
      RepositoryModule module,
      Provider<Queries> queriesProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.module = module;
    this.queriesProvider = queriesProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public CertificateAuthRepository get() {
    // Arguments are evaluated left to right, so the queries provider runs first; if it throws, the
    // preferences provider is never called.
    return providesCertificateAuthRepository(
        module, queriesProvider.get(), cloakPreferencesProvider.get());
  }

  /**
   * Builds the same factory as the constructor from the same three arguments.
   */
  public static RepositoryModule_ProvidesCertificateAuthRepositoryFactory create(
      RepositoryModule module,
      Provider<Queries> queriesProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new RepositoryModule_ProvidesCertificateAuthRepositoryFactory(
        module, queriesProvider, cloakPreferencesProvider);
  }

  public static CertificateAuthRepository providesCertificateAuthRepository(
      RepositoryModule instance, Queries queries, CloakPreferences cloakPreferences) {
    // Converts a null repository from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesCertificateAuthRepository(queries, cloakPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
