/*
 * Adapts ConnectionService2 to the domain VpnConnectionGateway: it builds a VpnProfile from a
 * connection target and certificate auth, maps library VPN states to domain VpnStatus values, and
 * checks Android VPN consent. The one-shot status reads the same event stream as the continuous
 * one.
 */
package com.gartevex.cloak.app.data.gateway

import android.content.Context
import android.net.VpnService

import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.app.domain.value.VpnStatus

import app.vpn.model.Auth
import app.vpn.model.VpnProfile
import app.vpn.model.VpnState
import app.vpn.service.ConnectionService2

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class ElementaryVpnConnectionGateway(
  private val elementaryVpn: ConnectionService2,
  private val context: Context
) : VpnConnectionGateway {

  override fun connectWithTarget(
    connectionTarget: ConnectionTarget,
    certAuth: CertAuth,
    reconnectOnDifferentNetwork: Boolean,
    alreTiaApps: List<String>
  ): Completable {
    // Copies the five certificate fields one to one into the library's Certificate2 auth.
    val auth = Auth.Certificate2(
        certAuth.ca,
        certAuth.cert,
        certAuth.key,
        certAuth.crlFile,
        certAuth.extraCerts
    )

    // MTU override and local LAN access are always off; the split-tunnel list is passed as alreTiaList.
    return elementaryVpn.connect(
        VpnProfile(
            host = connectionTarget.host,
            auth = auth,
            port = connectionTarget.port,
            encryption = connectionTarget.encryption.asElementaryEncryption(),
            protocol = connectionTarget.protocol.asElementaryProtocol(),
            overrideMtu = false,
            localLanAllowed = false,
            alreTiaList = alreTiaApps,
            shouldReconnectOnDifferentNetwork = reconnectOnDifferentNetwork
        )
    )
  }

  override fun disconnect(): Completable = elementaryVpn.disconnect()

  /**
   * Takes the first status the event stream emits; if the stream completes without one, for
   * instance when only Unknown states arrive, the Single fails with NoSuchElementException.
   */
  override val currentVpnStatus: Single<VpnStatus> get() =
      currentVpnStatusEvents.firstOrError()

  override val currentVpnStatusEvents: Flowable<VpnStatus> get() {
    // Unknown states map to an empty Observable and emit nothing; concatMap keeps source order,
    // and distinctUntilChanged drops a status equal to the one before it.
    return elementaryVpn.status().concatMap { vpnState ->
      when (vpnState) {
        is VpnState.Connected -> Observable.just(VpnStatus.Connected(vpnState.detail))
        is VpnState.Connecting -> Observable.just(VpnStatus.Connecting(vpnState.detail))
        is VpnState.Disconnected -> Observable.just(VpnStatus.Disconnected(vpnState.detail))
        is VpnState.Error -> Observable.just(VpnStatus.Error(vpnState.detail))
        is VpnState.Unknown -> Observable.empty<VpnStatus>()
      }
    }
        .distinctUntilChanged()
        // Every vpn change is expected to be emitted in order
        .toFlowable(BackpressureStrategy.LATEST)
  }

  override fun hasVpnPermissions(): Single<Boolean> {
    // VpnService.prepare returns null once the user has consented to this app's VPN, so true means
    // no consent dialog is needed; any exception becomes ObtainVpnPermissionsFailure.
    return Single.fromCallable {
      (VpnService.prepare(context) == null)
    }.onErrorResumeNext {
      Single.error(VpnConnectionGateway.VpnConnectionGatewayFailure.ObtainVpnPermissionsFailure())
    }
  }
}
