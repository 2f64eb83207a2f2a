package app.di.factory;

import app.alretia.provider.AlreTiaProvider;
import app.alretia.usecase.SearchAppsByLabelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchAppsByLabelUseCase through provideSearchAppsByPackageInteractor; every get()
 * resolves the provider and calls the module again.
 */
public final class StorageFactory implements Factory<SearchAppsByLabelUseCase> {
  private final InteractorModule2 module;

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

  public static SearchAppsByLabelUseCase provideStorage(InteractorModule2 instance,
      AlreTiaProvider alreTiaProvider) {
    // A null use case throws NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideSearchAppsByPackageInteractor(alreTiaProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SearchAppsByLabelUseCase get() {
    return provideStorage(module, alreTiaProvider.get());
  }
}
