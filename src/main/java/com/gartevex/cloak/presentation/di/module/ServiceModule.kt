/*
 * Assembles the connection service from five dependencies: the connection-target and
 * network-settings repositories, the AlreTia apps repository, and the VPN connection and
 * certificate gateways.
 */
package com.gartevex.cloak.presentation.di.module

import com.gartevex.cloak.app.domain.gateway.CertificateGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository
import com.gartevex.cloak.app.domain.service.connection.ConnectionService
import com.gartevex.cloak.app.domain.service.connection.DefaultConnectionService
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import dagger.Module
import dagger.Provides

@Module
class ServiceModule {

    /**
     * This provider is unscoped, so each injection point receives a new DefaultConnectionService.
     * The dependencies are passed in the same order as the parameters.
     */
    @Provides
    fun providesConnectionService(
        connectionTargetRepository: ConnectionTargetRepository,
        vpnConnectionGateway: VpnConnectionGateway,
        networkSettingsRepository: NetworkSettingsRepository,
        alreTiaAppsRepository: AlreTiaAppsRepository,
        certificateGateway: CertificateGateway
    ): ConnectionService =
        DefaultConnectionService(
            connectionTargetRepository,
            vpnConnectionGateway,
            networkSettingsRepository,
            alreTiaAppsRepository,
            certificateGateway
        )
}
