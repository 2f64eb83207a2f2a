/*
 * Turns an AlreTiaUseCase into an AlreTiaProvider via ExternalModule.provideAppsProvider. The use
 * case is held as a Provider and resolved on each get, so the module is called afresh every time
 * and no AlreTiaProvider is cached here.
 */
package app.di.factory;

import app.alretia.provider.AlreTiaProvider;
import app.tunnel.usecase.AlreTiaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AlreTiaProvider that most factories here depend on, built from
 * AlreTiaUseCase through provideAppsProvider.
 */
public final class ServiceFactory implements Factory<AlreTiaProvider> {
  private final ExternalModule module;

  /**
   * Read lazily, so constructing this factory does not build the use case.
   */
  private final Provider<AlreTiaUseCase> alreTiaUseCase;

  public ServiceFactory(ExternalModule module,
      Provider<AlreTiaUseCase> alreTiaUseCase) {
    this.module = module;
    this.alreTiaUseCase = alreTiaUseCase;
  }

  public static ServiceFactory create(ExternalModule module,
      Provider<AlreTiaUseCase> alreTiaUseCase) {
    return new ServiceFactory(module, alreTiaUseCase);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static AlreTiaProvider provideService(ExternalModule instance,
      AlreTiaUseCase alreTiaUseCase) {
    return Preconditions.checkNotNull(instance.provideAppsProvider(alreTiaUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AlreTiaProvider get() {
    return provideService(module, alreTiaUseCase.get());
  }
}
