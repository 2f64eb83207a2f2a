/*
 * Builds the licenses interactor from the repository through InteractorModule2; a null result from
 * the module throws NullPointerException instead of being returned.
 */
package license.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import license.interactor.ObtainSoftwareLicensesInteractor;
import license.repository.SoftwareLicenseeRepository;

public final class UseCaseProvidesFactory {
  public static ObtainSoftwareLicensesInteractor provideUseCase(InteractorModule2 instance,
      SoftwareLicenseeRepository repository) {
    return Preconditions.checkNotNull(instance.provideObtainSoftwareLicensesInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
