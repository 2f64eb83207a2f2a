/*
 * Passes the license sources unchanged to RepositoryModule2's repository method and throws
 * NullPointerException if the module returns a null repository.
 */
package license.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Maybe;

import java.util.List;

import license.model.SoftwareLicense;
import license.repository.SoftwareLicenseeRepository;

public final class RepositoryProvidesFactory {
  public static SoftwareLicenseeRepository provideRepository(RepositoryModule2 instance,
      Maybe<List<SoftwareLicense>> sources) {
    return Preconditions.checkNotNull(instance.provideSoftwareLicenseeRepository(sources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
