/*
 * Supplies the autosecure wizard presenter from a screen-tracking interactor and one that picks
 * the next wizard to run. Each get() asks both providers in turn, passes the results to the
 * module's providesAutosecureWizardPresenter through the static helper, and lets the null check
 * stop a missing presenter. The factory keeps only the module and the two providers.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackAutosecureWizardScreenContract;
import com.gartevex.cloak.app.application.interactor.wizard.AutoSecureDetermineNextWizardToRunContract;
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesAutosecureWizardPresenterFactory implements Factory<AutosecureWizardContract.Presenter> {
  private final PresenterModule module;

  private final Provider<TrackAutosecureWizardScreenContract.Interactor> trackAutosecureWizardScreenInteractorProvider;

  /**
   * Supplies the next-wizard interactor, which goes to the module as its second argument after the
   * tracking interactor.
   */
  private final Provider<AutoSecureDetermineNextWizardToRunContract.Interactor> determineNextWizardInteractorProvider;

  public PresenterModule_ProvidesAutosecureWizardPresenterFactory(PresenterModule module,
      Provider<TrackAutosecureWizardScreenContract.Interactor> trackAutosecureWizardScreenInteractorProvider,
      Provider<AutoSecureDetermineNextWizardToRunContract.Interactor> determineNextWizardInteractorProvider) {
    this.module = module;
    this.trackAutosecureWizardScreenInteractorProvider = trackAutosecureWizardScreenInteractorProvider;
    this.determineNextWizardInteractorProvider = determineNextWizardInteractorProvider;
  }

  /**
   * Provider calls run left to right: tracking first, next-wizard second. An exception from either
   * one means the module method is never reached.
   */
  @Override
  public AutosecureWizardContract.Presenter get() {
    return providesAutosecureWizardPresenter(module, trackAutosecureWizardScreenInteractorProvider.get(), determineNextWizardInteractorProvider.get());
  }

  /**
   * Same effect as the constructor; the references are stored as given, nulls included.
   */
  public static PresenterModule_ProvidesAutosecureWizardPresenterFactory create(PresenterModule module,
      Provider<TrackAutosecureWizardScreenContract.Interactor> trackAutosecureWizardScreenInteractorProvider,
      Provider<AutoSecureDetermineNextWizardToRunContract.Interactor> determineNextWizardInteractorProvider) {
    return new PresenterModule_ProvidesAutosecureWizardPresenterFactory(module, trackAutosecureWizardScreenInteractorProvider, determineNextWizardInteractorProvider);
  }

  /**
   * Presenter built from ready interactors rather than providers; the module instance must not be
   * null.
   */
  public static AutosecureWizardContract.Presenter providesAutosecureWizardPresenter(PresenterModule instance,
      TrackAutosecureWizardScreenContract.Interactor trackAutosecureWizardScreenInteractor,
      AutoSecureDetermineNextWizardToRunContract.Interactor determineNextWizardInteractor) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAutosecureWizardPresenter(trackAutosecureWizardScreenInteractor, determineNextWizardInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
