package app.di.factory;

import app.tunnel.repository.AlreTiaRepository;
import com.vallazo.alretia.implementation.settings.AlreTiaPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<AlreTiaPolicy> {
  /**
   * Builds the policy from the repository; a null policy throws NullPointerException with the
   * message below.
   */
  public static AlreTiaPolicy provideConfig(RepositoryModule2 instance,
      AlreTiaRepository alreTiaRepository) {
    return Preconditions.checkNotNull(instance.provideAlreTiaPolicy(alreTiaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
