/*
 * Supplies a CertificateGenerator to Dagger. Each get() resolves CloakPreferences and
 * CloakServerApi from their providers and asks the AppModule to build the generator from them, so
 * the generator depends on both preferences and server access. This class does not cache the
 * result.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.util.CertificateGenerator;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCertificateGeneratorFactory implements Factory<CertificateGenerator> {
  private final AppModule module;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  private final Provider<CloakServerApi> cloakServerApiProvider;

  public AppModule_ProvidesCertificateGeneratorFactory(AppModule module,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<CloakServerApi> cloakServerApiProvider) {
    this.module = module;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
    this.cloakServerApiProvider = cloakServerApiProvider;
  }

  @Override
  public CertificateGenerator get() {
    // The preferences provider is called before the server API provider, because Java evaluates
    // arguments left to right.
    return providesCertificateGenerator(module, cloakPreferencesProvider.get(), cloakServerApiProvider.get());
  }

  public static AppModule_ProvidesCertificateGeneratorFactory create(AppModule module,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<CloakServerApi> cloakServerApiProvider) {
    return new AppModule_ProvidesCertificateGeneratorFactory(module, cloakPreferencesProvider, cloakServerApiProvider);
  }

  public static CertificateGenerator providesCertificateGenerator(AppModule instance,
      CloakPreferences cloakPreferences, CloakServerApi cloakServerApi) {
    // If the module returns null, a NullPointerException with the fixed message is thrown instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.providesCertificateGenerator(cloakPreferences, cloakServerApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
