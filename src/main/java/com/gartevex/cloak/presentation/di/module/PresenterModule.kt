/*
 * Binds each feature's Presenter contract to its concrete presenter class, built from interactor
 * contracts that Dagger resolves elsewhere in the same graph. Every provider here carries
 * @PerPresentation, so within one component of that scope a presenter is created on first request
 * and that same instance goes to every later injection; a new component gives a new presenter. The
 * provider parameters pass straight into the presenter constructors by position, so the order of
 * arguments, not the parameter names, decides which interactor each presenter receives. The return
 * type of each provider is the binding key, so a new presenter needs a provider returning its
 * contract type.
 */
package com.gartevex.cloak.presentation.di.module

import com.gartevex.cloak.app.application.interactor.UpdateEmailContract
import com.gartevex.cloak.app.application.interactor.analytics.SaveBatteryManagementWizardsFinishedContract
import com.gartevex.cloak.app.application.interactor.analytics.TrackAutosecureWizardScreenContract
import com.gartevex.cloak.app.application.interactor.analytics.TrackUserActionContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnAppStartContract
import com.gartevex.cloak.app.application.interactor.status.ConnectToCurrentTargetContract
import com.gartevex.cloak.app.application.interactor.status.DisconnectFromVpnContract
import com.gartevex.cloak.app.application.interactor.status.ObserveConnectionStatusContract
import com.gartevex.cloak.app.application.interactor.status.ObtainVpnPermissionStatusContract
import com.gartevex.cloak.app.application.interactor.wizard.AddTrustedNetworkContract
import com.gartevex.cloak.app.application.interactor.wizard.AutoSecureDetermineNextWizardToRunContract
import com.gartevex.cloak.app.application.interactor.wizard.ObtainManufacturerBatteryManagementInstructionsContract
import com.gartevex.cloak.app.application.interactor.wizard.ObtainVpnPermissionsContract
import com.gartevex.cloak.app.application.interactor.wizard.RetrieveCurrentNetworkNameContract
import com.gartevex.cloak.app.application.interactor.wizard.SaveAutoSecureSettingContract
import com.gartevex.cloak.app.application.interactor.wizard.SaveShareAnalyticsSettingContract
import com.gartevex.cloak.app.application.interactor.wizard.SkipTrustedNetworkContract
import com.gartevex.cloak.app.application.interactor.wizard.TrackBatteryManagementOpenSettingsContract
import com.gartevex.cloak.app.presentation.features.changeEmail.ChangeEmailContract
import com.gartevex.cloak.app.presentation.features.changeEmail.ChangeEmailPresenter
import com.gartevex.cloak.app.presentation.features.status.StatusContract
import com.gartevex.cloak.app.presentation.features.status.StatusPresenter
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardContract
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardPresenter
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardContract
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardPresenter
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardContract
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardPresenter
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardContract
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardPresenter
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardContract
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardPresenter
import com.gartevex.cloak.app.presentation.util.SchedulerProvider
import com.gartevex.cloak.presentation.di.scope.PerPresentation
import dagger.Module
import dagger.Provides

/**
 * Interactor parameters are requested by their Contract.Interactor types. If any of them has no
 * binding in the component that installs this module, Dagger reports a missing binding at compile
 * time, not at run time.
 */
@Module
class PresenterModule {

    /**
     * The battery wizard presenter gets three interactors, passed in this order: instructions
     * lookup, saving that the battery wizards finished, and tracking the open-settings action.
     */
    @PerPresentation
    @Provides
    fun provideBatteryManagementPresenter(
        manufacturerBatteryManagementInstructionsInteractor: ObtainManufacturerBatteryManagementInstructionsContract.Interactor,
        saveBatteryManagementWizardsFinishedInteractor: SaveBatteryManagementWizardsFinishedContract.Interactor,
        trackBatteryManagementOpenSettingsInteractor: TrackBatteryManagementOpenSettingsContract.Interactor
    ): BatteryManagementWizardContract.Presenter =
        BatteryManagementWizardPresenter(
            manufacturerBatteryManagementInstructionsInteractor,
            saveBatteryManagementWizardsFinishedInteractor,
            trackBatteryManagementOpenSettingsInteractor
        )

    /**
     * The add-network interactor parameter is named trustedNetworkInteractorAdd. It is passed
     * second, between the network-name and skip interactors, to match the constructor's positional
     * order.
     */
    @PerPresentation
    @Provides
    fun provideTrustedNetworkWizardPresenter(
        retrieveCurrentNetworkNameInteractor: RetrieveCurrentNetworkNameContract.Interactor,
        trustedNetworkInteractorAdd: AddTrustedNetworkContract.Interactor,
        skipTrustedNetworkInteractor: SkipTrustedNetworkContract.Interactor
    ): TrustedNetworkWizardContract.Presenter =
        TrustedNetworkWizardPresenter(
            retrieveCurrentNetworkNameInteractor,
            trustedNetworkInteractorAdd,
            skipTrustedNetworkInteractor
        )

    /**
     * Besides the share-analytics setting interactor, the analytics wizard presenter is handed the
     * VPN permissions interactor as its second argument.
     */
    @PerPresentation
    @Provides
    fun providesAnalyticsWizardPresenter(
        saveShareAnalyticsSettingInteractor: SaveShareAnalyticsSettingContract.Interactor,
        obtainVpnPermissionsInteractor: ObtainVpnPermissionsContract.Interactor
    ): AnalyticsWizardContract.Presenter =
        AnalyticsWizardPresenter(saveShareAnalyticsSettingInteractor, obtainVpnPermissionsInteractor)

    /**
     * The autosecure presenter receives the interactor that determines the next wizard to run, so
     * this module fixes no wizard order itself.
     */
    @PerPresentation
    @Provides
    fun providesAutosecureWizardPresenter(
        trackAutosecureWizardScreenInteractor: TrackAutosecureWizardScreenContract.Interactor,
        determineNextWizardInteractor: AutoSecureDetermineNextWizardToRunContract.Interactor
    ): AutosecureWizardContract.Presenter =
        AutosecureWizardPresenter(trackAutosecureWizardScreenInteractor, determineNextWizardInteractor)

    /**
     * Change email is the only presenter here that also takes a SchedulerProvider, passed second
     * after the update-email interactor.
     */
    @PerPresentation
    @Provides
    fun providesChangeEmailContractPresenter(
        updateEmailContract: UpdateEmailContract.Interactor,
        schedulerProvider: SchedulerProvider
    ): ChangeEmailContract.Presenter = ChangeEmailPresenter(updateEmailContract, schedulerProvider)

    /**
     * The location permission presenter has a single dependency: the interactor that saves the
     * auto-secure setting.
     */
    @PerPresentation
    @Provides
    fun providesLocationWizardPresenter(
        saveAutoSecureSettingInteractor: SaveAutoSecureSettingContract.Interactor
    ): LocationPermissionWizardContract.Presenter = LocationPermissionWizardPresenter(saveAutoSecureSettingInteractor)

    /**
     * The status presenter has the widest dependency list, six distinct interactor types.
     * Reordering the parameters of this method is harmless, but the constructor call must keep its
     * own argument order.
     */
    @PerPresentation
    @Provides
    fun providesStatusPresenter(
        connectToCurrentTargetInteractor: ConnectToCurrentTargetContract.Interactor,
        disconnectFromVpnInteractor: DisconnectFromVpnContract.Interactor,
        observeConnectionStatusInteractor: ObserveConnectionStatusContract.Interactor,
        trackUserActionInteractor: TrackUserActionContract.Interactor,
        manageAutosecureInteractor: ManageAutosecureOnAppStartContract.Interactor,
        obtainVpnPermissionStatusInteractor: ObtainVpnPermissionStatusContract.Interactor
    ): StatusContract.Presenter =
        StatusPresenter(
            connectToCurrentTargetInteractor,
            disconnectFromVpnInteractor,
            observeConnectionStatusInteractor,
            trackUserActionInteractor,
            manageAutosecureInteractor,
            obtainVpnPermissionStatusInteractor
        )
}
