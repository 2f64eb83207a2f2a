/*
 * Supplies SharedPreferences by calling AlreTiaModule with the Application from its provider on
 * each get. The result is not kept here, so any sharing depends on what the module returns.
 */
package app.tunnel.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AlreTiaModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(AlreTiaModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static SharedPreferencesFactory create(AlreTiaModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(AlreTiaModule instance,
      Application application) {
    // A null from the module throws NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }
}
