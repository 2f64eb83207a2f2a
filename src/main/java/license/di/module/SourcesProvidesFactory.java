package license.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i.a.l_2;

import java.util.List;

import license.model.SoftwareLicense;

public final class SourcesProvidesFactory implements Factory<l_2<List<SoftwareLicense>>> {
  public static l_2<List<SoftwareLicense>> provideSources(InputLocatorModule instance) {
    // A null source from the module fails here with NullPointerException, not later downstream.
    return Preconditions.checkNotNull(instance.provideSoftwareLicenses(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
