/*
 * Drives a Quick Settings tile that shows whether the VPN is active and toggles it when tapped.
 * Adding the tile, and each start of listening, runs update, which sets the label and maps the
 * current VPN status onto the tile state. A click starts a toggle only when none is already
 * running. All subscriptions go into one composite, which is cleared when the tile stops listening
 * and disposed when the service is destroyed. Injection happens in onCreate, so the injected
 * fields can't be read before that.
 */
package com.gartevex.cloak.app.presentation.features.tile

import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import android.widget.Toast

import com.gartevex.cloak.CloakApplication
import com.gartevex.cloak.R
import com.gartevex.cloak.app.application.interactor.widget.ObtainCurrentVpnStatusContract
import com.gartevex.cloak.app.application.interactor.widget.ToggleVpnConnectionContract
import com.gartevex.cloak.app.domain.service.connection.ConnectionService
import com.gartevex.cloak.app.domain.value.VpnStatus
import com.gartevex.cloak.util.IntentCreator

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

class QuickConnectTileService : TileService() {

    @Inject
    lateinit var obtainCurrentVpnStatusInteractor: ObtainCurrentVpnStatusContract.Interactor

    @Inject
    lateinit var toggleVpnConnectionInteractor: ToggleVpnConnectionContract.Interactor

    @Inject
    lateinit var intentCreator: IntentCreator

    private val disposables = CompositeDisposable()
    /**
     * Starts out already disposed so the first click passes the check in onClick. It stays
     * undisposed while a toggle runs. It becomes disposed again once that stream ends or the
     * composite is cleared, which lets the next click start a fresh toggle.
     */
    private var toggleVpnConnectionDisposable = Disposables.disposed()

    override fun onStartListening() {
        super.onStartListening()
        update()
    }

    override fun onTileAdded() {
        super.onTileAdded()
        update()
    }

    override fun onClick() {
        // Taps made while a previous toggle is still running are ignored, so rapid taps don't
        // start overlapping toggles.
        if (toggleVpnConnectionDisposable.isDisposed) {
            toggleVpnConnectionDisposable = toggleVpnConnectionInteractor
                    .execute()
                    .subscribe({
                        /* No-op */
                    }, { throwable ->
                        when (throwable) {
                            is ToggleVpnConnectionContract.UserNotLoggedInFailure -> startActivityAndCollapse(intentCreator.newSplashActivityIntent(applicationContext))

                            is ConnectionService.NoVpnPermissionsGrantedFailure -> {
                                // Without VPN permission the user is told so and sent to the
                                // splash screen, the same place used when no user is logged in;
                                // any other failure is only logged.
                                Toast.makeText(this, "No vpn permissions", Toast.LENGTH_LONG).show()
                                startActivityAndCollapse(intentCreator.newSplashActivityIntent(applicationContext))
                            }
                        }
                        // Runs for every failure, including the two handled above.
                        Timber.e(throwable, "Error toggling vpn connection")
                    })
                    .addTo(disposables)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Must run before any tile callback touches the lateinit interactors, which throw if read
        // before they are set.
        CloakApplication.getComponent().inject(this)
    }

    override fun onDestroy() {
        // Unlike clear, dispose makes the composite dispose anything added later, which fits only
        // the end of the service's life.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStopListening() {
        // Clear cancels the pending status read and any running toggle, and leaves the composite
        // usable for the next onStartListening.
        disposables.clear()
        super.onStopListening()
    }

    private fun update() {
        // qsTile is nullable, so every tile access is safe-called and skipped when it is absent.
        qsTile?.label = applicationContext.getString(R.string.app_name)

        // Connecting counts as active, so the tile lights up as soon as a connection starts; Error
        // is shown the same way as Disconnected.
        obtainCurrentVpnStatusInteractor
                .execute()
                .subscribe ({ status ->
                    qsTile?.state = when (status) {
                        is VpnStatus.Connected, is VpnStatus.Connecting -> Tile.STATE_ACTIVE
                        is VpnStatus.Disconnected, is VpnStatus.Error -> Tile.STATE_INACTIVE
                    }
                    // State and label changes reach the system UI only after updateTile.
                    qsTile?.updateTile()
                }, { throwable ->
                    Timber.e(throwable, "Error toggling vpn connection")
                    // On failure the tile is still pushed, with the label set above and whatever
                    // state it already had.
                    qsTile?.updateTile()
                })
                .addTo(disposables)
    }
}
