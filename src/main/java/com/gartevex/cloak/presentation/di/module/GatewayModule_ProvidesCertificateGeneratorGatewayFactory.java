/*
 * Supplies a CertificateGateway that GatewayModule.providesCertificateGeneratorGateway assembles
 * from a CertificateGenerator, the Queries object and CloakPreferences. get() asks the three
 * providers in that order and forwards the results to the static helper. The helper calls the
 * module and throws NullPointerException if it returns null. The factory keeps only references, so
 * each get() yields whatever the module builds on that call.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.gateway.CertificateGateway;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.util.CertificateGenerator;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesCertificateGeneratorGatewayFactory implements Factory<CertificateGateway> {
  private final GatewayModule module;

  /**
   * The three providers stay unresolved until get(); none of their objects is created when the
   * factory is constructed.
   */
  private final Provider<CertificateGenerator> certificateGeneratorProvider;

  private final Provider<Queries> queriesProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public GatewayModule_ProvidesCertificateGeneratorGatewayFactory(
      GatewayModule module,
      Provider<CertificateGenerator> certificateGeneratorProvider,
      Provider<Queries> queriesProvider,
      Provider<CloakPreferences> cloakPreferencesProvider
  ) {
    this.module = module;
    this.certificateGeneratorProvider = certificateGeneratorProvider;
    this.queriesProvider = queriesProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public CertificateGateway get() {
    // Resolution order is generator, then queries, then preferences; an exception from an earlier
    // provider means the later ones are not queried and the module is not called.
    return providesCertificateGeneratorGateway(module, certificateGeneratorProvider.get(), queriesProvider.get(), cloakPreferencesProvider.get());
  }

  public static GatewayModule_ProvidesCertificateGeneratorGatewayFactory create(GatewayModule module,
      Provider<CertificateGenerator> certificateGeneratorProvider, Provider<Queries> queriesProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new GatewayModule_ProvidesCertificateGeneratorGatewayFactory(module, certificateGeneratorProvider, queriesProvider, cloakPreferencesProvider);
  }

  /**
   * Argument order mirrors the module method, so direct callers can pass ready objects without
   * providers.
   */
  public static CertificateGateway providesCertificateGeneratorGateway(GatewayModule instance,
      CertificateGenerator certificateGenerator, Queries queries,
      CloakPreferences cloakPreferences) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesCertificateGeneratorGateway(certificateGenerator, queries, cloakPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
