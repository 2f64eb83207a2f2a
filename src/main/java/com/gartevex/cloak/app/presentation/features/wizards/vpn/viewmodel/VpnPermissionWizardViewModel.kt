/*
 * Records whether VPN permission was granted for analytics and republishes that answer as a
 * Granted or NotGranted event for the wizard screen through LiveData. Tracking subscriptions are
 * held in a shared container until the view model is cleared.
 */
package com.gartevex.cloak.app.presentation.features.wizards.vpn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gartevex.cloak.app.application.interactor.analytics.TrackGrantVpnPermissionContract
import com.gartevex.cloak.util.defaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class VpnPermissionWizardViewModel @Inject constructor(
    private val trackGrantVpnPermissionInteractor: TrackGrantVpnPermissionContract.Interactor
) : ViewModel() {

  private val disposables = CompositeDisposable()

  val vpnPermissionResource = MutableLiveData<VpnPermissionWizardEvent>()

  fun grantVpnPermission(granted: Boolean) {
    trackGrantVpnPermissionInteractor.execute(granted)
      .defaultSchedulers()
      .subscribe({
        // No operation
      }, {
        Timber.e(it, "Error saving analytics for VPN permissions")
      })
      .addTo(disposables)

    // The event is set right away, without waiting for tracking to finish; assigning value must
    // happen on the main thread.
    vpnPermissionResource.value = if (granted) VpnPermissionWizardEvent.Granted else VpnPermissionWizardEvent.NotGranted
  }

  override fun onCleared() {
    // Disposing stops any tracking call still in flight.
    disposables.dispose()
    super.onCleared()
  }
}
