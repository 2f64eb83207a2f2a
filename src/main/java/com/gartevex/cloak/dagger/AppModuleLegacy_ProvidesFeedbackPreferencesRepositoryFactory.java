/*
 * Supplies FeedbackPreferencesRepository by resolving SharedPreferences from its provider and
 * passing it to the module. The module pairs those preferences with the app's package name. The
 * static helper rejects a null repository with NullPointerException.
 */
package com.gartevex.cloak.dagger;

import android.content.SharedPreferences;

import com.gartevex.feedback.domain.repository.FeedbackPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleLegacy_ProvidesFeedbackPreferencesRepositoryFactory implements Factory<FeedbackPreferencesRepository> {
  private final AppModuleLegacy module;

  /**
   * Resolved afresh on each get(); the module's default preferences binding is what normally backs
   * it.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModuleLegacy_ProvidesFeedbackPreferencesRepositoryFactory(AppModuleLegacy module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FeedbackPreferencesRepository get() {
    // A new repository is built on every call, so any caching of repositories is left to the
    // graph.
    return providesFeedbackPreferencesRepository(module, sharedPreferencesProvider.get());
  }

  public static AppModuleLegacy_ProvidesFeedbackPreferencesRepositoryFactory create(
      AppModuleLegacy module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModuleLegacy_ProvidesFeedbackPreferencesRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static FeedbackPreferencesRepository providesFeedbackPreferencesRepository(
      AppModuleLegacy instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.providesFeedbackPreferencesRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
