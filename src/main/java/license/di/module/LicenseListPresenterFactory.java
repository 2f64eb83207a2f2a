/*
 * Gets the licenses list presenter from PresentationModule for the given interactor; a null result
 * throws NullPointerException with the message, otherwise the presenter is returned as is.
 */
package license.di.module;

import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import license.interactor.ObtainSoftwareLicensesInteractor;

public final class LicenseListPresenterFactory {
  public static SoftwareLicensesPresenter provideLicenseListPresenter(PresentationModule instance,
      ObtainSoftwareLicensesInteractor interactor) {
    return Preconditions.checkNotNull(instance.provideSoftwareLicensesPresenter(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
