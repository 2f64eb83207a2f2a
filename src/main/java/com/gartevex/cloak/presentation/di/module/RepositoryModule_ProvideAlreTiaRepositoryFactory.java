/*
 * Each get() asks the locator provider for an ExternalAlreTiaOutputLocator, then passes it to the
 * module method through the static provideAlreTiaRepository. That method throws instead of
 * returning null, and no repository is held between calls.
 */
package com.gartevex.cloak.presentation.di.module;

import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator;
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AlreTiaAppsRepository from an ExternalAlreTiaOutputLocator via
 * RepositoryModule.
 */
public final class RepositoryModule_ProvideAlreTiaRepositoryFactory implements Factory<AlreTiaAppsRepository> {
  private final RepositoryModule module;

  /**
   * Asked once per get(); the locator is requested only then, not when the factory is constructed.
   */
  private final Provider<ExternalAlreTiaOutputLocator> alreTiaOutputLocatorProvider;

  public RepositoryModule_ProvideAlreTiaRepositoryFactory(RepositoryModule module,
      Provider<ExternalAlreTiaOutputLocator> alreTiaOutputLocatorProvider) {
    this.module = module;
    this.alreTiaOutputLocatorProvider = alreTiaOutputLocatorProvider;
  }

  /**
   * If the locator provider throws, the module method is never called.
   */
  @Override
  public AlreTiaAppsRepository get() {
    return provideAlreTiaRepository(module, alreTiaOutputLocatorProvider.get());
  }

  public static RepositoryModule_ProvideAlreTiaRepositoryFactory create(
      RepositoryModule module,
      Provider<ExternalAlreTiaOutputLocator> alreTiaOutputLocatorProvider) {
    return new RepositoryModule_ProvideAlreTiaRepositoryFactory(module, alreTiaOutputLocatorProvider);
  }

  /**
   * Builds the repository from a locator the caller already has, skipping the provider.
   */
  public static AlreTiaAppsRepository provideAlreTiaRepository(RepositoryModule instance,
      ExternalAlreTiaOutputLocator alreTiaOutputLocator) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAlreTiaRepository(alreTiaOutputLocator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
