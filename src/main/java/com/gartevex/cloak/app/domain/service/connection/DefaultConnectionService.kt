package com.gartevex.cloak.app.domain.service.connection

import com.gartevex.cloak.app.domain.gateway.CertificateGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.util.zipQuadruple

import i.a.b_2
import i.a.w

class DefaultConnectionService(
    private val connectionTargetRepository: ConnectionTargetRepository,
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val alreTiaAppsRepository: AlreTiaAppsRepository,
    private val certificateGateway: CertificateGateway
) : ConnectionService {

    /**
     * Unknown certificate errors become ConnectionAuthenticationFailure, so callers only see
     * ConnectionService failure types.
     */
    private fun getAuthCertificate(): w<CertAuth> {
        return certificateGateway.getCurrentCertificate().v { failure ->
            w.j(
                when (failure) {
                    is CertificateGateway.NoNetworkUnableToSignCertificateFailure -> ConnectionService.NoNetworkFailure()
                    is CertificateGateway.NoCurrentCertificateAvailable -> ConnectionService.NoAuthenticationCertificateFailure()
                    else -> ConnectionService.ConnectionAuthenticationFailure()
                }
            )
        }
    }

    /**
     * NoTargetSelectedFailure is given here so callers see a ConnectionService failure, not a
     * repository one.
     */
    private fun getSelectedConnectionTarget(): w<ConnectionTarget> =
        connectionTargetRepository.selectedConnectionTarget.w(w.j(ConnectionService.NoTargetSelectedFailure()))

    override fun connectToCurrentTarget(): b_2 {
        // Permission is checked first, so certificate, target and settings are read only once the
        // VPN may be used.
        return vpnConnectionGateway.hasVpnPermissions().n { hasVpnPermissions ->
            if (hasVpnPermissions) {
                // The connection needs all four values together: certificate, selected target,
                // auto-secure flag and allowed apps.
                getAuthCertificate().zipQuadruple(
                    getSelectedConnectionTarget(),
                    networkSettingsRepository.isAutosecureEnabled,
                    alreTiaAppsRepository.getAlreTiaApps
                ).n { (authCertificate, connectionTarget, reconnectOnNetworkChange, allowedApps) ->
                    // The connected target is saved before connecting; with auto-secure on, no reconnect on network change
                    connectionTargetRepository.saveConnectedConnectionTarget(connectionTarget)
                        .b(vpnConnectionGateway.connectWithTarget(connectionTarget, authCertificate, !reconnectOnNetworkChange, allowedApps))
                }
            } else {
                // Without VPN permission nothing is read or saved.
                b_2.k(ConnectionService.NoVpnPermissionsGrantedFailure())
            }
        }
    }
}
