/*
 * Builds the concrete gateway implementations behind the domain gateway interfaces. Each provider
 * takes its platform or app dependencies as parameters and returns a new instance typed as the
 * interface. Most providers pass their arguments unchanged to a single constructor. The network
 * provider alone chooses between two implementations at runtime, by Android API level. The module
 * holds no state, so calls need no particular order, and any sharing or scoping of the returned
 * objects is left to the caller.
 */
package com.gartevex.cloak.presentation.di.module

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import app.vpn.service.ConnectionService2
import com.google.firebase.analytics.FirebaseAnalytics
import com.gartevex.cloak.app.data.gateway.AndroidDeviceFeaturesGateway
import com.gartevex.cloak.app.data.gateway.AndroidLocationGateway
import com.gartevex.cloak.app.data.gateway.AndroidPermissionsGateway
import com.gartevex.cloak.app.data.gateway.AutosecureServiceGateway
import com.gartevex.cloak.app.data.gateway.DefaultUpdateEmailGateway
import com.gartevex.cloak.app.data.gateway.ElementaryVpnConnectionGateway
import com.gartevex.cloak.app.data.gateway.FirebaseAnalyticsGateway
import com.gartevex.cloak.app.data.gateway.LegacyCertificateGateway
import com.gartevex.cloak.app.data.gateway.OpenVpnPermissionsGateway
import com.gartevex.cloak.app.data.gateway.WizardsManufacturerGateway
import com.gartevex.cloak.app.data.gateway.network.ConnectivityManagerNetworkGateway
import com.gartevex.cloak.app.data.gateway.network.NetworkCapabilitiesNetworkGateway
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway
import com.gartevex.cloak.app.domain.gateway.CertificateGateway
import com.gartevex.cloak.app.domain.gateway.DeviceFeaturesGateway
import com.gartevex.cloak.app.domain.gateway.DeviceManufacturerInfoGateway
import com.gartevex.cloak.app.domain.gateway.LocationGateway
import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.gateway.PermissionsGateway
import com.gartevex.cloak.app.domain.gateway.UpdateEmailGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.gateway.VpnPermissionsGateway
import com.gartevex.cloak.database.Queries
import com.gartevex.cloak.net.CloakServerApi
import com.gartevex.cloak.util.CertificateGenerator
import com.gartevex.cloak.util.CloakPreferences

import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy
import timber.log.Timber

class GatewayModule {

    /**
     * Each Context-based provider here and below creates a new instance on every call, with
     * nothing cached in the module.
     */
    fun provideDeviceFeaturesGateway(context: Context): DeviceFeaturesGateway {
        return AndroidDeviceFeaturesGateway(context)
    }

    fun provideManufacturerGateway(context: Context): DeviceManufacturerInfoGateway {
        return WizardsManufacturerGateway(context)
    }

    fun providePermissionsGateway(context: Context): PermissionsGateway {
        return AndroidPermissionsGateway(context)
    }

    /**
     * Hides the FirebaseAnalytics instance behind AnalyticsGateway, so consumers depend only on
     * the domain interface.
     */
    fun providesAnalyticsGateway(firebaseAnalytics: FirebaseAnalytics): AnalyticsGateway {
        return FirebaseAnalyticsGateway(firebaseAnalytics)
    }

    /**
     * Takes the Application itself rather than a plain Context, as do the location, network and
     * VPN connection providers.
     */
    fun providesAutosecureGateway(application: Application): AutosecureGateway {
        return AutosecureServiceGateway(application)
    }

    /**
     * Hands the certificate generator, database queries and preferences unchanged to
     * LegacyCertificateGateway, which is exposed only as CertificateGateway.
     */
    fun providesCertificateGeneratorGateway(certificateGenerator: CertificateGenerator, queries: Queries, cloakPreferences: CloakPreferences): CertificateGateway {
        return LegacyCertificateGateway(certificateGenerator, queries, cloakPreferences)
    }

    fun providesLocationGateway(application: Application): LocationGateway {
        return AndroidLocationGateway(application)
    }

    /**
     * Both candidate implementations take the same six arguments in the same order, so the
     * parameter list serves either branch.
     */
    fun providesNetworkStateGateway(application: Application, cloakPreferences: CloakPreferences, wifiManager: WifiManager, telephonyManager: TelephonyManager, networkObservingStrategy: NetworkObservingStrategy, connectivityManager: ConnectivityManager): NetworkGateway {
        // Build.VERSION_CODES.Q is API 29. For example, a device on API 30 gets
        // NetworkCapabilitiesNetworkGateway and one on API 28 gets
        // ConnectivityManagerNetworkGateway. SDK_INT is fixed for a given device, so repeated
        // calls always pick the same class.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The debug logs in both branches record which implementation was chosen and why.
            Timber.d("DI: Android API level >= 29, using NetworkCapabilitiesNetworkGateway")
            NetworkCapabilitiesNetworkGateway(application, cloakPreferences, wifiManager, telephonyManager, networkObservingStrategy, connectivityManager)
        } else {
            Timber.d("DI: Android API level < 29, using ConnectivityManagerNetworkGateway")
            ConnectivityManagerNetworkGateway(application, cloakPreferences, wifiManager, telephonyManager, networkObservingStrategy, connectivityManager)
        }
    }

    /**
     * The email update gateway receives both the server API client and the preferences store.
     */
    fun providesUpdateEmailGateway(cloakServerApi: CloakServerApi, cloakPreferences: CloakPreferences): UpdateEmailGateway {
        return DefaultUpdateEmailGateway(cloakServerApi, cloakPreferences)
    }

    /**
     * ConnectionService2 arrives already built; this provider only wraps it together with the
     * Application.
     */
    fun providesVpnConnectionGateway(vpnConnectionService: ConnectionService2, application: Application): VpnConnectionGateway {
        return ElementaryVpnConnectionGateway(vpnConnectionService, application)
    }

    /**
     * Builds the VPN permissions gateway from a Context alone, separate from the general
     * PermissionsGateway above.
     */
    fun providesVpnPermissionsGateway(context: Context): VpnPermissionsGateway {
        return OpenVpnPermissionsGateway(context)
    }
}
