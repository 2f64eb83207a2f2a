/*
 * Supplies the AutosecureOnBootContract.Controller that ControllerModule builds from a
 * ManageAutosecureOnBootContract interactor. get() resolves that one interactor from its provider
 * and then calls the static helper. The helper invokes the module and turns a null result into a
 * NullPointerException. Each get() goes through the module again, because the class holds no
 * instance.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnBootContract;
import com.gartevex.cloak.app.presentation.features.autosecure.AutosecureOnBootContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvidesAutosecureOnBootControllerFactory implements Factory<AutosecureOnBootContract.Controller> {
  private final ControllerModule module;

  /**
   * Stored unresolved; the interactor is fetched only when get() runs.
   */
  private final Provider<ManageAutosecureOnBootContract.Interactor> manageAutosecureOnBootInteractorProvider;

  public ControllerModule_ProvidesAutosecureOnBootControllerFactory(
      ControllerModule module,
      Provider<ManageAutosecureOnBootContract.Interactor> manageAutosecureOnBootInteractorProvider
  ) {
    this.module = module;
    this.manageAutosecureOnBootInteractorProvider = manageAutosecureOnBootInteractorProvider;
  }

  @Override
  public AutosecureOnBootContract.Controller get() {
    return providesAutosecureOnBootController(module, manageAutosecureOnBootInteractorProvider.get());
  }

  public static ControllerModule_ProvidesAutosecureOnBootControllerFactory create(
      ControllerModule module,
      Provider<ManageAutosecureOnBootContract.Interactor> manageAutosecureOnBootInteractorProvider
  ) {
    // Performs no checks and resolves nothing; it is equivalent to calling the constructor.
    return new ControllerModule_ProvidesAutosecureOnBootControllerFactory(module, manageAutosecureOnBootInteractorProvider);
  }

  public static AutosecureOnBootContract.Controller providesAutosecureOnBootController(
      ControllerModule instance,
      ManageAutosecureOnBootContract.Interactor manageAutosecureOnBootInteractor
  ) {
    // A null from the module raises NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providesAutosecureOnBootController(manageAutosecureOnBootInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
