/*
 * Builds a GetFiltersUseCase via InteractorModule2.provideApplicableFiltersInteractor from three
 * collaborators: an AlreTiaProvider, a RecommendedAppsFiltersProvider and an
 * InternalFilteredAppsGateway. Each collaborator is held as a Provider and resolved once per get,
 * in argument order. They are then passed with the module to the static provideRepository, which
 * rejects null. None of the resolved objects is kept, so two get calls may combine different
 * instances if the providers hand out new ones.
 */
package app.di.factory;

import app.alretia.provider.RecommendedAppsFiltersProvider;
import app.alretia.provider.AlreTiaProvider;
import app.alretia.provider.gateway.InternalFilteredAppsGateway;
import app.alretia.usecase.GetFiltersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<GetFiltersUseCase> {
  private final InteractorModule2 module;

  /**
   * Three Provider fields, one per argument of provideApplicableFiltersInteractor, all stored
   * unresolved.
   */
  private final Provider<AlreTiaProvider> alreTiaProvider;

  private final Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider;

  private final Provider<InternalFilteredAppsGateway> internalFilteredAppsGateway;

  public RepositoryFactory(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider,
      Provider<InternalFilteredAppsGateway> internalFilteredAppsGateway) {
    this.module = module;
    this.alreTiaProvider = alreTiaProvider;
    this.recommendedAppsFiltersProvider = recommendedAppsFiltersProvider;
    this.internalFilteredAppsGateway = internalFilteredAppsGateway;
  }

  public static RepositoryFactory create(InteractorModule2 module,
      Provider<AlreTiaProvider> alreTiaProvider,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider,
      Provider<InternalFilteredAppsGateway> internalFilteredAppsGateway) {
    return new RepositoryFactory(module, alreTiaProvider, recommendedAppsFiltersProvider, internalFilteredAppsGateway);
  }

  /**
   * Static entry point for callers that already hold all three inputs. A null from the module
   * throws NullPointerException.
   */
  public static GetFiltersUseCase provideRepository(InteractorModule2 instance,
      AlreTiaProvider alreTiaProvider,
      RecommendedAppsFiltersProvider recommendedAppsFiltersProvider,
      InternalFilteredAppsGateway internalFilteredAppsGateway) {
    return Preconditions.checkNotNull(instance.provideApplicableFiltersInteractor(alreTiaProvider, recommendedAppsFiltersProvider, internalFilteredAppsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public GetFiltersUseCase get() {
    // Resolution order is alreTiaProvider, then recommendedAppsFiltersProvider, then
    // internalFilteredAppsGateway. If an earlier provider throws, the later ones are never called.
    return provideRepository(module, alreTiaProvider.get(), recommendedAppsFiltersProvider.get(), internalFilteredAppsGateway.get());
  }
}
