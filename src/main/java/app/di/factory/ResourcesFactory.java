/*
 * Supplies Android Resources from ApplicationModule.provideResources with no further inputs. The
 * module is called on every get, and nothing is kept.
 */
package app.di.factory;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ResourcesFactory create(ApplicationModule module) {
    return new ResourcesFactory(module);
  }

  /**
   * A null from the module raises NullPointerException instead of returning null.
   */
  public static Resources provideResources(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public Resources get() {
    return provideResources(module);
  }
}
