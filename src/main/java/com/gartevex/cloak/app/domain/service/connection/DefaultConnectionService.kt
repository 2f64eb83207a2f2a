/*
 * Connects the VPN to the selected target once the gateway confirms VPN permissions. It fetches
 * the auth certificate, the selected target, the auto-secure setting and the allowed app list, and
 * combines them with zipQuadruple into four values. It then records the target as connected and
 * asks the gateway to connect with them. Certificate and target lookup errors are translated into
 * ConnectionService failure types.
 */
package com.gartevex.cloak.app.domain.service.connection

import com.gartevex.cloak.app.domain.gateway.CertificateGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.util.zipQuadruple

import io.reactivex.Completable
import io.reactivex.Single

class DefaultConnectionService(
    private val connectionTargetRepository: ConnectionTargetRepository,
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val alreTiaAppsRepository: AlreTiaAppsRepository,
    private val certificateGateway: CertificateGateway
) : ConnectionService {

    private fun getAuthCertificate(): Single<CertAuth> {
        // Maps certificate errors: a signing failure caused by no network becomes
        // NoNetworkFailure, a missing certificate becomes NoAuthenticationCertificateFailure, and
        // any other error becomes ConnectionAuthenticationFailure.
        return certificateGateway.getCurrentCertificate().onErrorResumeNext { failure ->
            Single.error(
                when (failure) {
                    is CertificateGateway.NoNetworkUnableToSignCertificateFailure -> ConnectionService.NoNetworkFailure()
                    is CertificateGateway.NoCurrentCertificateAvailable -> ConnectionService.NoAuthenticationCertificateFailure()
                    else -> ConnectionService.ConnectionAuthenticationFailure()
                }
            )
        }
    }

    /**
     * An empty Maybe turns into a NoTargetSelectedFailure error, so the zip receives either a
     * target or an error, never an empty result.
     */
    private fun getSelectedConnectionTarget(): Single<ConnectionTarget> =
        connectionTargetRepository.selectedConnectionTarget.switchIfEmpty(Single.error(ConnectionService.NoTargetSelectedFailure()))

    override fun connectToCurrentTarget(): Completable {
        return vpnConnectionGateway.hasVpnPermissions().flatMapCompletable { hasVpnPermissions ->
            if (hasVpnPermissions) {
                getAuthCertificate().zipQuadruple(
                    getSelectedConnectionTarget(),
                    networkSettingsRepository.isAutosecureEnabled,
                    alreTiaAppsRepository.getAlreTiaApps
                ).flatMapCompletable { (authCertificate, connectionTarget, reconnectOnNetworkChange, allowedApps) ->
                    // The connected target is saved before connecting; with auto-secure on, no reconnect on network change
                    connectionTargetRepository.saveConnectedConnectionTarget(connectionTarget)
                        .andThen(vpnConnectionGateway.connectWithTarget(connectionTarget, authCertificate, !reconnectOnNetworkChange, allowedApps))
                }
            } else {
                // Without permissions nothing is fetched, saved or connected, and the Completable
                // simply fails.
                Completable.error(ConnectionService.NoVpnPermissionsGrantedFailure())
            }
        }
    }
}
