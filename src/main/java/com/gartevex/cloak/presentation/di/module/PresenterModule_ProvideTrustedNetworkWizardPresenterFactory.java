/*
 * Supplies the trusted-network wizard presenter from three interactors: current network name, add
 * trusted network and skip. On get(), each provider is asked once and the results go through the
 * static provideTrustedNetworkWizardPresenter to the module's method, which builds the presenter.
 * A null result is turned into an exception, and nothing is cached between calls.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.AddTrustedNetworkContract;
import com.gartevex.cloak.app.application.interactor.wizard.RetrieveCurrentNetworkNameContract;
import com.gartevex.cloak.app.application.interactor.wizard.SkipTrustedNetworkContract;
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideTrustedNetworkWizardPresenterFactory implements Factory<TrustedNetworkWizardContract.Presenter> {
  /**
   * Shared by every get() call; the presenter's construction logic lives in this module's method.
   */
  private final PresenterModule module;

  private final Provider<RetrieveCurrentNetworkNameContract.Interactor> retrieveCurrentNetworkNameInteractorProvider;

  /**
   * Holds the add interactor's provider; it is passed to the module as its second argument,
   * matching the parameter order of provideTrustedNetworkWizardPresenter.
   */
  private final Provider<AddTrustedNetworkContract.Interactor> trustedNetworkInteractorAddProvider;

  private final Provider<SkipTrustedNetworkContract.Interactor> skipTrustedNetworkInteractorProvider;

  public PresenterModule_ProvideTrustedNetworkWizardPresenterFactory(PresenterModule module,
      Provider<RetrieveCurrentNetworkNameContract.Interactor> retrieveCurrentNetworkNameInteractorProvider,
      Provider<AddTrustedNetworkContract.Interactor> trustedNetworkInteractorAddProvider,
      Provider<SkipTrustedNetworkContract.Interactor> skipTrustedNetworkInteractorProvider) {
    this.module = module;
    this.retrieveCurrentNetworkNameInteractorProvider = retrieveCurrentNetworkNameInteractorProvider;
    this.trustedNetworkInteractorAddProvider = trustedNetworkInteractorAddProvider;
    this.skipTrustedNetworkInteractorProvider = skipTrustedNetworkInteractorProvider;
  }

  /**
   * The providers are queried in order (name, add, skip) before the module method runs. A provider
   * failure stops the chain before any presenter exists.
   */
  @Override
  public TrustedNetworkWizardContract.Presenter get() {
    return provideTrustedNetworkWizardPresenter(module, retrieveCurrentNetworkNameInteractorProvider.get(), trustedNetworkInteractorAddProvider.get(), skipTrustedNetworkInteractorProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no argument is validated at this point.
   */
  public static PresenterModule_ProvideTrustedNetworkWizardPresenterFactory create(PresenterModule module,
      Provider<RetrieveCurrentNetworkNameContract.Interactor> retrieveCurrentNetworkNameInteractorProvider,
      Provider<AddTrustedNetworkContract.Interactor> trustedNetworkInteractorAddProvider,
      Provider<SkipTrustedNetworkContract.Interactor> skipTrustedNetworkInteractorProvider) {
    return new PresenterModule_ProvideTrustedNetworkWizardPresenterFactory(module, retrieveCurrentNetworkNameInteractorProvider, trustedNetworkInteractorAddProvider, skipTrustedNetworkInteractorProvider);
  }

  /**
   * Provider-free path for callers that already have the three interactors. It needs a non-null
   * instance.
   */
  public static TrustedNetworkWizardContract.Presenter provideTrustedNetworkWizardPresenter(PresenterModule instance,
      RetrieveCurrentNetworkNameContract.Interactor retrieveCurrentNetworkNameInteractor,
      AddTrustedNetworkContract.Interactor trustedNetworkInteractorAdd,
      SkipTrustedNetworkContract.Interactor skipTrustedNetworkInteractor) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(instance.provideTrustedNetworkWizardPresenter(retrieveCurrentNetworkNameInteractor, trustedNetworkInteractorAdd, skipTrustedNetworkInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
