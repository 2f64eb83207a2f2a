/*
 * Builds the two autosecure controllers from their interactors and returns them as contract
 * interfaces, so callers depend on AutoSecureContract.Controller and
 * AutosecureOnBootContract.Controller rather than the concrete classes. The service controller
 * combines four interactors (network-change autosecure, autosecure notification update,
 * setting-change handling and location-feature notification) with a SchedulerProvider. Neither
 * method carries a scope annotation, so each request builds a new controller.
 */
package com.gartevex.cloak.presentation.di.module

import com.gartevex.cloak.app.application.interactor.autosecure.AutosecureOnNetworkChangesContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnBootContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnSettingChangeContract
import com.gartevex.cloak.app.application.interactor.notification.NotifyLocationFeaturesOnNetworkChangeContract
import com.gartevex.cloak.app.application.interactor.notification.UpdateAutosecureNotificationContract
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureContract
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureServiceController
import com.gartevex.cloak.app.presentation.features.autosecure.AutosecureOnBootContract
import com.gartevex.cloak.app.presentation.features.autosecure.AutosecureOnBootController
import com.gartevex.cloak.app.presentation.util.SchedulerProvider

class ControllerModule {

  fun providesAutoSecureServiceController(
    autosecureOnNetworkChangesInteractor: AutosecureOnNetworkChangesContract.Interactor,
    updateAutosecureNotificationInteractor: UpdateAutosecureNotificationContract.Interactor,
    manageAutosecureOnSettingChangeInteractor: ManageAutosecureOnSettingChangeContract.Interactor,
    notifyLocationFeaturesOnNetworkChangeInteractor:
      NotifyLocationFeaturesOnNetworkChangeContract.Interactor,
    schedulerProvider: SchedulerProvider
  ): AutoSecureContract.Controller {
    // Arguments are passed in the same order as the parameters above; the four interactors have
    // distinct types, so a mismatch fails to compile.
    return AutoSecureServiceController(
        autosecureOnNetworkChangesInteractor, updateAutosecureNotificationInteractor,
        manageAutosecureOnSettingChangeInteractor,
        notifyLocationFeaturesOnNetworkChangeInteractor, schedulerProvider
    )
  }

  /**
   * Takes only the boot interactor and no SchedulerProvider, unlike the service controller above.
   */
  fun providesAutosecureOnBootController(
    manageAutosecureOnBootInteractor: ManageAutosecureOnBootContract.Interactor
  ): AutosecureOnBootContract.Controller {
    return AutosecureOnBootController(manageAutosecureOnBootInteractor)
  }
}
