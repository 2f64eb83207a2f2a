/*
 * Builds each interactor from the gateways, repositories and connection service passed in, and
 * returns it typed only as its contract's Interactor interface, so callers depend on the contract
 * rather than the concrete class. The class holds no state: every method is a plain factory that
 * constructs a new instance on each call, with no caching, so whether an interactor is shared is
 * decided by whoever calls these methods. Dependencies come in as parameters and go straight into
 * constructors without being read or checked here. No call order is needed between the methods,
 * because none of them uses another's result.
 */
package com.gartevex.cloak.presentation.di.module

import com.gartevex.cloak.app.application.interactor.UpdateEmailContract
import com.gartevex.cloak.app.application.interactor.UpdateEmailInteractor
import com.gartevex.cloak.app.application.interactor.analytics.SaveBatteryManagementWizardsFinishedContract
import com.gartevex.cloak.app.application.interactor.analytics.SaveBatteryManagementWizardsFinishedInteractor
import com.gartevex.cloak.app.application.interactor.analytics.TrackAutosecureWizardScreenContract
import com.gartevex.cloak.app.application.interactor.analytics.TrackAutosecureWizardScreenInteractor
import com.gartevex.cloak.app.application.interactor.analytics.TrackGrantVpnPermissionContract
import com.gartevex.cloak.app.application.interactor.analytics.TrackGrantVpnPermissionInteractor
import com.gartevex.cloak.app.application.interactor.analytics.TrackUserActionContract
import com.gartevex.cloak.app.application.interactor.analytics.TrackUserActionInteractor
import com.gartevex.cloak.app.application.interactor.autosecure.AutosecureNetworkOnChangesInteractor
import com.gartevex.cloak.app.application.interactor.autosecure.AutosecureOnNetworkChangesContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnAppStartContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnAppStartInteractor
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnBootContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnBootInteractor
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnSettingChangeContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnSettingChangeInteractor
import com.gartevex.cloak.app.application.interactor.notification.NotifyLocationFeaturesOnNetworkChangeContract
import com.gartevex.cloak.app.application.interactor.notification.NotifyLocationFeaturesOnNetworkChangeInteractor
import com.gartevex.cloak.app.application.interactor.notification.UpdateAutosecureNotificationContract
import com.gartevex.cloak.app.application.interactor.notification.UpdateAutosecureNotificationInteractor
import com.gartevex.cloak.app.application.interactor.notification.UpdateNotificationStatusContract
import com.gartevex.cloak.app.application.interactor.notification.UpdateNotificationStatusInteractor
import com.gartevex.cloak.app.application.interactor.status.ConnectToCurrentTargetContract
import com.gartevex.cloak.app.application.interactor.status.ConnectToCurrentTargetInteractor
import com.gartevex.cloak.app.application.interactor.status.DisconnectFromVpnContract
import com.gartevex.cloak.app.application.interactor.status.DisconnectFromVpnInteractor
import com.gartevex.cloak.app.application.interactor.status.ObserveConnectionStatusContract
import com.gartevex.cloak.app.application.interactor.status.ObserveConnectionStatusInteractor
import com.gartevex.cloak.app.application.interactor.status.ObtainVpnPermissionStatusContract
import com.gartevex.cloak.app.application.interactor.status.ObtainVpnPermissionStatusInteractor
import com.gartevex.cloak.app.application.interactor.widget.ObtainCurrentVpnStatusContract
import com.gartevex.cloak.app.application.interactor.widget.ObtainCurrentVpnStatusInteractor
import com.gartevex.cloak.app.application.interactor.widget.ToggleVpnConnectionContract
import com.gartevex.cloak.app.application.interactor.widget.ToggleVpnConnectionInteractor
import com.gartevex.cloak.app.application.interactor.wizard.AddTrustedNetworkContract
import com.gartevex.cloak.app.application.interactor.wizard.AddTrustedNetworkInteractor
import com.gartevex.cloak.app.application.interactor.wizard.AutoSecureDetermineNextWizardToRunContract
import com.gartevex.cloak.app.application.interactor.wizard.AutoSecureDetermineNextWizardToRunInteractor
import com.gartevex.cloak.app.application.interactor.wizard.ObtainManufacturerBatteryManagementInstructionsContract
import com.gartevex.cloak.app.application.interactor.wizard.ObtainManufacturerBatteryManagementInstructionsInteractor
import com.gartevex.cloak.app.application.interactor.wizard.ObtainVpnPermissionsContract
import com.gartevex.cloak.app.application.interactor.wizard.ObtainVpnPermissionsInteractor
import com.gartevex.cloak.app.application.interactor.wizard.RetrieveCurrentNetworkNameContract
import com.gartevex.cloak.app.application.interactor.wizard.RetrieveCurrentNetworkNameInteractor
import com.gartevex.cloak.app.application.interactor.wizard.SaveAutoSecureSettingContract
import com.gartevex.cloak.app.application.interactor.wizard.SaveAutoSecureSettingInteractor
import com.gartevex.cloak.app.application.interactor.wizard.SaveShareAnalyticsSettingContract
import com.gartevex.cloak.app.application.interactor.wizard.SaveShareAnalyticsSettingInteractor
import com.gartevex.cloak.app.application.interactor.wizard.SkipTrustedNetworkContract
import com.gartevex.cloak.app.application.interactor.wizard.SkipTrustedNetworkInteractor
import com.gartevex.cloak.app.application.interactor.wizard.TrackBatteryManagementOpenSettingsContract
import com.gartevex.cloak.app.application.interactor.wizard.TrackBatteryManagementOpenSettingsInteractor
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway
import com.gartevex.cloak.app.domain.gateway.DeviceFeaturesGateway
import com.gartevex.cloak.app.domain.gateway.DeviceManufacturerInfoGateway
import com.gartevex.cloak.app.domain.gateway.LocationGateway
import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.gateway.PermissionsGateway
import com.gartevex.cloak.app.domain.gateway.UpdateEmailGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.gateway.VpnPermissionsGateway
import com.gartevex.cloak.app.domain.repository.AnalyticsRepository
import com.gartevex.cloak.app.domain.repository.CloudSyncSettingsRepository
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository
import com.gartevex.cloak.app.domain.repository.UserLoginRepository
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository
import com.gartevex.cloak.app.domain.service.connection.ConnectionService
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository

/**
 * The empty constructor lets the module be created with no setup, since every input arrives per
 * method.
 */
class InteractorModule() {

    /**
     * The method name mentions network state, but the result is the RetrieveCurrentNetworkName
     * contract. Anything that resolves it by return type gets the network-name interactor, built
     * over the NetworkGateway alone.
     */
    fun provideTrackNetworkStateInteractor(networkGateway: NetworkGateway): RetrieveCurrentNetworkNameContract.Interactor {
        return RetrieveCurrentNetworkNameInteractor(networkGateway)
    }

    /**
     * Built over VpnConnectionGateway, not over the VpnPermissionsGateway that the status
     * interactor below uses.
     */
    fun provideObtainVpnPermissionsInteractor(vpnConnectionGateway: VpnConnectionGateway): ObtainVpnPermissionsContract.Interactor {
        return ObtainVpnPermissionsInteractor(vpnConnectionGateway)
    }

    /**
     * Permission status is read through VpnPermissionsGateway, a separate type from the
     * VpnConnectionGateway above, so the two factories cannot be fed the same object unless one
     * class implements both.
     */
    fun providesObtainVpnPermissionStatusInteractor(vpnPermissionsGateway: VpnPermissionsGateway): ObtainVpnPermissionStatusContract.Interactor {
        return ObtainVpnPermissionStatusInteractor(vpnPermissionsGateway)
    }

    fun provideUpdateAutosecureNotificationInteractor(networkGateway: NetworkGateway, settingsRepository: NetworkSettingsRepository, vpnConnectionGateway: VpnConnectionGateway): UpdateAutosecureNotificationContract.Interactor {
        // The arguments are passed in a different order than the parameters are declared: the
        // constructor takes the VPN connection gateway first, then the settings repository, then
        // the network gateway. The parameter list can be reordered freely, but this call must
        // follow the constructor's order.
        return UpdateAutosecureNotificationInteractor(vpnConnectionGateway, settingsRepository, networkGateway)
    }

    /**
     * The method name speaks of lost location permissions, while the returned contract is
     * NotifyLocationFeaturesOnNetworkChange. The network gateway comes first in both the signature
     * and the constructor.
     */
    fun providesNotifyLocationPermissionsLostInteractor(networkGateway: NetworkGateway, locationGateway: LocationGateway): NotifyLocationFeaturesOnNetworkChangeContract.Interactor {
        return NotifyLocationFeaturesOnNetworkChangeInteractor(networkGateway, locationGateway)
    }

    /**
     * Takes the same three dependencies in the same order as the app-start factory below and
     * differs only in the class it builds, which here is the setting-change interactor.
     */
    fun providesManageAutoSecureTaskInteractor(autosecureGateway: AutosecureGateway, networkSettingsRepository: NetworkSettingsRepository, locationGateway: LocationGateway): ManageAutosecureOnSettingChangeContract.Interactor {
        return ManageAutosecureOnSettingChangeInteractor(autosecureGateway, networkSettingsRepository, locationGateway)
    }

    fun providesManageAutosecureOnAppStartInteractor(autosecureGateway: AutosecureGateway, networkSettingsRepository: NetworkSettingsRepository, locationGateway: LocationGateway): ManageAutosecureOnAppStartContract.Interactor {
        return ManageAutosecureOnAppStartInteractor(autosecureGateway, networkSettingsRepository, locationGateway)
    }

    /**
     * The boot variant adds UserLoginRepository as the second constructor argument, between the
     * autosecure gateway and the network settings repository.
     */
    fun providesManageAutosecureOnBootContract(autosecureGateway: AutosecureGateway, userLoginRepository: UserLoginRepository, networkSettingsRepository: NetworkSettingsRepository, locationGateway: LocationGateway): ManageAutosecureOnBootContract.Interactor {
        return ManageAutosecureOnBootInteractor(autosecureGateway, userLoginRepository, networkSettingsRepository, locationGateway)
    }

    /**
     * Needs only the VPN connection gateway to report the current status.
     */
    fun providesObtainCurrentVpnStatusContract(vpnConnectionGateway: VpnConnectionGateway): ObtainCurrentVpnStatusContract.Interactor {
        return ObtainCurrentVpnStatusInteractor(vpnConnectionGateway)
    }

    /**
     * This toggle, ConnectToCurrentTarget and the network-change autosecure interactor all receive
     * a ConnectionService. Whether they share one instance depends entirely on what callers pass,
     * because this module creates none.
     */
    fun providesToggleVpnConnectionContract(vpnConnectionGateway: VpnConnectionGateway, userLoginRepository: UserLoginRepository, connectionService: ConnectionService): ToggleVpnConnectionContract.Interactor {
        return ToggleVpnConnectionInteractor(vpnConnectionGateway, userLoginRepository, connectionService)
    }

    fun providesObserveConnectionStatusInteractor(networkGateway: NetworkGateway, vpnConnectionGateway: VpnConnectionGateway, networkSettingsRepository: NetworkSettingsRepository, connectionTargetRepository: ConnectionTargetRepository): ObserveConnectionStatusContract.Interactor {
        // The signature lists the network gateway first, but the constructor expects the VPN
        // connection gateway first, then the network gateway, network settings and connection
        // target.
        return ObserveConnectionStatusInteractor(vpnConnectionGateway, networkGateway, networkSettingsRepository, connectionTargetRepository)
    }

    fun providesDisconnectFromVpnInteractor(vpnConnectionGateway: VpnConnectionGateway): DisconnectFromVpnContract.Interactor {
        return DisconnectFromVpnInteractor(vpnConnectionGateway)
    }

    /**
     * The method name says VPN, but the result is ConnectToCurrentTarget, and it depends only on
     * ConnectionService, not on any VPN gateway.
     */
    fun providesConnectToVpnInteractor(connectionService: ConnectionService): ConnectToCurrentTargetContract.Interactor {
        return ConnectToCurrentTargetInteractor(connectionService)
    }

    fun providesUpdateNotificationStatusInteractor(vpnConnectionGateway: VpnConnectionGateway, settingsRepository: NetworkSettingsRepository): UpdateNotificationStatusContract.Interactor {
        // Uses the same VPN gateway and settings inputs as the autosecure notification factory,
        // without the network gateway.
        return UpdateNotificationStatusInteractor(vpnConnectionGateway, settingsRepository)
    }

    fun providesAutosecureNetworkChangesInteractor(networkGateway: NetworkGateway, vpnConnectionGateway: VpnConnectionGateway, connectionService: ConnectionService): AutosecureOnNetworkChangesContract.Interactor {
        // The concrete class name and the contract name order their words differently, and both
        // must be used exactly as written. The constructor takes the VPN gateway, then the network
        // gateway, then the connection service.
        return AutosecureNetworkOnChangesInteractor(vpnConnectionGateway, networkGateway, connectionService)
    }

    fun providesUpdateEmailContractInteractor(updateEmailGateway: UpdateEmailGateway): UpdateEmailContract.Interactor {
        // Wraps only the UpdateEmailGateway.
        return UpdateEmailInteractor(updateEmailGateway)
    }

    fun provideTrackGrantVpnPermissionInteractor(analyticsGateway: AnalyticsGateway): TrackGrantVpnPermissionContract.Interactor {
        // Depends on the analytics gateway alone.
        return TrackGrantVpnPermissionInteractor(analyticsGateway)
    }

    fun provideTrustNetworkInteractor(networkSettingsRepository: NetworkSettingsRepository, cloudSyncSettingsRepository: CloudSyncSettingsRepository, analyticsGateway: AnalyticsGateway): AddTrustedNetworkContract.Interactor {
        // Adding a trusted network receives local network settings, cloud sync settings and
        // analytics, passed in that order.
        return AddTrustedNetworkInteractor(networkSettingsRepository, cloudSyncSettingsRepository, analyticsGateway)
    }

    fun provideAutoSecureDetermineNextWizardToRunInteractor(permissionsGateway: PermissionsGateway,
                                                                   deviceFeaturesGateway: DeviceFeaturesGateway,
                                                                   wizardSettingsRepository: WizardSettingsRepository,
                                                                   networkSettingsRepository: NetworkSettingsRepository,
                                                                   networkGateway: NetworkGateway,
                                                                   analyticsGateway: AnalyticsGateway): AutoSecureDetermineNextWizardToRunContract.Interactor {
        // All six dependencies pass straight through in declaration order, so adding one means
        // changing both this signature and the constructor call.
        return AutoSecureDetermineNextWizardToRunInteractor(permissionsGateway, deviceFeaturesGateway, wizardSettingsRepository, networkSettingsRepository, networkGateway, analyticsGateway)
    }

    fun provideSaveAutosecureInteractor(networkSettingsRepository: NetworkSettingsRepository): SaveAutoSecureSettingContract.Interactor {
        // Needs only the network settings repository.
        return SaveAutoSecureSettingInteractor(networkSettingsRepository)
    }

    fun provideSaveAnalyticsInteractor(analyticsRepository: AnalyticsRepository,
                                       wizardSettingsRepository: WizardSettingsRepository,
                                       analyticsGateway: AnalyticsGateway): SaveShareAnalyticsSettingContract.Interactor {
        // The constructor takes the analytics repository, then the wizard settings repository,
        // then the analytics gateway, matching the declared order.
        return SaveShareAnalyticsSettingInteractor(analyticsRepository, wizardSettingsRepository, analyticsGateway)
    }

    fun provideTrackAutosecureWizardScreenInteractor(analyticsGateway: AnalyticsGateway): TrackAutosecureWizardScreenContract.Interactor {
        // Depends on the analytics gateway alone.
        return TrackAutosecureWizardScreenInteractor(analyticsGateway)
    }

    fun provideSaveBatteryManagementSaveWizardsFinishedInteractor(wizardSettingsRepository: WizardSettingsRepository): SaveBatteryManagementWizardsFinishedContract.Interactor {
        // Writes through WizardSettingsRepository only, with no analytics dependency.
        return SaveBatteryManagementWizardsFinishedInteractor(wizardSettingsRepository)
    }

    fun provideTrackBatteryManagementOpenSettingsInteractor(analyticsGateway: AnalyticsGateway): TrackBatteryManagementOpenSettingsContract.Interactor {
        // Depends on the analytics gateway alone.
        return TrackBatteryManagementOpenSettingsInteractor(analyticsGateway)
    }

    /**
     * The parameter named manufacturerGateway is typed DeviceManufacturerInfoGateway, which is the
     * only input.
     */
    fun provideObtainManufacturerBatteryManagementInstructionsInteractor(manufacturerGateway: DeviceManufacturerInfoGateway): ObtainManufacturerBatteryManagementInstructionsContract.Interactor {
        return ObtainManufacturerBatteryManagementInstructionsInteractor(manufacturerGateway)
    }

    fun providesTrackUserActionInteractor(analyticsGateway: AnalyticsGateway): TrackUserActionContract.Interactor {
        // Depends on the analytics gateway alone.
        return TrackUserActionInteractor(analyticsGateway)
    }

    fun provideSkipTrustedNetworkInteractor(analyticsGateway: AnalyticsGateway,
                                            wizardsRepository: WizardSettingsRepository): SkipTrustedNetworkContract.Interactor {
        // The analytics gateway comes first, then the wizard repository, matching the constructor.
        // The parameter is named wizardsRepository although its type is WizardSettingsRepository.
        return SkipTrustedNetworkInteractor(analyticsGateway, wizardsRepository)
    }
}
