/*
 * Supplies an AlreTiaRepository by calling AlreTiaModule each time get runs, taking the
 * Application and SharedPreferences from their providers at that moment. It caches nothing, so
 * each get is a new module call. A single shared instance is only possible if the factory is
 * wrapped, for example in DoubleCheck. The static provide method lets a caller that already holds
 * the arguments skip the providers.
 */
package app.tunnel.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.tunnel.repository.AlreTiaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaRepositoryFactory implements Factory<AlreTiaRepository> {
  private final AlreTiaModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AlreTiaRepositoryFactory(AlreTiaModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AlreTiaRepositoryFactory create(AlreTiaModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AlreTiaRepositoryFactory(module, applicationProvider, preferencesProvider);
  }

  public static AlreTiaRepository provideAlreTiaRepository(AlreTiaModule instance,
      Application application, SharedPreferences preferences) {
    // A null from the module method throws NullPointerException with this message, so a null
    // repository never reaches the code that asked for one.
    return Preconditions.checkNotNull(instance.provideAlreTiaRepository(application, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AlreTiaRepository get() {
    // Both providers are asked again on every call: first the application, then the preferences.
    return provideAlreTiaRepository(module, applicationProvider.get(), preferencesProvider.get());
  }
}
