/*
 * Supplies a PackageGateway by calling AlreTiaModule with a PackageManager taken from its provider
 * on each get. Nothing is cached, so repeated gets make repeated module calls.
 */
package app.tunnel.di;

import android.content.pm.PackageManager;

import app.tunnel.gateway.PackageGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageGatewayFactory implements Factory<PackageGateway> {
  private final AlreTiaModule module;

  private final Provider<PackageManager> packageManagerProvider;

  public PackageGatewayFactory(AlreTiaModule module,
      Provider<PackageManager> packageManagerProvider) {
    this.module = module;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static PackageGatewayFactory create(AlreTiaModule module,
      Provider<PackageManager> packageManagerProvider) {
    return new PackageGatewayFactory(module, packageManagerProvider);
  }

  public static PackageGateway providePackageGateway(AlreTiaModule instance,
      PackageManager packageManager) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePackageGateway(packageManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PackageGateway get() {
    // The PackageManager provider is asked again on each call.
    return providePackageGateway(module, packageManagerProvider.get());
  }
}
