/*
 * Supplies a WizardSettingsRepository from the module's providesWizardsRepository, which takes
 * CloakPreferences. get() resolves the preferences through their Provider, calls the module and
 * rejects a null return. The static proxy does the same for preferences already in hand.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesWizardsRepositoryFactory implements Factory<WizardSettingsRepository> {
  private final RepositoryModule module;

  /**
   * Kept as a Provider, so the preferences are obtained at each get() call, not at construction.
   */
  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public RepositoryModule_ProvidesWizardsRepositoryFactory(RepositoryModule module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.module = module;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public WizardSettingsRepository get() {
    // A null return from the module throws NullPointerException carrying the message below, so
    // callers never receive a null repository.
    return Preconditions.checkNotNull(
        module.providesWizardsRepository(cloakPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesWizardsRepositoryFactory create(RepositoryModule module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new RepositoryModule_ProvidesWizardsRepositoryFactory(module, cloakPreferencesProvider);
  }

  /** Proxies {@link RepositoryModule#providesWizardsRepository(CloakPreferences)}. */
  public static WizardSettingsRepository providesWizardsRepository(RepositoryModule instance,
      CloakPreferences cloakPreferences) {
    return Preconditions.checkNotNull(
        instance.providesWizardsRepository(cloakPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
