/*
 * Derives an Android PackageManager from the Application through
 * ApplicationModule.providePackageManager. The Application comes from a Provider that is read on
 * each get, and nothing is cached.
 */
package app.di.factory;

import android.app.Application;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PackageManagerFactory implements Factory<PackageManager> {
  private final ApplicationModule module;

  /**
   * Read on every get call, before the module is invoked.
   */
  private final Provider<Application> applicationProvider;

  public PackageManagerFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static PackageManagerFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new PackageManagerFactory(module, applicationProvider);
  }

  /**
   * A null from the module yields NullPointerException with this message.
   */
  public static PackageManager providePackageManager(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providePackageManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public PackageManager get() {
    return providePackageManager(module, applicationProvider.get());
  }
}
