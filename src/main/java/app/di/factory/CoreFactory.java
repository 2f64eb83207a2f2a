/*
 * Produces an InternalFilteredAppsGateway from an AlreTiaProvider and Android Resources via
 * AppsGatewayModule.provideInternalFilteredAppsGateway. Both inputs are held as Providers and
 * resolved only inside get, one of each per call.
 */
package app.di.factory;

import android.content.res.Resources;

import app.alretia.provider.AlreTiaProvider;
import app.alretia.provider.gateway.InternalFilteredAppsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreFactory implements Factory<InternalFilteredAppsGateway> {
  private final AppsGatewayModule module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  /**
   * The Android Resources passed to the gateway; resolved together with alreTiaProvider on every
   * get.
   */
  private final Provider<Resources> resources;

  public CoreFactory(AppsGatewayModule module,
      Provider<AlreTiaProvider> alreTiaProvider, Provider<Resources> resources) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
    this.resources = resources;
  }

  public static CoreFactory create(AppsGatewayModule module,
      Provider<AlreTiaProvider> alreTiaProvider, Provider<Resources> resources) {
    return new CoreFactory(module, alreTiaProvider, resources);
  }

  public static InternalFilteredAppsGateway provideCore(AppsGatewayModule instance,
      AlreTiaProvider alreTiaProvider, Resources resources) {
    return Preconditions.checkNotNull(instance.provideInternalFilteredAppsGateway(alreTiaProvider, resources), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public InternalFilteredAppsGateway get() {
    // Arguments evaluate left to right, so alreTiaProvider is resolved before resources. If
    // alreTiaProvider throws, the resources lookup is skipped.
    return provideCore(module, alreTiaProvider.get(), resources.get());
  }
}
