/*
 * Connects the VPN to the selected target as one Completable. It first checks VPN permission, then
 * gathers a certificate, the selected target, the autosecure flag and the apps from
 * AlreTiaAppsRepository. It then stores the target as connected and asks the VPN gateway to
 * connect. If the certificate read fails, a new certificate is generated and read again.
 * Generation errors, a missing target and missing permission each surface as contract failures.
 */
package com.gartevex.cloak.app.application.delegate.connection

import com.gartevex.cloak.app.application.interactor.status.ConnectToCurrentTargetContract
import com.gartevex.cloak.app.domain.gateway.CertificateGeneratorGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.repository.CertificateAuthRepository
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.util.zipQuadruple
import io.reactivex.Completable
import io.reactivex.Maybe

internal class DefaultConnectionDelegate(
    private val connectionTargetRepository: ConnectionTargetRepository,
    private val certificateAuthRepository: CertificateAuthRepository,
    vpnConnectionGateway: VpnConnectionGateway,
    networkSettingsRepository: NetworkSettingsRepository,
    alreTiaAppsRepository: AlreTiaAppsRepository,
    private val certificateGeneratorGateway: CertificateGeneratorGateway
) : ConnectionDelegate {

    /**
     * The chain is assembled once, when the object is constructed, so getAuthCertificate and
     * getSelectedConnectionTarget are called only at that point.
     */
    override val connectToCurrentTarget: Completable =
        vpnConnectionGateway.hasVpnPermissions().flatMapCompletable { hasPermissions ->
            if (hasPermissions) {
                // The four sources are combined in this order, so first is the certificate, second
                // the target, third the autosecure flag and fourth the app list.
                zipQuadruple(
                    getAuthCertificate(),
                    getSelectedConnectionTarget(),
                    networkSettingsRepository.isAutosecureEnabled.toMaybe(),
                    alreTiaAppsRepository.getAlreTiaApps.toMaybe()
                ).flatMapCompletable {
                    // The target is saved before connecting, and if the save fails, andThen never
                    // subscribes to connectWithTarget. blockedNetworks is the inverse of
                    // autosecure: autosecure true gives false.
                    connectionTargetRepository.saveConnectedConnectionTarget(
                        connectionTarget = it.second
                    ).andThen(
                        vpnConnectionGateway.connectWithTarget(
                            connectionTarget = it.second,
                            certAuth = it.first,
                            blockedNetworks = !it.third,
                            alreTiaApps = it.fourth
                        )
                    )
                }
            } else {
                Completable.error(ConnectToCurrentTargetContract.NoVpnPermissionsGrantedFailure())
            }
        }

    private fun getAuthCertificate(): Maybe<CertAuth> {
        // Any error reading the stored certificate switches to generating one. After a successful
        // generation, the repository is read again for the new value.
        return certificateAuthRepository.currentCertAuth.onErrorResumeNext(
            certificateGeneratorGateway.generateCertificate()
                .onErrorResumeNext { throwable ->
                    Completable.error(
                        if (throwable is CertificateGeneratorGateway.NoNetworkUnableToSignCertificateFailure) {
                            // A signing failure caused by no network becomes NoNetworkFailure, and
                            // every other generation error becomes
                            // ConnectionAuthenticationFailure, which drops the original cause.
                            ConnectionDelegate.NoNetworkFailure()
                        } else {
                            ConnectionDelegate.ConnectionAuthenticationFailure()
                        }
                    )
                }.andThen(certificateAuthRepository.currentCertAuth)
        )
    }

    private fun getSelectedConnectionTarget(): Maybe<ConnectionTarget> {
        // Any error from the repository is replaced by NoTargetSelectedFailure, whatever its
        // cause.
        return connectionTargetRepository.getSelectedConnectionTarget().onErrorResumeNext(
            Maybe.error(ConnectToCurrentTargetContract.NoTargetSelectedFailure())
        )
    }
}
