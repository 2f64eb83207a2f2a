/*
 * Creates a GetAppsUseCase from InteractorModule2.provideGetAllAppsListInteractor, feeding it an
 * AlreTiaProvider fetched from its Provider each time get runs. The module and provider are fixed
 * at construction, and nothing built is kept.
 */
package app.di.factory;

import app.alretia.provider.AlreTiaProvider;
import app.alretia.usecase.GetAppsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerFactory implements Factory<GetAppsUseCase> {
  private final InteractorModule2 module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  public ManagerFactory(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static ManagerFactory create(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    return new ManagerFactory(module, alreTiaProvider);
  }

  /**
   * Static, so a caller that already holds both values can skip the factory. A null result throws
   * NullPointerException.
   */
  public static GetAppsUseCase provideManager(InteractorModule2 instance,
      AlreTiaProvider alreTiaProvider) {
    return Preconditions.checkNotNull(instance.provideGetAllAppsListInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public GetAppsUseCase get() {
    return provideManager(module, alreTiaProvider.get());
  }
}
