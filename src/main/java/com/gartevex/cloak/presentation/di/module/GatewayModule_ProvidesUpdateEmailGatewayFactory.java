/*
 * Builds an UpdateEmailGateway whenever get() runs. It resolves the server API and the preferences
 * from their providers, passes both to the module, and rejects a null result. Nothing is resolved
 * when the factory is built, only when get() is called.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.gateway.UpdateEmailGateway;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an UpdateEmailGateway that the module builds from a CloakServerApi and the
 * preferences. The factory holds no instance, so every get() calls the module again.
 */
public final class GatewayModule_ProvidesUpdateEmailGatewayFactory implements Factory<UpdateEmailGateway> {
  private final GatewayModule module;

  private final Provider<CloakServerApi> cloakServerApiProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  /**
   * The constructor only stores the three references; it calls no provider and checks nothing for
   * null.
   */
  public GatewayModule_ProvidesUpdateEmailGatewayFactory(GatewayModule module,
      Provider<CloakServerApi> cloakServerApiProvider, Provider<CloakPreferences> cloakPreferencesProvider) {
    this.module = module;
    this.cloakServerApiProvider = cloakServerApiProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public UpdateEmailGateway get() {
    // Java evaluates arguments left to right, so the API provider is asked before the preferences
    // provider. If the first throws, the second is never asked.
    return providesUpdateEmailGateway(module, cloakServerApiProvider.get(), cloakPreferencesProvider.get());
  }

  public static GatewayModule_ProvidesUpdateEmailGatewayFactory create(GatewayModule module,
      Provider<CloakServerApi> cloakServerApiProvider, Provider<CloakPreferences> cloakPreferencesProvider) {
    return new GatewayModule_ProvidesUpdateEmailGatewayFactory(module, cloakServerApiProvider, cloakPreferencesProvider);
  }

  public static UpdateEmailGateway providesUpdateEmailGateway(GatewayModule instance,
      CloakServerApi cloakServerApi, CloakPreferences cloakPreferences) {
    // A null from the module makes checkNotNull throw a NullPointerException with the quoted
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesUpdateEmailGateway(cloakServerApi, cloakPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
