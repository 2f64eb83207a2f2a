/*
 * Wraps InteractorModule2's package-id search builder as an injectable Factory. Its one input, an
 * AlreTiaProvider, comes from a Provider.
 */
package app.di.factory;

import app.alretia.provider.AlreTiaProvider;
import app.alretia.usecase.SearchAppsByPackageIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchAppsByPackageIdUseCase through provideSearchAppsByPackageInteractor; every get()
 * resolves the provider and calls the module again.
 */
public final class StorageFactory implements Factory<SearchAppsByPackageIdUseCase> {
  private final InteractorModule2 module;

  /**
   * Not resolved at construction; the constructor and create only store it.
   */
  private final Provider<AlreTiaProvider> alreTiaProvider;

  public StorageFactory(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
  }

  public static StorageFactory create(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider) {
    return new StorageFactory(module, alreTiaProvider);
  }

  /**
   * Also callable directly when an AlreTiaProvider is already available. It throws
   * NullPointerException with the message below if the module returns null.
   */
  public static SearchAppsByPackageIdUseCase provideStorage(InteractorModule2 instance,
      AlreTiaProvider alreTiaProvider) {
    return Preconditions.checkNotNull(instance.provideSearchAppsByPackageInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SearchAppsByPackageIdUseCase get() {
    return provideStorage(module, alreTiaProvider.get());
  }
}
