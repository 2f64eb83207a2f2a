/*
 * Asks InputLocatorModule for the Maybe of software licenses, turning a null return into a
 * NullPointerException with a message.
 */
package license.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Maybe;

import java.util.List;

import license.model.SoftwareLicense;

public final class SourcesProvidesFactory {
  public static Maybe<List<SoftwareLicense>> provideSources(InputLocatorModule instance) {
    return Preconditions.checkNotNull(instance.provideSoftwareLicenses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
