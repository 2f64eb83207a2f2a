/*
 * Builds a FindAppsUseCase by passing an AlreTiaProvider to
 * InteractorModule2.provideSearchAppsByNameInteractor. A new AlreTiaProvider is fetched on each
 * get. The factory stores only the module and the provider.
 */
package app.di.factory;

import app.alretia.provider.AlreTiaProvider;
import app.alretia.usecase.FindAppsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionFactory implements Factory<FindAppsUseCase> {
  private final InteractorModule2 module;

  private final Provider<AlreTiaProvider> alreTiaProvider;

  public SessionFactory(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static SessionFactory create(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    return new SessionFactory(module, alreTiaProvider);
  }

  /**
   * Callable without a factory when an AlreTiaProvider is already at hand. A null from the module
   * throws NullPointerException.
   */
  public static FindAppsUseCase provideSession(InteractorModule2 instance,
      AlreTiaProvider alreTiaProvider) {
    return Preconditions.checkNotNull(instance.provideSearchAppsByNameInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public FindAppsUseCase get() {
    return provideSession(module, alreTiaProvider.get());
  }
}
