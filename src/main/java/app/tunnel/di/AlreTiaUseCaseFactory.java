/*
 * Supplies an AlreTiaUseCase by calling AlreTiaModule on every get, with a PackageGateway and an
 * AlreTiaRepository fetched from their providers at that moment. There is no cache, so two gets
 * mean two module calls. Unless those providers memoize, they also mean two gateways and two
 * repositories. create and the public constructor build the same factory, and get and the static
 * method share the one null-checked path.
 */
package app.tunnel.di;

import app.tunnel.gateway.PackageGateway;
import app.tunnel.repository.AlreTiaRepository;
import app.tunnel.usecase.AlreTiaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaUseCaseFactory implements Factory<AlreTiaUseCase> {
  private final AlreTiaModule module;

  private final Provider<PackageGateway> packageGatewayProvider;

  private final Provider<AlreTiaRepository> alreTiaRepositoryProvider;

  public AlreTiaUseCaseFactory(AlreTiaModule module,
      Provider<PackageGateway> packageGatewayProvider,
      Provider<AlreTiaRepository> alreTiaRepositoryProvider) {
    this.module = module;
    this.packageGatewayProvider = packageGatewayProvider;
    this.alreTiaRepositoryProvider = alreTiaRepositoryProvider;
  }

  public static AlreTiaUseCaseFactory create(AlreTiaModule module,
      Provider<PackageGateway> packageGatewayProvider,
      Provider<AlreTiaRepository> alreTiaRepositoryProvider) {
    return new AlreTiaUseCaseFactory(module, packageGatewayProvider, alreTiaRepositoryProvider);
  }

  public static AlreTiaUseCase provideAlreTiaUseCase(AlreTiaModule instance,
      PackageGateway packageGateway, AlreTiaRepository alreTiaRepository) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // handing null on.
    return Preconditions.checkNotNull(instance.provideAlreTiaUseCase(packageGateway, alreTiaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AlreTiaUseCase get() {
    // The gateway is fetched before the repository, and both are fetched again on every call.
    return provideAlreTiaUseCase(module, packageGatewayProvider.get(), alreTiaRepositoryProvider.get());
  }
}
