/*
 * Supplies FeedbackTrackerService. get() resolves the preferences repository from its provider and
 * hands it to the module, which wraps it with a fixed int of 5 in a DefaultFeedbackTrackerService.
 * The repository itself comes from the preferences-repository factory, so one call here can walk
 * SharedPreferences, then the repository, then the tracker service.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.feedback.domain.repository.FeedbackPreferencesRepository;
import com.gartevex.feedback.domain.service.FeedbackTrackerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleLegacy_ProvidesFeedbackTrackerServiceFactory implements Factory<FeedbackTrackerService> {
  private final AppModuleLegacy module;

  private final Provider<FeedbackPreferencesRepository> preferencesRepositoryProvider;

  public AppModuleLegacy_ProvidesFeedbackTrackerServiceFactory(AppModuleLegacy module,
      Provider<FeedbackPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public FeedbackTrackerService get() {
    // Asks the provider for the repository again on each call and receives a new service from the
    // module.
    return providesFeedbackTrackerService(module, preferencesRepositoryProvider.get());
  }

  public static AppModuleLegacy_ProvidesFeedbackTrackerServiceFactory create(AppModuleLegacy module,
      Provider<FeedbackPreferencesRepository> preferencesRepositoryProvider) {
    return new AppModuleLegacy_ProvidesFeedbackTrackerServiceFactory(module, preferencesRepositoryProvider);
  }

  public static FeedbackTrackerService providesFeedbackTrackerService(AppModuleLegacy instance,
      FeedbackPreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNull(instance.providesFeedbackTrackerService(preferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
