/*
 * Supplies an AlreTiaTheme from ApplicationModule.provideTheme, which needs no other dependency.
 * The module is called again on every get, with no caching.
 */
package app.di.factory;

import com.vallazo.alretia.implementation.AlreTiaTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImplementationFactory implements Factory<AlreTiaTheme> {
  private final ApplicationModule module;

  public ImplementationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ImplementationFactory create(ApplicationModule module) {
    return new ImplementationFactory(module);
  }

  /**
   * A null theme from the module becomes a NullPointerException with this message.
   */
  public static AlreTiaTheme provideImplementation(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideTheme(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public AlreTiaTheme get() {
    return provideImplementation(module);
  }
}
