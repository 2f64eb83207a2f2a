/*
 * Wires an AutosecureOnBootReceiver with a controller and an IntentCreator taken from two
 * providers. injectMembers reads each provider once and assigns the receiver's fields directly.
 * The static injectController and injectIntentCreator each set one field from a value the caller
 * already has.
 */
package com.gartevex.cloak.app.presentation.features.autosecure;

import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutosecureOnBootReceiver_MembersInjector implements MembersInjector<AutosecureOnBootReceiver> {
  private final Provider<AutosecureOnBootContract.Controller> controllerProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  public AutosecureOnBootReceiver_MembersInjector(
      Provider<AutosecureOnBootContract.Controller> controllerProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    this.controllerProvider = controllerProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  /**
   * Factory equivalent of the constructor, typed as MembersInjector.
   */
  public static MembersInjector<AutosecureOnBootReceiver> create(
      Provider<AutosecureOnBootContract.Controller> controllerProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    return new AutosecureOnBootReceiver_MembersInjector(controllerProvider, intentCreatorProvider);
  }

  public static void injectController(
      AutosecureOnBootReceiver instance,
      AutosecureOnBootContract.Controller controller) {
    instance.controller = controller;
  }

  public static void injectIntentCreator(
      AutosecureOnBootReceiver instance,
      IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  @Override
  public void injectMembers(AutosecureOnBootReceiver instance) {
    // Each call takes fresh values from the providers, so injecting the same receiver twice
    // replaces both fields with whatever the providers return at that moment.
    instance.controller = controllerProvider.get();
    instance.intentCreator = intentCreatorProvider.get();
  }
}
