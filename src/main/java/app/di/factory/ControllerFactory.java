/*
 * Builds an AppsFilterUseCase by passing one AlreTiaProvider to
 * InteractorModule2.provideApplyFilterInteractor. The AlreTiaProvider is drawn from its Provider
 * on each get. Nothing is cached, so repeated get calls return whatever the module produces each
 * time.
 */
package app.di.factory;

import app.alretia.provider.AlreTiaProvider;
import app.alretia.usecase.AppsFilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<AppsFilterUseCase> {
  private final InteractorModule2 module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  public ControllerFactory(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static ControllerFactory create(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    return new ControllerFactory(module, alreTiaProvider);
  }

  /**
   * Usable without a factory instance when an AlreTiaProvider is already at hand. A null result
   * throws NullPointerException.
   */
  public static AppsFilterUseCase provideController(InteractorModule2 instance,
      AlreTiaProvider alreTiaProvider) {
    return Preconditions.checkNotNull(instance.provideApplyFilterInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AppsFilterUseCase get() {
    return provideController(module, alreTiaProvider.get());
  }
}
