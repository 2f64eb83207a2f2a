/*
 * Holds a single static helper that turns an AlreTiaRepository into a WhiteListReader through
 * RepositoryModule2.provideAlreTiaSettings. The class has no instance state.
 */
package app.di.factory;

import app.tunnel.repository.AlreTiaRepository;
import com.vallazo.alretia.implementation.output.WhiteListReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListFactory {
  /**
   * Throws NullPointerException when the module returns null.
   */
  public static WhiteListReader provideList(RepositoryModule2 instance,
      AlreTiaRepository alreTiaRepository) {
    return Preconditions.checkNotNull(instance.provideAlreTiaSettings(alreTiaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
