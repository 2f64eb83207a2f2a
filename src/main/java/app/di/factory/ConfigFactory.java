/*
 * Offers only a static helper that obtains a WhiteListWriter from
 * RepositoryModule2.provideAlreTiaPolicy for a given AlreTiaRepository. There is no instance or
 * get method.
 */
package app.di.factory;

import app.tunnel.repository.AlreTiaRepository;
import com.vallazo.alretia.implementation.output.WhiteListWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory {
  /**
   * Throws NullPointerException when the module returns null.
   */
  public static WhiteListWriter provideConfig(RepositoryModule2 instance,
      AlreTiaRepository alreTiaRepository) {
    return Preconditions.checkNotNull(instance.provideAlreTiaPolicy(alreTiaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
