/*
 * Builds and holds the app's object graph. A Builder collects module instances, and the private
 * constructor stores them and calls initialize to wire Provider chains. The many inject methods
 * then fill the fields of activities, services, receivers, view models and adapters. Objects come
 * by two paths over the same modules: private get methods that call a module's provide method
 * again on every call, and Provider fields assigned once in initialize, some wrapped in
 * DoubleCheck so one instance is cached for the component's life. getPresenterComponent makes a
 * PresentationComponentImpl that caches presenters from those fields, and its plus method makes a
 * ViewComponentImpl per ActivityModule that injects the wizard, status and change-email screens.
 */
package com.gartevex.cloak.presentation.di.component;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator;
import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.CloakApplication_MembersInjector;
import com.gartevex.cloak.app.VpnNotificationStatusController;
import com.gartevex.cloak.app.application.interactor.UpdateEmailContract;
import com.gartevex.cloak.app.application.interactor.analytics.SaveBatteryManagementWizardsFinishedContract;
import com.gartevex.cloak.app.application.interactor.analytics.TrackAutosecureWizardScreenContract;
import com.gartevex.cloak.app.application.interactor.analytics.TrackGrantVpnPermissionContract;
import com.gartevex.cloak.app.application.interactor.analytics.TrackUserActionContract;
import com.gartevex.cloak.app.application.interactor.autosecure.AutosecureOnNetworkChangesContract;
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnAppStartContract;
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnBootContract;
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnSettingChangeContract;
import com.gartevex.cloak.app.application.interactor.notification.NotifyLocationFeaturesOnNetworkChangeContract;
import com.gartevex.cloak.app.application.interactor.notification.UpdateAutosecureNotificationContract;
import com.gartevex.cloak.app.application.interactor.notification.UpdateNotificationStatusContract;
import com.gartevex.cloak.app.application.interactor.status.ConnectToCurrentTargetContract;
import com.gartevex.cloak.app.application.interactor.status.DisconnectFromVpnContract;
import com.gartevex.cloak.app.application.interactor.status.ObserveConnectionStatusContract;
import com.gartevex.cloak.app.application.interactor.status.ObtainVpnPermissionStatusContract;
import com.gartevex.cloak.app.application.interactor.widget.ObtainCurrentVpnStatusContract;
import com.gartevex.cloak.app.application.interactor.widget.ToggleVpnConnectionContract;
import com.gartevex.cloak.app.application.interactor.wizard.AddTrustedNetworkContract;
import com.gartevex.cloak.app.application.interactor.wizard.AutoSecureDetermineNextWizardToRunContract;
import com.gartevex.cloak.app.application.interactor.wizard.ObtainManufacturerBatteryManagementInstructionsContract;
import com.gartevex.cloak.app.application.interactor.wizard.ObtainVpnPermissionsContract;
import com.gartevex.cloak.app.application.interactor.wizard.RetrieveCurrentNetworkNameContract;
import com.gartevex.cloak.app.application.interactor.wizard.SaveAutoSecureSettingContract;
import com.gartevex.cloak.app.application.interactor.wizard.SaveShareAnalyticsSettingContract;
import com.gartevex.cloak.app.application.interactor.wizard.SkipTrustedNetworkContract;
import com.gartevex.cloak.app.application.interactor.wizard.TrackBatteryManagementOpenSettingsContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway;
import com.gartevex.cloak.app.domain.gateway.CertificateGateway;
import com.gartevex.cloak.app.domain.gateway.DeviceFeaturesGateway;
import com.gartevex.cloak.app.domain.gateway.DeviceManufacturerInfoGateway;
import com.gartevex.cloak.app.domain.gateway.LocationGateway;
import com.gartevex.cloak.app.domain.gateway.NetworkGateway;
import com.gartevex.cloak.app.domain.gateway.PermissionsGateway;
import com.gartevex.cloak.app.domain.gateway.UpdateEmailGateway;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.app.domain.gateway.VpnPermissionsGateway;
import com.gartevex.cloak.app.domain.repository.AnalyticsRepository;
import com.gartevex.cloak.app.domain.repository.CloudSyncSettingsRepository;
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository;
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository;
import com.gartevex.cloak.app.domain.repository.UserLoginRepository;
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository;
import com.gartevex.cloak.app.domain.service.connection.ConnectionService;
import com.gartevex.cloak.app.presentation.LibraryInitializerContentProvider;
import com.gartevex.cloak.app.presentation.LibraryInitializerContentProvider_MembersInjector;
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureContract;
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureService;
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureService_MembersInjector;
import com.gartevex.cloak.app.presentation.features.autosecure.AutosecureOnBootContract;
import com.gartevex.cloak.app.presentation.features.autosecure.AutosecureOnBootReceiver;
import com.gartevex.cloak.app.presentation.features.autosecure.AutosecureOnBootReceiver_MembersInjector;
import com.gartevex.cloak.app.presentation.features.changeEmail.ChangeEmailActivity;
import com.gartevex.cloak.app.presentation.features.changeEmail.ChangeEmailContract;
import com.gartevex.cloak.app.presentation.features.status.StatusActivity;
import com.gartevex.cloak.app.presentation.features.status.StatusActivity_MembersInjector;
import com.gartevex.cloak.app.presentation.features.status.StatusContract;
import com.gartevex.cloak.app.presentation.features.tile.QuickConnectTileService;
import com.gartevex.cloak.app.presentation.features.tile.QuickConnectTileService_MembersInjector;
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardActivity_MembersInjector;
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardContract;
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardActivity_MembersInjector;
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardContract;
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardActivity_MembersInjector;
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardContract;
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardActivity_MembersInjector;
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardContract;
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardActivity_MembersInjector;
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardContract;
import com.gartevex.cloak.app.presentation.features.wizards.vpn.VpnPermissionWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.vpn.VpnPermissionWizardActivity_MembersInjector;
import com.gartevex.cloak.app.presentation.features.wizards.vpn.viewmodel.VpnPermissionWizardViewModel;
import com.gartevex.cloak.app.presentation.features.wizards.vpn.viewmodel.VpnPermissionWizardViewModel_Factory;
import com.gartevex.cloak.app.presentation.notification.ApiAwareNotificationBuilder;
import com.gartevex.cloak.app.presentation.notification.NotificationFactory;
import com.gartevex.cloak.app.presentation.util.SchedulerProvider;
import com.gartevex.cloak.dagger.AppModuleLegacy;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvideAppFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvideRxBusFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvideSharedPreferencesFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesApiClientFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesCipherFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesCloakOpsCreatorFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesCloakServiceBridgeFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesContextFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesFeedbackPreferencesRepositoryFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesFeedbackTrackerServiceFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesKeyGeneratorFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesKeyGuardManagerFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesKeyStoreFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesTargetUpdaterFactory;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesTrackerFactory;
import com.gartevex.cloak.dagger.DataModule;
import com.gartevex.cloak.dagger.DataModule_ProvidesObjectMapperFactory;
import com.gartevex.cloak.dagger.DataModule_ProvidesQueriesFactory;
import com.gartevex.cloak.dagger.FlavorsModule;
import com.gartevex.cloak.dagger.FlavorsModule_ProvidesIntentCreatorFactory;
import com.gartevex.cloak.dagger.NetDetectorModule;
import com.gartevex.cloak.dagger.NetDetectorModule_ProvideNetDetectorBusFactory;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;
import com.gartevex.cloak.jobs.MaintenanceJobService;
import com.gartevex.cloak.jobs.MaintenanceJobService_MembersInjector;
import com.gartevex.cloak.jobs.UpdateCrlJobService;
import com.gartevex.cloak.jobs.UpdateCrlJobService_MembersInjector;
import com.gartevex.cloak.mvvm.viewmodels.EntryViewModel;
import com.gartevex.cloak.mvvm.viewmodels.EntryViewModel_MembersInjector;
import com.gartevex.cloak.mvvm.viewmodels.FingerPrintViewModel;
import com.gartevex.cloak.mvvm.viewmodels.FingerPrintViewModel_MembersInjector;
import com.gartevex.cloak.mvvm.viewmodels.FreeTrialViewModel;
import com.gartevex.cloak.mvvm.viewmodels.LoginViewModel;
import com.gartevex.cloak.mvvm.viewmodels.LoginViewModel_MembersInjector;
import com.gartevex.cloak.mvvm.viewmodels.MoreSettingsViewModel;
import com.gartevex.cloak.mvvm.viewmodels.MoreSettingsViewModel_MembersInjector;
import com.gartevex.cloak.mvvm.viewmodels.PinPasscodeViewModel;
import com.gartevex.cloak.mvvm.viewmodels.SupportViewModel;
import com.gartevex.cloak.mvvm.viewmodels.SupportViewModel_MembersInjector;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.NetDetectorBus;
import com.gartevex.cloak.net.NetDetectorBus_MembersInjector;
import com.gartevex.cloak.net.NetworkChangeReceiver;
import com.gartevex.cloak.net.NetworkChangeReceiver_MembersInjector;
import com.gartevex.cloak.net.NetworkDetectorService;
import com.gartevex.cloak.net.NetworkDetectorService_MembersInjector;
import com.gartevex.cloak.net.executors.TargetsUpdaterExecutor;
import com.gartevex.cloak.presentation.di.factory.ViewModelFactory;
import com.gartevex.cloak.presentation.di.factory.ViewModelFactory_Factory;
import com.gartevex.cloak.presentation.di.module.ActivityModule;
import com.gartevex.cloak.presentation.di.module.ActivityModule_ProvidesActivityFactory;
import com.gartevex.cloak.presentation.di.module.ActivityModule_ProvidesFeatureNavigatorFactory;
import com.gartevex.cloak.presentation.di.module.ApiAwareModule;
import com.gartevex.cloak.presentation.di.module.ApiAwareModule_ProvidesApiAwareNotificationBuilderFactory;
import com.gartevex.cloak.presentation.di.module.ApiAwareModule_ProvidesNetworkObservingStrategyFactory;
import com.gartevex.cloak.presentation.di.module.AppModule;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesApplicationFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesCertificateGeneratorFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesConnectivityManagerFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesElementaryVpnOutputLocatorFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesFirebaseAnalyticsFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesNotificationFactoryFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesNotificationManagerFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesSchedulerProviderFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesTelephonyManagerFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesVpnConnectionServiceFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesVpnNotificationStatusControllerFactory;
import com.gartevex.cloak.presentation.di.module.AppModule_ProvidesWifiManagerFactory;
import com.gartevex.cloak.presentation.di.module.ControllerModule;
import com.gartevex.cloak.presentation.di.module.ControllerModule_ProvidesAutoSecureServiceControllerFactory;
import com.gartevex.cloak.presentation.di.module.ControllerModule_ProvidesAutosecureOnBootControllerFactory;
import com.gartevex.cloak.presentation.di.module.ElementaryModule;
import com.gartevex.cloak.presentation.di.module.ElementaryModule_ProvidesElementaryVpnInputLocatorFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvideDeviceFeaturesGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvideManufacturerGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidePermissionsGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidesAnalyticsGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidesAutosecureGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidesCertificateGeneratorGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidesLocationGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidesNetworkStateGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidesUpdateEmailGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidesVpnConnectionGatewayFactory;
import com.gartevex.cloak.presentation.di.module.GatewayModule_ProvidesVpnPermissionsGatewayFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideAutoSecureDetermineNextWizardToRunInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideObtainManufacturerBatteryManagementInstructionsInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideObtainVpnPermissionsInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideSaveAnalyticsInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideSaveAutosecureInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideSaveBatteryManagementSaveWizardsFinishedInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideSkipTrustedNetworkInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideTrackAutosecureWizardScreenInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideTrackBatteryManagementOpenSettingsInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideTrackGrantVpnPermissionInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideTrackNetworkStateInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideTrustNetworkInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvideUpdateAutosecureNotificationInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesAutosecureNetworkChangesInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesConnectToVpnInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesDisconnectFromVpnInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesManageAutoSecureTaskInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesManageAutosecureOnAppStartInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesManageAutosecureOnBootContractFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesNotifyLocationPermissionsLostInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesObserveConnectionStatusInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesObtainCurrentVpnStatusContractFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesObtainVpnPermissionStatusInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesToggleVpnConnectionContractFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesTrackUserActionInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesUpdateEmailContractInteractorFactory;
import com.gartevex.cloak.presentation.di.module.InteractorModule_ProvidesUpdateNotificationStatusInteractorFactory;
import com.gartevex.cloak.presentation.di.module.LicensesConfigurationModule;
import com.gartevex.cloak.presentation.di.module.LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory;
import com.gartevex.cloak.presentation.di.module.PresenterModule;
import com.gartevex.cloak.presentation.di.module.PresenterModule_ProvideBatteryManagementPresenterFactory;
import com.gartevex.cloak.presentation.di.module.PresenterModule_ProvideTrustedNetworkWizardPresenterFactory;
import com.gartevex.cloak.presentation.di.module.PresenterModule_ProvidesAnalyticsWizardPresenterFactory;
import com.gartevex.cloak.presentation.di.module.PresenterModule_ProvidesAutosecureWizardPresenterFactory;
import com.gartevex.cloak.presentation.di.module.PresenterModule_ProvidesChangeEmailContractPresenterFactory;
import com.gartevex.cloak.presentation.di.module.PresenterModule_ProvidesLocationWizardPresenterFactory;
import com.gartevex.cloak.presentation.di.module.PresenterModule_ProvidesStatusPresenterFactory;
import com.gartevex.cloak.presentation.di.module.RepositoryModule;
import com.gartevex.cloak.presentation.di.module.RepositoryModule_ProvideCloudSyncNetworkRepositoryFactory;
import com.gartevex.cloak.presentation.di.module.RepositoryModule_ProvideAlreTiaRepositoryFactory;
import com.gartevex.cloak.presentation.di.module.RepositoryModule_ProvidesAnalyticsRepositoryFactory;
import com.gartevex.cloak.presentation.di.module.RepositoryModule_ProvidesConnectionTargetRepositoryFactory;
import com.gartevex.cloak.presentation.di.module.RepositoryModule_ProvidesNetworkSettingsRepositoryFactory;
import com.gartevex.cloak.presentation.di.module.RepositoryModule_ProvidesUserLoginRepositoryFactory;
import com.gartevex.cloak.presentation.di.module.RepositoryModule_ProvidesWizardsRepositoryFactory;
import com.gartevex.cloak.presentation.di.module.ServiceModule;
import com.gartevex.cloak.presentation.di.module.ServiceModule_ProvidesConnectionServiceFactory;
import com.gartevex.cloak.presentation.di.module.AlreTiaConfigurationModule;
import com.gartevex.cloak.presentation.di.module.AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory;
import com.gartevex.cloak.presentation.di.module.AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory;
import com.gartevex.cloak.presentation.di.module.AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory;
import com.gartevex.cloak.presentation.features.more.settings.NightModeDialogFragment;
import com.gartevex.cloak.presentation.features.more.settings.NightModeDialogFragment_MembersInjector;
import com.gartevex.cloak.presentation.navigation.FeatureNavigator;
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity_MembersInjector;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.ui.activities.AccountSettingsActivity;
import com.gartevex.cloak.ui.activities.AccountSettingsActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.AddNetworkActivity;
import com.gartevex.cloak.ui.activities.AddNetworkActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.ChangeLanguageActivity;
import com.gartevex.cloak.ui.activities.ChangeLanguageActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.EngagementActivity;
import com.gartevex.cloak.ui.activities.EngagementActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.FingerPrintActivity;
import com.gartevex.cloak.ui.activities.FingerPrintActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.ForgotPasswordActivity;
import com.gartevex.cloak.ui.activities.ForgotPasswordActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.FreeTrialActivity;
import com.gartevex.cloak.ui.activities.FreeTrialActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.GenericWebViewActivity;
import com.gartevex.cloak.ui.activities.GenericWebViewActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.LoginActivity;
import com.gartevex.cloak.ui.activities.LoginActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.ModifyEmailActivity;
import com.gartevex.cloak.ui.activities.ModifyEmailActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.ModifyPasswordActivity;
import com.gartevex.cloak.ui.activities.ModifyPasswordActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.MoreAccountSettingsActivity;
import com.gartevex.cloak.ui.activities.MoreAccountSettingsActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.NetworkSettingsActivity;
import com.gartevex.cloak.ui.activities.NetworkSettingsActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.PasscodeSettingsActivity;
import com.gartevex.cloak.ui.activities.PasscodeSettingsActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.PinPasscodeActivity;
import com.gartevex.cloak.ui.activities.PinPasscodeActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.SplashActivity;
import com.gartevex.cloak.ui.activities.SplashActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.SupportActivity;
import com.gartevex.cloak.ui.activities.SupportActivity_MembersInjector;
import com.gartevex.cloak.ui.activities.TransporterSettingsActivity;
import com.gartevex.cloak.ui.activities.TransporterSettingsActivity_MembersInjector;
import com.gartevex.cloak.ui.adapters.ChangeLanguageAdapter;
import com.gartevex.cloak.ui.adapters.ChangeLanguageAdapter_MembersInjector;
import com.gartevex.cloak.ui.adapters.transporter.TransporterTabAdapter;
import com.gartevex.cloak.ui.adapters.transporter.TransporterTabAdapter_MembersInjector;
import com.gartevex.cloak.ui.dialogs.AddTrustedNetworkDialogFragment;
import com.gartevex.cloak.ui.dialogs.AddTrustedNetworkDialogFragment_MembersInjector;
import com.gartevex.cloak.ui.dialogs.DialogTargetConnection;
import com.gartevex.cloak.ui.dialogs.DialogTargetConnection_MembersInjector;
import com.gartevex.cloak.ui.fragments.TransporterFragment;
import com.gartevex.cloak.ui.fragments.TransporterFragment_MembersInjector;
import com.gartevex.cloak.util.CertificateGenerator;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.CloakPreferences_Factory;
import com.gartevex.cloak.util.FingerPrintHandler;
import com.gartevex.cloak.util.IntentCreator;
import com.gartevex.cloak.vpn.OpenVPNConfig;
import com.gartevex.cloak.vpn.OpenVPNConfig_MembersInjector;
import com.gartevex.cloak.vpn.OpenVPNService;
import com.gartevex.cloak.vpn.OpenVPNService_MembersInjector;
import com.gartevex.feedback.domain.repository.FeedbackPreferencesRepository;
import com.gartevex.feedback.domain.service.FeedbackTrackerService;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import app.vpn.service.ConnectionService2;
import app.vpn.notification2.NotificationProvider;
import app.inject.members.ConnectionInjector;
import license.source.SoftwareLicensesProvider;
import app.alretia.provider.RecommendedAppsFiltersProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * The class-wide suppression of unchecked and raw-type warnings covers the raw Provider cast in
 * initialize, where the VPN permission view model provider is stored in a map typed for Provider
 * of ViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Module instances are kept as fields because the private get and inject methods call their
  // provide methods on demand. NetDetectorModule has no field: initialize uses it only once, to
  // build the scoped NetDetectorBus provider. The presenter module lives inside
  // PresentationComponentImpl instead.
  private final AppModuleLegacy appModuleLegacy;

  private final AlreTiaConfigurationModule alreTiaConfigurationModule;

  private final LicensesConfigurationModule licensesConfigurationModule;

  private final AppModule appModule;

  private final ApiAwareModule apiAwareModule;

  private final FlavorsModule flavorsModule;

  private final ElementaryModule elementaryModule;

  private final DataModule dataModule;

  private final GatewayModule gatewayModule;

  private final RepositoryModule repositoryModule;

  private final ServiceModule serviceModule;

  private final InteractorModule interactorModule;

  private final ControllerModule controllerModule;

  // Wrapped in DoubleCheck in initialize, so every get returns the same Application. Most gateway
  // getters and the notification getters read it through this field rather than calling AppModule
  // again.
  private Provider<Application> providesApplicationProvider;

  // Unscoped. Each get builds a new gateway around a new ConnectionService2, though the
  // ConnectionInjector under each of them is the one scoped instance. Its readers are the
  // update-notification, connection service, disconnect, observe-status and obtain-permissions
  // providers.
  private Provider<VpnConnectionGateway> providesVpnConnectionGatewayProvider;

  // Scoped singleton that CloakApplication receives. DoubleCheck calls the module factory only on
  // the first get, so the update-notification interactor, notification factory and notification
  // manager it takes are each resolved just once, at that moment, and then kept inside the
  // controller.
  private Provider<VpnNotificationStatusController> providesVpnNotificationStatusControllerProvider;

  // One CloakBus for the whole component. Every inject method that sets a bus gets this same
  // object, including the view-level TrustedNetworkWizardActivity and both bus fields of
  // OpenVPNService.
  private Provider<CloakBus> provideRxBusProvider;

  // Unscoped factory over the context provider. Each get constructs a new CloakPreferences, the
  // same as a call to getCloakPreferences on the direct path.
  private Provider<CloakPreferences> cloakPreferencesProvider;

  // Scoped CloakApplication from AppModuleLegacy, separate from providesApplicationProvider, which
  // comes from AppModule. Its only reader is the NetDetectorBus injection.
  private Provider<CloakApplication> provideAppProvider;

  // Scoped NetDetectorBus. NetworkChangeReceiver, NetworkDetectorService, OpenVPNService and
  // AddTrustedNetworkDialogFragment all receive this one instance.
  private Provider<NetDetectorBus> provideNetDetectorBusProvider;

  // Scoped and built once from the context provider and the shared CloakBus. The account,
  // forgot-password, free-trial, email and password screens, the login and support view models,
  // and OpenVPNService all get this bridge.
  private Provider<CloakServiceBridge> providesCloakServiceBridgeProvider;

  // Scoped, so the screens and OpenVPNService that take a CloakOpsCreator share one instance.
  private Provider<CloakOpsCreator> providesCloakOpsCreatorProvider;

  // Scoped SharedPreferences. Its only reader is getFeedbackPreferencesRepository, so every
  // feedback repository built on the splash path wraps the same preferences object.
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Scoped ObjectMapper, read only when MaintenanceJobService is injected. Repeated job injections
  // therefore reuse one mapper.
  private Provider<ObjectMapper> providesObjectMapperProvider;

  private Provider<TrackUserActionContract.Interactor> providesTrackUserActionInteractorProvider;

  private Provider<NetworkSettingsRepository> providesNetworkSettingsRepositoryProvider;

  private Provider<DisconnectFromVpnContract.Interactor> providesDisconnectFromVpnInteractorProvider;

  private Provider<NetworkGateway> providesNetworkStateGatewayProvider;

  // Built from the VPN connection gateway provider, not the VPN permissions gateway. The analytics
  // wizard presenter is its only reader.
  private Provider<ObtainVpnPermissionsContract.Interactor> provideObtainVpnPermissionsInteractorProvider;

  private Provider<LocationGateway> providesLocationGatewayProvider;

  private Provider<SkipTrustedNetworkContract.Interactor> provideSkipTrustedNetworkInteractorProvider;

  // Combines five providers: connection targets, VPN connection gateway, network settings, the app
  // repository and the certificate gateway. The connect interactor provider is its only reader, so
  // the status presenter is the only consumer on this path.
  private Provider<ConnectionService> providesConnectionServiceProvider;

  // Unscoped. Each get calls the DataModule queries method again, the same as the direct calls in
  // the inject methods.
  private Provider<Queries> providesQueriesProvider;

  private Provider<AutosecureGateway> providesAutosecureGatewayProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<TelephonyManager> providesTelephonyManagerProvider;

  // The type is written with its full name because no import covers it. The ApiAwareModule
  // supplies it, and the network state gateway provider is its only reader.
  private Provider<com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy> providesNetworkObservingStrategyProvider;

  private Provider<ConnectivityManager> providesConnectivityManagerProvider;

  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<Context> providesContextProvider;

  private Provider<CloakServerApi> providesApiClientProvider;

  private Provider<IntentCreator> providesIntentCreatorProvider;

  private Provider<ConnectionService2> providesVpnConnectionServiceProvider;

  // Unscoped analytics gateway over the Firebase provider. Eight interactor providers take it:
  // track user action, track wizard screen, next wizard, save analytics, battery open settings,
  // trust network, skip network and grant permission.
  private Provider<AnalyticsGateway> providesAnalyticsGatewayProvider;

  // Scoped ConnectionInjector. It is the single object beneath every ConnectionService2, whether
  // that service comes from the provider chain or from getVpnConnectionService.
  private Provider<ConnectionInjector> providesElementaryVpnOutputLocatorProvider;

  private Provider<SaveAutoSecureSettingContract.Interactor> provideSaveAutosecureInteractorProvider;

  private Provider<UpdateEmailGateway> providesUpdateEmailGatewayProvider;

  private Provider<UpdateEmailContract.Interactor> providesUpdateEmailContractInteractorProvider;

  // Unscoped. The change-email presenter reads it here, while the AutoSecure controller and
  // NetworkSettingsActivity call the AppModule method directly.
  private Provider<SchedulerProvider> providesSchedulerProvider;

  private Provider<ConnectionTargetRepository> providesConnectionTargetRepositoryProvider;

  private Provider<AlreTiaAppsRepository> provideAlreTiaRepositoryProvider;

  private Provider<ExternalAlreTiaOutputLocator> providesExternalAlreTiaOutputLocatorProvider;

  private Provider<CertificateGenerator> providesCertificateGeneratorProvider;

  private Provider<CertificateGateway> providesCertificateGeneratorGatewayProvider;

  private Provider<UpdateNotificationStatusContract.Interactor> providesUpdateNotificationStatusInteractorProvider;

  private Provider<PermissionsGateway> providePermissionsGatewayProvider;

  private Provider<DeviceFeaturesGateway> provideDeviceFeaturesGatewayProvider;

  // Wizard settings built on fresh CloakPreferences per get. Four interactor providers read it:
  // next wizard, save analytics, save battery finished and skip trusted network.
  private Provider<WizardSettingsRepository> providesWizardsRepositoryProvider;

  private Provider<DeviceManufacturerInfoGateway> provideManufacturerGatewayProvider;

  private Provider<CloudSyncSettingsRepository> provideCloudSyncNetworkRepositoryProvider;

  private Provider<AddTrustedNetworkContract.Interactor> provideTrustNetworkInteractorProvider;

  private Provider<ApiAwareNotificationBuilder> providesApiAwareNotificationBuilderProvider;

  private Provider<NotificationFactory> providesNotificationFactoryProvider;

  private Provider<VpnPermissionsGateway> providesVpnPermissionsGatewayProvider;

  private Provider<ObtainVpnPermissionStatusContract.Interactor> providesObtainVpnPermissionStatusInteractorProvider;

  private Provider<TrackAutosecureWizardScreenContract.Interactor> provideTrackAutosecureWizardScreenInteractorProvider;

  private Provider<AutoSecureDetermineNextWizardToRunContract.Interactor> provideAutoSecureDetermineNextWizardToRunInteractorProvider;

  private Provider<ManageAutosecureOnAppStartContract.Interactor> providesManageAutosecureOnAppStartInteractorProvider;

  private Provider<TrackGrantVpnPermissionContract.Interactor> provideTrackGrantVpnPermissionInteractorProvider;

  // Unscoped factory. Each get builds a new VpnPermissionWizardViewModel holding a track-grant
  // interactor, which is itself resolved anew from its unscoped provider.
  private Provider<VpnPermissionWizardViewModel> vpnPermissionWizardViewModelProvider;

  // Holds exactly one key, VpnPermissionWizardViewModel.class. It is the map ViewModelFactory is
  // built from, so any other view model class needs its own put call in initialize to appear here.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Scoped, so every VpnPermissionWizardActivity in every view component gets the same factory.
  // The map inside it still points at the unscoped view model provider.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SaveBatteryManagementWizardsFinishedContract.Interactor> provideSaveBatteryManagementSaveWizardsFinishedInteractorProvider;

  private Provider<TrackBatteryManagementOpenSettingsContract.Interactor> provideTrackBatteryManagementOpenSettingsInteractorProvider;

  private Provider<AnalyticsRepository> providesAnalyticsRepositoryProvider;

  private Provider<SaveShareAnalyticsSettingContract.Interactor> provideSaveAnalyticsInteractorProvider;

  private Provider<ObtainManufacturerBatteryManagementInstructionsContract.Interactor> provideObtainManufacturerBatteryManagementInstructionsInteractorProvider;

  private Provider<RetrieveCurrentNetworkNameContract.Interactor> provideTrackNetworkStateInteractorProvider;

  // Reads four providers: network state gateway, VPN connection gateway, network settings and
  // connection targets. The status presenter is its only reader.
  private Provider<ObserveConnectionStatusContract.Interactor> providesObserveConnectionStatusInteractorProvider;

  // Wraps the connection service provider. Like the observe-status provider, only the status
  // presenter reads it.
  private Provider<ConnectToCurrentTargetContract.Interactor> providesConnectToVpnInteractorProvider;

  // The constructor is private, so Builder.build is the only caller, and it has already supplied
  // every module. Module fields are stored first because the get methods read them. initialize
  // takes the parameters directly, including NetDetectorModule, which has no field.
  private DaggerApplicationComponent(AppModule appModuleParam, ServiceModule serviceModuleParam,
      RepositoryModule repositoryModuleParam, GatewayModule gatewayModuleParam,
      DataModule dataModuleParam, AppModuleLegacy appModuleLegacyParam,
      NetDetectorModule netDetectorModuleParam, FlavorsModule flavorsModuleParam,
      InteractorModule interactorModuleParam, ApiAwareModule apiAwareModuleParam,
      ElementaryModule elementaryModuleParam, ControllerModule controllerModuleParam,
      AlreTiaConfigurationModule alreTiaConfigurationModuleParam,
      LicensesConfigurationModule licensesConfigurationModuleParam) {
    this.appModuleLegacy = appModuleLegacyParam;
    this.alreTiaConfigurationModule = alreTiaConfigurationModuleParam;
    this.licensesConfigurationModule = licensesConfigurationModuleParam;
    this.appModule = appModuleParam;
    this.apiAwareModule = apiAwareModuleParam;
    this.flavorsModule = flavorsModuleParam;
    this.elementaryModule = elementaryModuleParam;
    this.dataModule = dataModuleParam;
    this.gatewayModule = gatewayModuleParam;
    this.repositoryModule = repositoryModuleParam;
    this.serviceModule = serviceModuleParam;
    this.interactorModule = interactorModuleParam;
    this.controllerModule = controllerModuleParam;
    // Must stay the last step: until initialize returns, every Provider field is null, and any get
    // or inject call that reads one would throw a NullPointerException.
    initialize(appModuleParam, serviceModuleParam, repositoryModuleParam, gatewayModuleParam, dataModuleParam, appModuleLegacyParam, netDetectorModuleParam, flavorsModuleParam, interactorModuleParam, apiAwareModuleParam, elementaryModuleParam, controllerModuleParam, alreTiaConfigurationModuleParam, licensesConfigurationModuleParam);
  }

  // The only public way to obtain a component. See Builder.build for the two modules that must be
  // set.
  public static Builder builder() {
    return new Builder();
  }

  // Like every private get method here, it keeps nothing and resolves its inputs again on each
  // call: here the tracker method with a context from the same module. Whether repeated calls
  // return the same tracker depends on AppModuleLegacy, not on this class.
  private AnalyticsTracker getAnalyticsTracker() {
    return AppModuleLegacy_ProvidesTrackerFactory.providesTracker(appModuleLegacy, AppModuleLegacy_ProvidesContextFactory.providesContext(appModuleLegacy));
  }

  // Reads the scoped Application but calls the notification manager method directly.
  // getNotificationFactory calls both this and the manager method, so AppModule is asked for the
  // manager twice per factory built.
  private ApiAwareNotificationBuilder getApiAwareNotificationBuilder() {
    return ApiAwareModule_ProvidesApiAwareNotificationBuilderFactory.providesApiAwareNotificationBuilder(apiAwareModule, providesApplicationProvider.get(), AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule));
  }

  // Takes only the scoped Application. Three interactor getters call it, and each builds a
  // separate gateway.
  private AutosecureGateway getAutosecureGateway() {
    return GatewayModule_ProvidesAutosecureGatewayFactory.providesAutosecureGateway(gatewayModule, providesApplicationProvider.get());
  }

  // Each call makes three new CloakPreferences: one passed here, one for the generator, and one
  // inside the server API that the generator wraps. The queries object also comes from a new
  // DataModule call.
  private CertificateGateway getCertificateGateway() {
    return GatewayModule_ProvidesCertificateGeneratorGatewayFactory.providesCertificateGeneratorGateway(gatewayModule, getCertificateGenerator(), DataModule_ProvidesQueriesFactory.providesQueries(dataModule), getCloakPreferences());
  }

  // getCloakPreferences and getCloakServerApi each construct their own CloakPreferences. The
  // generator and its API client therefore hold two different preference objects built from the
  // same module context.
  private CertificateGenerator getCertificateGenerator() {
    return AppModule_ProvidesCertificateGeneratorFactory.providesCertificateGenerator(appModule, getCloakPreferences(), getCloakServerApi());
  }

  // The only getter that calls a constructor directly, so each call is sure to yield a new object.
  // Many inject methods call it both directly and through other getters; injectOpenVPNService,
  // traced at its definition, ends up constructing nine.
  private CloakPreferences getCloakPreferences() {
    return new CloakPreferences(AppModuleLegacy_ProvidesContextFactory.providesContext(appModuleLegacy));
  }

  // Each client gets its own new CloakPreferences, so a getter that needs both an API client and
  // preferences produces two preference objects.
  private CloakServerApi getCloakServerApi() {
    return AppModuleLegacy_ProvidesApiClientFactory.providesApiClient(appModuleLegacy, getCloakPreferences());
  }

  // Rebuilds all five inputs on each call. Tracing getCloakPreferences through them gives five new
  // objects: one in the target repository, one in the network settings repository and three in the
  // certificate gateway. The VPN gateway adds one new ConnectionService2.
  private ConnectionService getConnectionService() {
    return ServiceModule_ProvidesConnectionServiceFactory.providesConnectionService(serviceModule, getConnectionTargetRepository(), getVpnConnectionGateway(), getNetworkSettingsRepository(), getAlreTiaAppsRepository(), getCertificateGateway());
  }

  // Queries come from a new DataModule call and preferences from a new constructor call. Both are
  // passed straight to the repository module.
  private ConnectionTargetRepository getConnectionTargetRepository() {
    return RepositoryModule_ProvidesConnectionTargetRepositoryFactory.providesConnectionTargetRepository(repositoryModule, DataModule_ProvidesQueriesFactory.providesQueries(dataModule), getCloakPreferences());
  }

  // Builds four interactors plus a scheduler provider on each call. Counting through them: the
  // network-change interactor creates two VPN gateways (one direct, one inside its connection
  // service), and the notification interactor creates one more. Network gateways come to three,
  // location gateways to two.
  private AutoSecureContract.Controller getAutoSecureServiceController() {
    return ControllerModule_ProvidesAutoSecureServiceControllerFactory.providesAutoSecureServiceController(controllerModule, getAutosecureNetworkChangesInteractor(), getUpdateAutosecureNotificationInteractor(), getManageAutoSecureTaskInteractor(), getAutosecureNotifyLocationPermissionsLostInteractor(), AppModule_ProvidesSchedulerProviderFactory.providesSchedulerProvider(appModule));
  }

  // The boot controller needs only the boot interactor, which takes the autosecure gateway, user
  // login, network settings and location gateway, all rebuilt per call.
  private AutosecureOnBootContract.Controller getAutosecureOnBootController() {
    return ControllerModule_ProvidesAutosecureOnBootControllerFactory.providesAutosecureOnBootController(controllerModule, getManageAutosecureOnBootInteractor());
  }

  // The NotificationProvider comes from the elementary module wrapped around a new notification
  // factory. LibraryInitializerContentProvider is the only place it is injected.
  private NotificationProvider getElementaryVpnInputLocator() {
    return ElementaryModule_ProvidesElementaryVpnInputLocatorFactory.providesElementaryVpnInputLocator(elementaryModule, getNotificationFactory());
  }

  // Wraps the scoped SharedPreferences, so every repository built here reads and writes the same
  // store even though the repository object is new each time.
  private FeedbackPreferencesRepository getFeedbackPreferencesRepository() {
    return AppModuleLegacy_ProvidesFeedbackPreferencesRepositoryFactory.providesFeedbackPreferencesRepository(appModuleLegacy, provideSharedPreferencesProvider.get());
  }

  // Wraps a new feedback preferences repository on each call. Only SplashActivity receives the
  // result.
  private FeedbackTrackerService getFeedbackTrackerService() {
    return AppModuleLegacy_ProvidesFeedbackTrackerServiceFactory.providesFeedbackTrackerService(appModuleLegacy, getFeedbackPreferencesRepository());
  }

  // Each argument comes from a separate AppModuleLegacy call. getKeyguardManager asks the module
  // for a context of its own, so the context method runs twice per handler: once there and once
  // for the last argument.
  private FingerPrintHandler getFingerPrintHandler() {
    return new FingerPrintHandler(AppModuleLegacy_ProvidesKeyStoreFactory.providesKeyStore(appModuleLegacy), getKeyguardManager(), AppModuleLegacy_ProvidesKeyGeneratorFactory.providesKeyGenerator(appModuleLegacy), AppModuleLegacy_ProvidesCipherFactory.providesCipher(appModuleLegacy), AppModuleLegacy_ProvidesContextFactory.providesContext(appModuleLegacy));
  }

  // Takes a network gateway, a VPN gateway and a connection service. The connection service builds
  // its own VPN gateway, so each interactor ends up holding two separate VPN gateway objects.
  private AutosecureOnNetworkChangesContract.Interactor getAutosecureNetworkChangesInteractor() {
    return InteractorModule_ProvidesAutosecureNetworkChangesInteractorFactory.providesAutosecureNetworkChangesInteractor(interactorModule, getNetworkGateway(), getVpnConnectionGateway(), getConnectionService());
  }

  // Network gateway, network settings and VPN gateway, each new per call. This interactor is fed
  // only into the AutoSecure controller.
  private UpdateAutosecureNotificationContract.Interactor getUpdateAutosecureNotificationInteractor() {
    return InteractorModule_ProvideUpdateAutosecureNotificationInteractorFactory.provideUpdateAutosecureNotificationInteractor(interactorModule, getNetworkGateway(), getNetworkSettingsRepository(), getVpnConnectionGateway());
  }

  // Autosecure gateway, network settings and location gateway. The AutoSecure controller receives
  // it as its settings-change interactor.
  private ManageAutosecureOnSettingChangeContract.Interactor getManageAutoSecureTaskInteractor() {
    return InteractorModule_ProvidesManageAutoSecureTaskInteractorFactory.providesManageAutoSecureTaskInteractor(interactorModule, getAutosecureGateway(), getNetworkSettingsRepository(), getLocationGateway());
  }

  // Needs only the network and location gateways. The AutoSecure controller takes it as its fourth
  // interactor.
  private NotifyLocationFeaturesOnNetworkChangeContract.Interactor getAutosecureNotifyLocationPermissionsLostInteractor() {
    return InteractorModule_ProvidesNotifyLocationPermissionsLostInteractorFactory.providesNotifyLocationPermissionsLostInteractor(interactorModule, getNetworkGateway(), getLocationGateway());
  }

  // Adds the user login repository to the autosecure, network settings and location inputs, so
  // each call constructs two CloakPreferences: one for login and one for network settings.
  private ManageAutosecureOnBootContract.Interactor getManageAutosecureOnBootInteractor() {
    return InteractorModule_ProvidesManageAutosecureOnBootContractFactory.providesManageAutosecureOnBootContract(interactorModule, getAutosecureGateway(), getUserLoginRepository(), getNetworkSettingsRepository(), getLocationGateway());
  }

  // Like the network-change interactor, it ends up with two VPN gateways, one passed directly and
  // one inside the connection service, plus a user login repository built on its own preferences.
  private ToggleVpnConnectionContract.Interactor getToggleVpnConnectionInteractor() {
    return InteractorModule_ProvidesToggleVpnConnectionContractFactory.providesToggleVpnConnectionContract(interactorModule, getVpnConnectionGateway(), getUserLoginRepository(), getConnectionService());
  }

  // A single new VPN gateway per call. QuickConnectTileService is its only recipient.
  private ObtainCurrentVpnStatusContract.Interactor getObtainCurrentVpnStatusInteractor() {
    return InteractorModule_ProvidesObtainCurrentVpnStatusContractFactory.providesObtainCurrentVpnStatusContract(interactorModule, getVpnConnectionGateway());
  }

  // Obtains a context from AppModuleLegacy on each call and passes it to the keyguard module
  // method.
  private KeyguardManager getKeyguardManager() {
    return AppModuleLegacy_ProvidesKeyGuardManagerFactory.providesKeyGuardManager(appModuleLegacy, AppModuleLegacy_ProvidesContextFactory.providesContext(appModuleLegacy));
  }

  // Built from the scoped Application. CloakApplication is its only recipient.
  private SoftwareLicensesProvider getLicensesInputLocator() {
    return LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory.providesLicensesInputLocator(licensesConfigurationModule, providesApplicationProvider.get());
  }

  // Built from the scoped Application, with no other input.
  private LocationGateway getLocationGateway() {
    return GatewayModule_ProvidesLocationGatewayFactory.providesLocationGateway(gatewayModule, providesApplicationProvider.get());
  }

  // Six inputs: the scoped Application, new preferences, and the Wi-Fi, telephony and connectivity
  // managers, each asked of AppModule on every call, plus an observing strategy from
  // ApiAwareModule. Three interactor getters call it, so the AutoSecure controller pulls three of
  // these.
  private NetworkGateway getNetworkGateway() {
    return GatewayModule_ProvidesNetworkStateGatewayFactory.providesNetworkStateGateway(gatewayModule, providesApplicationProvider.get(), getCloakPreferences(), AppModule_ProvidesWifiManagerFactory.providesWifiManager(appModule), AppModule_ProvidesTelephonyManagerFactory.providesTelephonyManager(appModule), ApiAwareModule_ProvidesNetworkObservingStrategyFactory.providesNetworkObservingStrategy(apiAwareModule), AppModule_ProvidesConnectivityManagerFactory.providesConnectivityManager(appModule));
  }

  // Depends only on a new CloakPreferences, which makes it the cheapest of the repositories to
  // rebuild.
  private NetworkSettingsRepository getNetworkSettingsRepository() {
    return RepositoryModule_ProvidesNetworkSettingsRepositoryFactory.providesNetworkSettingsRepository(repositoryModule, getCloakPreferences());
  }

  // Five inputs, among them a new API-aware builder and an intent creator from FlavorsModule.
  // Together with the builder, this asks AppModule for the notification manager twice.
  private NotificationFactory getNotificationFactory() {
    return AppModule_ProvidesNotificationFactoryFactory.providesNotificationFactory(appModule, providesApplicationProvider.get(), getApiAwareNotificationBuilder(), FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule), AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule));
  }

  // Built from a context taken from AppModuleLegacy. Only getAlreTiaInputLocator reads it.
  private RecommendedAppsFiltersProvider getRecommendedAppsFiltersProvider() {
    return AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory.providesRecommendedAppsFilterProvider(alreTiaConfigurationModule, AppModuleLegacy_ProvidesContextFactory.providesContext(appModuleLegacy));
  }

  // Wraps an output locator obtained from AlreTiaConfigurationModule on each call.
  // NetworkSettingsActivity receives that same kind of locator directly, without the repository
  // around it.
  private AlreTiaAppsRepository getAlreTiaAppsRepository() {
    return RepositoryModule_ProvideAlreTiaRepositoryFactory.provideAlreTiaRepository(repositoryModule, AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory.providesExternalAlreTiaOutputLocator(alreTiaConfigurationModule));
  }

  // Chains the filters provider into the input locator. CloakApplication is the only injection
  // that uses it.
  private ExternalInputProviderLocator getAlreTiaInputLocator() {
    return AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory.providesExternalInputProviderLocator(alreTiaConfigurationModule, getRecommendedAppsFiltersProvider());
  }

  // The server API and the direct preferences argument each construct a CloakPreferences, so every
  // executor built here brings two. OpenVPNService and TransporterSettingsActivity both receive
  // one.
  private TargetsUpdaterExecutor getTargetsUpdaterExecutor() {
    return AppModuleLegacy_ProvidesTargetUpdaterFactory.providesTargetUpdater(appModuleLegacy, getCloakServerApi(), getCloakPreferences(), DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
  }

  // Built on new preferences. The boot and toggle interactors each get their own instance.
  private UserLoginRepository getUserLoginRepository() {
    return RepositoryModule_ProvidesUserLoginRepositoryFactory.providesUserLoginRepository(repositoryModule, getCloakPreferences());
  }

  // Pairs a new ConnectionService2 with the scoped Application. Nearly every VPN path in the
  // direct getters goes through here.
  private VpnConnectionGateway getVpnConnectionGateway() {
    return GatewayModule_ProvidesVpnConnectionGatewayFactory.providesVpnConnectionGateway(gatewayModule, getVpnConnectionService(), providesApplicationProvider.get());
  }

  // Always reads the scoped output locator provider, so every ConnectionService2 made here wraps
  // the same ConnectionInjector.
  private ConnectionService2 getVpnConnectionService() {
    return AppModule_ProvidesVpnConnectionServiceFactory.providesVpnConnectionService(appModule, providesElementaryVpnOutputLocatorProvider.get());
  }

  // Statement order is dependency order. Each create call receives the current value of provider
  // fields assigned above it, so moving a line below its first reader would pass null into a
  // factory. For example, the VPN gateway provider needs the service provider, which needs the
  // scoped output locator, so those three lines must stay in that sequence.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ServiceModule serviceModuleParam,
      final RepositoryModule repositoryModuleParam, final GatewayModule gatewayModuleParam,
      final DataModule dataModuleParam, final AppModuleLegacy appModuleLegacyParam,
      final NetDetectorModule netDetectorModuleParam, final FlavorsModule flavorsModuleParam,
      final InteractorModule interactorModuleParam, final ApiAwareModule apiAwareModuleParam,
      final ElementaryModule elementaryModuleParam, final ControllerModule controllerModuleParam,
      final AlreTiaConfigurationModule alreTiaConfigurationModuleParam,
      final LicensesConfigurationModule licensesConfigurationModuleParam) {
    // The scoped Application comes first because gateway, notification and licence providers below
    // all take it.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    // Scoped here so that the unscoped service provider on the next line always wraps the same
    // locator.
    this.providesElementaryVpnOutputLocatorProvider = DoubleCheck.provider(AppModule_ProvidesElementaryVpnOutputLocatorFactory.create(appModuleParam));
    this.providesVpnConnectionServiceProvider = AppModule_ProvidesVpnConnectionServiceFactory.create(appModuleParam, providesElementaryVpnOutputLocatorProvider);
    this.providesVpnConnectionGatewayProvider = GatewayModule_ProvidesVpnConnectionGatewayFactory.create(gatewayModuleParam, providesVpnConnectionServiceProvider, providesApplicationProvider);
    // Unscoped context provider. CloakPreferences_Factory and four permission, feature,
    // manufacturer and bridge providers are built over it below.
    this.providesContextProvider = AppModuleLegacy_ProvidesContextFactory.create(appModuleLegacyParam);
    this.cloakPreferencesProvider = CloakPreferences_Factory.create(providesContextProvider);
    this.providesNetworkSettingsRepositoryProvider = RepositoryModule_ProvidesNetworkSettingsRepositoryFactory.create(repositoryModuleParam, cloakPreferencesProvider);
    // Needs both the VPN gateway and network settings providers assigned above. The scoped status
    // controller is its only reader.
    this.providesUpdateNotificationStatusInteractorProvider = InteractorModule_ProvidesUpdateNotificationStatusInteractorFactory.create(interactorModuleParam, providesVpnConnectionGatewayProvider, providesNetworkSettingsRepositoryProvider);
    this.providesNotificationManagerProvider = AppModule_ProvidesNotificationManagerFactory.create(appModuleParam);
    this.providesApiAwareNotificationBuilderProvider = ApiAwareModule_ProvidesApiAwareNotificationBuilderFactory.create(apiAwareModuleParam, providesApplicationProvider, providesNotificationManagerProvider);
    this.providesIntentCreatorProvider = FlavorsModule_ProvidesIntentCreatorFactory.create(flavorsModuleParam);
    this.providesNotificationFactoryProvider = AppModule_ProvidesNotificationFactoryFactory.create(appModuleParam, providesApplicationProvider, providesApiAwareNotificationBuilderProvider, providesIntentCreatorProvider, providesNotificationManagerProvider);
    // Scoped. The factory's three provider inputs are read only when the first get runs, normally
    // from CloakApplication injection, and the result is reused afterwards.
    this.providesVpnNotificationStatusControllerProvider = DoubleCheck.provider(AppModule_ProvidesVpnNotificationStatusControllerFactory.create(appModuleParam, providesApplicationProvider, providesUpdateNotificationStatusInteractorProvider, providesNotificationFactoryProvider, providesNotificationManagerProvider));
    this.provideRxBusProvider = DoubleCheck.provider(AppModuleLegacy_ProvideRxBusFactory.create(appModuleLegacyParam));
    this.provideAppProvider = DoubleCheck.provider(AppModuleLegacy_ProvideAppFactory.create(appModuleLegacyParam));
    // The only use of the NetDetectorModule parameter. After this line the module is no longer
    // reachable, because no field keeps it.
    this.provideNetDetectorBusProvider = DoubleCheck.provider(NetDetectorModule_ProvideNetDetectorBusFactory.create(netDetectorModuleParam));
    // Scoped bridge over the context and the shared bus. The bus provider assigned just above must
    // already be set here.
    this.providesCloakServiceBridgeProvider = DoubleCheck.provider(AppModuleLegacy_ProvidesCloakServiceBridgeFactory.create(appModuleLegacyParam, providesContextProvider, provideRxBusProvider));
    this.providesCloakOpsCreatorProvider = DoubleCheck.provider(AppModuleLegacy_ProvidesCloakOpsCreatorFactory.create(appModuleLegacyParam));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModuleLegacy_ProvideSharedPreferencesFactory.create(appModuleLegacyParam));
    // Scoped mapper. DataModule is asked for it once, on the first MaintenanceJobService
    // injection.
    this.providesObjectMapperProvider = DoubleCheck.provider(DataModule_ProvidesObjectMapperFactory.create(dataModuleParam));
    this.provideSaveAutosecureInteractorProvider = InteractorModule_ProvideSaveAutosecureInteractorFactory.create(interactorModuleParam, providesNetworkSettingsRepositoryProvider);
    // Unscoped API client provider. The email gateway and the certificate generator providers
    // below both read it.
    this.providesApiClientProvider = AppModuleLegacy_ProvidesApiClientFactory.create(appModuleLegacyParam, cloakPreferencesProvider);
    this.providesUpdateEmailGatewayProvider = GatewayModule_ProvidesUpdateEmailGatewayFactory.create(gatewayModuleParam, providesApiClientProvider, cloakPreferencesProvider);
    this.providesUpdateEmailContractInteractorProvider = InteractorModule_ProvidesUpdateEmailContractInteractorFactory.create(interactorModuleParam, providesUpdateEmailGatewayProvider);
    this.providesSchedulerProvider = AppModule_ProvidesSchedulerProviderFactory.create(appModuleParam);
    this.providesQueriesProvider = DataModule_ProvidesQueriesFactory.create(dataModuleParam);
    this.providesConnectionTargetRepositoryProvider = RepositoryModule_ProvidesConnectionTargetRepositoryFactory.create(repositoryModuleParam, providesQueriesProvider, cloakPreferencesProvider);
    this.providesExternalAlreTiaOutputLocatorProvider = AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory.create(alreTiaConfigurationModuleParam);
    // The repository provider wraps the output locator provider from the line above. The
    // connection service provider reads it as its fourth input.
    this.provideAlreTiaRepositoryProvider = RepositoryModule_ProvideAlreTiaRepositoryFactory.create(repositoryModuleParam, providesExternalAlreTiaOutputLocatorProvider);
    this.providesCertificateGeneratorProvider = AppModule_ProvidesCertificateGeneratorFactory.create(appModuleParam, cloakPreferencesProvider, providesApiClientProvider);
    this.providesCertificateGeneratorGatewayProvider = GatewayModule_ProvidesCertificateGeneratorGatewayFactory.create(gatewayModuleParam, providesCertificateGeneratorProvider, providesQueriesProvider, cloakPreferencesProvider);
    // Needs all five providers assigned in the lines above, which is why it sits after the
    // certificate gateway provider.
    this.providesConnectionServiceProvider = ServiceModule_ProvidesConnectionServiceFactory.create(serviceModuleParam, providesConnectionTargetRepositoryProvider, providesVpnConnectionGatewayProvider, providesNetworkSettingsRepositoryProvider, provideAlreTiaRepositoryProvider, providesCertificateGeneratorGatewayProvider);
    this.providesConnectToVpnInteractorProvider = InteractorModule_ProvidesConnectToVpnInteractorFactory.create(interactorModuleParam, providesConnectionServiceProvider);
    this.providesDisconnectFromVpnInteractorProvider = InteractorModule_ProvidesDisconnectFromVpnInteractorFactory.create(interactorModuleParam, providesVpnConnectionGatewayProvider);
    this.providesWifiManagerProvider = AppModule_ProvidesWifiManagerFactory.create(appModuleParam);
    this.providesTelephonyManagerProvider = AppModule_ProvidesTelephonyManagerFactory.create(appModuleParam);
    this.providesNetworkObservingStrategyProvider = ApiAwareModule_ProvidesNetworkObservingStrategyFactory.create(apiAwareModuleParam);
    this.providesConnectivityManagerProvider = AppModule_ProvidesConnectivityManagerFactory.create(appModuleParam);
    // Needs the four system-service and strategy providers created on the lines just above, so
    // those lines must precede it.
    this.providesNetworkStateGatewayProvider = GatewayModule_ProvidesNetworkStateGatewayFactory.create(gatewayModuleParam, providesApplicationProvider, cloakPreferencesProvider, providesWifiManagerProvider, providesTelephonyManagerProvider, providesNetworkObservingStrategyProvider, providesConnectivityManagerProvider);
    this.providesObserveConnectionStatusInteractorProvider = InteractorModule_ProvidesObserveConnectionStatusInteractorFactory.create(interactorModuleParam, providesNetworkStateGatewayProvider, providesVpnConnectionGatewayProvider, providesNetworkSettingsRepositoryProvider, providesConnectionTargetRepositoryProvider);
    this.providesFirebaseAnalyticsProvider = AppModule_ProvidesFirebaseAnalyticsFactory.create(appModuleParam);
    this.providesAnalyticsGatewayProvider = GatewayModule_ProvidesAnalyticsGatewayFactory.create(gatewayModuleParam, providesFirebaseAnalyticsProvider);
    this.providesTrackUserActionInteractorProvider = InteractorModule_ProvidesTrackUserActionInteractorFactory.create(interactorModuleParam, providesAnalyticsGatewayProvider);
    this.providesAutosecureGatewayProvider = GatewayModule_ProvidesAutosecureGatewayFactory.create(gatewayModuleParam, providesApplicationProvider);
    this.providesLocationGatewayProvider = GatewayModule_ProvidesLocationGatewayFactory.create(gatewayModuleParam, providesApplicationProvider);
    // Reads autosecure, network settings and location providers. The status presenter takes it as
    // its fifth interactor.
    this.providesManageAutosecureOnAppStartInteractorProvider = InteractorModule_ProvidesManageAutosecureOnAppStartInteractorFactory.create(interactorModuleParam, providesAutosecureGatewayProvider, providesNetworkSettingsRepositoryProvider, providesLocationGatewayProvider);
    this.providesVpnPermissionsGatewayProvider = GatewayModule_ProvidesVpnPermissionsGatewayFactory.create(gatewayModuleParam, providesContextProvider);
    this.providesObtainVpnPermissionStatusInteractorProvider = InteractorModule_ProvidesObtainVpnPermissionStatusInteractorFactory.create(interactorModuleParam, providesVpnPermissionsGatewayProvider);
    this.provideTrackAutosecureWizardScreenInteractorProvider = InteractorModule_ProvideTrackAutosecureWizardScreenInteractorFactory.create(interactorModuleParam, providesAnalyticsGatewayProvider);
    this.providePermissionsGatewayProvider = GatewayModule_ProvidePermissionsGatewayFactory.create(gatewayModuleParam, providesContextProvider);
    this.provideDeviceFeaturesGatewayProvider = GatewayModule_ProvideDeviceFeaturesGatewayFactory.create(gatewayModuleParam, providesContextProvider);
    this.providesWizardsRepositoryProvider = RepositoryModule_ProvidesWizardsRepositoryFactory.create(repositoryModuleParam, cloakPreferencesProvider);
    // Six providers feed the next-wizard interactor: permissions, device features, wizard
    // settings, network settings, network state and analytics. All of them must already be
    // assigned above this line.
    this.provideAutoSecureDetermineNextWizardToRunInteractorProvider = InteractorModule_ProvideAutoSecureDetermineNextWizardToRunInteractorFactory.create(interactorModuleParam, providePermissionsGatewayProvider, provideDeviceFeaturesGatewayProvider, providesWizardsRepositoryProvider, providesNetworkSettingsRepositoryProvider, providesNetworkStateGatewayProvider, providesAnalyticsGatewayProvider);
    this.providesAnalyticsRepositoryProvider = RepositoryModule_ProvidesAnalyticsRepositoryFactory.create(repositoryModuleParam, cloakPreferencesProvider);
    this.provideSaveAnalyticsInteractorProvider = InteractorModule_ProvideSaveAnalyticsInteractorFactory.create(interactorModuleParam, providesAnalyticsRepositoryProvider, providesWizardsRepositoryProvider, providesAnalyticsGatewayProvider);
    this.provideObtainVpnPermissionsInteractorProvider = InteractorModule_ProvideObtainVpnPermissionsInteractorFactory.create(interactorModuleParam, providesVpnConnectionGatewayProvider);
    this.provideManufacturerGatewayProvider = GatewayModule_ProvideManufacturerGatewayFactory.create(gatewayModuleParam, providesContextProvider);
    this.provideObtainManufacturerBatteryManagementInstructionsInteractorProvider = InteractorModule_ProvideObtainManufacturerBatteryManagementInstructionsInteractorFactory.create(interactorModuleParam, provideManufacturerGatewayProvider);
    this.provideSaveBatteryManagementSaveWizardsFinishedInteractorProvider = InteractorModule_ProvideSaveBatteryManagementSaveWizardsFinishedInteractorFactory.create(interactorModuleParam, providesWizardsRepositoryProvider);
    this.provideTrackBatteryManagementOpenSettingsInteractorProvider = InteractorModule_ProvideTrackBatteryManagementOpenSettingsInteractorFactory.create(interactorModuleParam, providesAnalyticsGatewayProvider);
    this.provideTrackNetworkStateInteractorProvider = InteractorModule_ProvideTrackNetworkStateInteractorFactory.create(interactorModuleParam, providesNetworkStateGatewayProvider);
    this.provideCloudSyncNetworkRepositoryProvider = RepositoryModule_ProvideCloudSyncNetworkRepositoryFactory.create(repositoryModuleParam, providesQueriesProvider);
    // Network settings, the cloud sync repository from the line above, and analytics. The trusted
    // network wizard presenter reads it.
    this.provideTrustNetworkInteractorProvider = InteractorModule_ProvideTrustNetworkInteractorFactory.create(interactorModuleParam, providesNetworkSettingsRepositoryProvider, provideCloudSyncNetworkRepositoryProvider, providesAnalyticsGatewayProvider);
    this.provideSkipTrustedNetworkInteractorProvider = InteractorModule_ProvideSkipTrustedNetworkInteractorFactory.create(interactorModuleParam, providesAnalyticsGatewayProvider, providesWizardsRepositoryProvider);
    this.provideTrackGrantVpnPermissionInteractorProvider = InteractorModule_ProvideTrackGrantVpnPermissionInteractorFactory.create(interactorModuleParam, providesAnalyticsGatewayProvider);
    this.vpnPermissionWizardViewModelProvider = VpnPermissionWizardViewModel_Factory.create(provideTrackGrantVpnPermissionInteractorProvider);
    // builder(1) sizes the map for its single entry. The raw Provider cast is needed because the
    // entry's provider is typed for the concrete view model while the map expects Provider of
    // ViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(VpnPermissionWizardViewModel.class, (Provider) vpnPermissionWizardViewModelProvider).build();
    // Scoped last because it depends on the map, which depends on the view model provider, which
    // depends on the grant-permission interactor provider.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Six members. Ops creator, bridge and bus are the scoped singletons, while the intent creator,
  // tracker and preferences are resolved anew for this activity.
  private AccountSettingsActivity injectAccountSettingsActivity(
      AccountSettingsActivity instance) {
    AccountSettingsActivity_MembersInjector.injectMCloakOpsCreator(instance, providesCloakOpsCreatorProvider.get());
    AccountSettingsActivity_MembersInjector.injectMCloakServiceBridge(instance, providesCloakServiceBridgeProvider.get());
    AccountSettingsActivity_MembersInjector.injectMCloakBus(instance, provideRxBusProvider.get());
    AccountSettingsActivity_MembersInjector.injectMIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    AccountSettingsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    AccountSettingsActivity_MembersInjector.injectMCloakPreferences(instance, getCloakPreferences());
    return instance;
  }

  // Queries come from a new DataModule call, not from the queries provider field. The two paths
  // give separate results unless DataModule caches.
  private AddNetworkActivity injectAddNetworkActivity(AddNetworkActivity instance) {
    AddNetworkActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    AddNetworkActivity_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    AddNetworkActivity_MembersInjector.injectMQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    return instance;
  }

  // Both buses are scoped, so this fragment shares its CloakBus and NetDetectorBus with every
  // other injected class.
  private AddTrustedNetworkDialogFragment injectAddTrustedNetworkDialogFragment(
      AddTrustedNetworkDialogFragment instance) {
    AddTrustedNetworkDialogFragment_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    AddTrustedNetworkDialogFragment_MembersInjector.injectNetDetectorBus(instance, provideNetDetectorBusProvider.get());
    return instance;
  }

  // The controller passed here builds the whole AutoSecure interactor tree (see
  // getAutoSecureServiceController). The notification factory and manager are each resolved anew
  // for this service.
  private AutoSecureService injectAutoSecureService(AutoSecureService instance) {
    AutoSecureService_MembersInjector.injectController(instance, getAutoSecureServiceController());
    AutoSecureService_MembersInjector.injectNotificationFactory(instance, getNotificationFactory());
    AutoSecureService_MembersInjector.injectNotificationManager(instance, AppModule_ProvidesNotificationManagerFactory.providesNotificationManager(appModule));
    return instance;
  }

  // Sets the controller built from the boot interactor, and an intent creator from FlavorsModule.
  private AutosecureOnBootReceiver injectAutosecureOnBootReceiver(AutosecureOnBootReceiver instance) {
    AutosecureOnBootReceiver_MembersInjector.injectController(instance, getAutosecureOnBootController());
    AutosecureOnBootReceiver_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    return instance;
  }

  // Only the analytics tracker is set on this activity.
  private ChangeLanguageActivity injectChangeLanguageActivity(ChangeLanguageActivity instance) {
    ChangeLanguageActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  // The adapter gets new preferences and an intent creator on every injection.
  private ChangeLanguageAdapter injectChangeLanguageAdapter(ChangeLanguageAdapter instance) {
    ChangeLanguageAdapter_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    ChangeLanguageAdapter_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    return instance;
  }

  // The status controller is the scoped one, so this injection triggers its construction if
  // nothing has asked for it yet. The two input locators are rebuilt on every call.
  private CloakApplication injectCloakApplication(CloakApplication instance) {
    CloakApplication_MembersInjector.injectMVpnNotificationStatusController(instance, providesVpnNotificationStatusControllerProvider.get());
    CloakApplication_MembersInjector.injectAlreTiaInputLocator(instance, getAlreTiaInputLocator());
    CloakApplication_MembersInjector.injectLicensesInputLocator(instance, getLicensesInputLocator());
    return instance;
  }

  // Queries, intent creator and preferences are resolved anew. Only the bus is shared.
  private DialogTargetConnection injectDialogTargetConnection(DialogTargetConnection instance) {
    DialogTargetConnection_MembersInjector.injectQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    DialogTargetConnection_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    DialogTargetConnection_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    DialogTargetConnection_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    return instance;
  }

  private EngagementActivity injectEngagementActivity(EngagementActivity instance) {
    EngagementActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  // Sets only the intent creator.
  private EntryViewModel injectEntryViewModel(EntryViewModel instance) {
    EntryViewModel_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    return instance;
  }

  private FingerPrintActivity injectFingerPrintActivity(FingerPrintActivity instance) {
    FingerPrintActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    FingerPrintActivity_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    FingerPrintActivity_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    return instance;
  }

  // Each view model gets a new FingerPrintHandler, built from the keystore, keyguard, key
  // generator, cipher and context.
  private FingerPrintViewModel injectFingerPrintViewModel(FingerPrintViewModel instance) {
    FingerPrintViewModel_MembersInjector.injectFingerPrintHandler(instance, getFingerPrintHandler());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectMCloakOpsCreator(instance, providesCloakOpsCreatorProvider.get());
    ForgotPasswordActivity_MembersInjector.injectMCloakServiceBridge(instance, providesCloakServiceBridgeProvider.get());
    ForgotPasswordActivity_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    ForgotPasswordActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  private FreeTrialActivity injectFreeTrialActivity(FreeTrialActivity instance) {
    FreeTrialActivity_MembersInjector.injectCloakOpsCreator(instance, providesCloakOpsCreatorProvider.get());
    FreeTrialActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    FreeTrialActivity_MembersInjector.injectCloakServiceBridge(instance, providesCloakServiceBridgeProvider.get());
    FreeTrialActivity_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    FreeTrialActivity_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    return instance;
  }

  private GenericWebViewActivity injectGenericWebViewActivity(GenericWebViewActivity instance) {
    GenericWebViewActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  // The NotificationProvider chains through the elementary module, the notification factory and
  // the API-aware builder, all constructed during this call.
  private LibraryInitializerContentProvider injectLibraryInitializerContentProvider(
      LibraryInitializerContentProvider instance) {
    LibraryInitializerContentProvider_MembersInjector.injectCloackPreferences(instance, getCloakPreferences());
    LibraryInitializerContentProvider_MembersInjector.injectElementaryInputlocator(instance, getElementaryVpnInputLocator());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectMCloakOpsCreator(instance, providesCloakOpsCreatorProvider.get());
    LoginViewModel_MembersInjector.injectMCloakServiceBridge(instance, providesCloakServiceBridgeProvider.get());
    LoginViewModel_MembersInjector.injectMCloakBus(instance, provideRxBusProvider.get());
    LoginViewModel_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    LoginViewModel_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  // Four members. The server API brings its own CloakPreferences in addition to the one passed
  // first, and the ObjectMapper is the scoped instance.
  private MaintenanceJobService injectMaintenanceJobService(MaintenanceJobService instance) {
    MaintenanceJobService_MembersInjector.injectCloakPrefs(instance, getCloakPreferences());
    MaintenanceJobService_MembersInjector.injectQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    MaintenanceJobService_MembersInjector.injectCloakApi(instance, getCloakServerApi());
    MaintenanceJobService_MembersInjector.injectObjectMapper(instance, providesObjectMapperProvider.get());
    return instance;
  }

  private ModifyEmailActivity injectModifyEmailActivity(ModifyEmailActivity instance) {
    ModifyEmailActivity_MembersInjector.injectMCloakOpsCreator(instance, providesCloakOpsCreatorProvider.get());
    ModifyEmailActivity_MembersInjector.injectMCloakServiceBridge(instance, providesCloakServiceBridgeProvider.get());
    ModifyEmailActivity_MembersInjector.injectMCloakBus(instance, provideRxBusProvider.get());
    ModifyEmailActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    ModifyPasswordActivity_MembersInjector.injectCloakOpsCreator(instance, providesCloakOpsCreatorProvider.get());
    ModifyPasswordActivity_MembersInjector.injectCloakServiceBridge(instance, providesCloakServiceBridgeProvider.get());
    ModifyPasswordActivity_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    ModifyPasswordActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  private MoreAccountSettingsActivity injectMoreAccountSettingsActivity(
      MoreAccountSettingsActivity instance) {
    MoreAccountSettingsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  private MoreSettingsViewModel injectMoreSettingsViewModel(MoreSettingsViewModel instance) {
    MoreSettingsViewModel_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    MoreSettingsViewModel_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    return instance;
  }

  // Fills a bus with the scoped CloakBus and the scoped CloakApplication from AppModuleLegacy.
  private NetDetectorBus injectNetDetectorBus(NetDetectorBus instance) {
    NetDetectorBus_MembersInjector.injectBus(instance, provideRxBusProvider.get());
    NetDetectorBus_MembersInjector.injectCloakApplication(instance, provideAppProvider.get());
    return instance;
  }

  // The receiver's only member is the scoped NetDetectorBus.
  private NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver instance) {
    NetworkChangeReceiver_MembersInjector.injectNetDetectorBus(instance, provideNetDetectorBusProvider.get());
    return instance;
  }

  // Shares the scoped NetDetectorBus and gets new preferences.
  private NetworkDetectorService injectNetworkDetectorService(NetworkDetectorService instance) {
    NetworkDetectorService_MembersInjector.injectNetDetectorBus(instance, provideNetDetectorBusProvider.get());
    NetworkDetectorService_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    return instance;
  }

  // Six members. The output locator and scheduler provider are taken straight from their modules,
  // not through the provider fields.
  private NetworkSettingsActivity injectNetworkSettingsActivity(NetworkSettingsActivity instance) {
    NetworkSettingsActivity_MembersInjector.injectMCloakPrefs(instance, getCloakPreferences());
    NetworkSettingsActivity_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    NetworkSettingsActivity_MembersInjector.injectMQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    NetworkSettingsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    NetworkSettingsActivity_MembersInjector.injectAlreTiaOutputLocator(instance, AlreTiaConfigurationModule_ProvidesExternalAlreTiaOutputLocatorFactory.providesExternalAlreTiaOutputLocator(alreTiaConfigurationModule));
    NetworkSettingsActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvidesSchedulerProviderFactory.providesSchedulerProvider(appModule));
    return instance;
  }

  private NightModeDialogFragment injectNightModeDialogFragment(NightModeDialogFragment instance) {
    NightModeDialogFragment_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    return instance;
  }

  // New preferences and queries each time a config is injected.
  private OpenVPNConfig injectOpenVPNConfig(OpenVPNConfig instance) {
    OpenVPNConfig_MembersInjector.injectCloakPrefs(instance, getCloakPreferences());
    OpenVPNConfig_MembersInjector.injectQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    return instance;
  }

  // Thirteen members. injectBus and injectMCloakBus both receive the same scoped CloakBus.
  // Counting CloakPreferences constructed per call: one direct, one in the server API, two in the
  // targets updater, then five in the connection service, nine in total. The VPN gateway and the
  // connection service each add a new ConnectionService2.
  private OpenVPNService injectOpenVPNService(OpenVPNService instance) {
    OpenVPNService_MembersInjector.injectNetDetectorBus(instance, provideNetDetectorBusProvider.get());
    OpenVPNService_MembersInjector.injectBus(instance, provideRxBusProvider.get());
    OpenVPNService_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    OpenVPNService_MembersInjector.injectCloakServerApi(instance, getCloakServerApi());
    OpenVPNService_MembersInjector.injectMCloakServiceBridge(instance, providesCloakServiceBridgeProvider.get());
    OpenVPNService_MembersInjector.injectMCloakOpsCreator(instance, providesCloakOpsCreatorProvider.get());
    OpenVPNService_MembersInjector.injectMCloakBus(instance, provideRxBusProvider.get());
    OpenVPNService_MembersInjector.injectQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    OpenVPNService_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    OpenVPNService_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    OpenVPNService_MembersInjector.injectTargetsUpdaterExecutor(instance, getTargetsUpdaterExecutor());
    OpenVPNService_MembersInjector.injectVpnConnectionGateway(instance, getVpnConnectionGateway());
    OpenVPNService_MembersInjector.injectConnectionService(instance, getConnectionService());
    return instance;
  }

  // Four members, of which only the bus is shared.
  private PasscodeSettingsActivity injectPasscodeSettingsActivity(
      PasscodeSettingsActivity instance) {
    PasscodeSettingsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    PasscodeSettingsActivity_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    PasscodeSettingsActivity_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    PasscodeSettingsActivity_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    return instance;
  }

  // Tracker and preferences, each resolved for this activity.
  private PinPasscodeActivity injectPinPasscodeActivity(PinPasscodeActivity instance) {
    PinPasscodeActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    PinPasscodeActivity_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    return instance;
  }

  // The toggle interactor holds two VPN gateways (one direct, one inside its connection service),
  // and the status interactor holds one. That makes three gateways and three ConnectionService2
  // objects, all on the single scoped ConnectionInjector.
  private QuickConnectTileService injectQuickConnectTileService(QuickConnectTileService instance) {
    QuickConnectTileService_MembersInjector.injectToggleVpnConnectionInteractor(instance, getToggleVpnConnectionInteractor());
    QuickConnectTileService_MembersInjector.injectObtainCurrentVpnStatusInteractor(instance, getObtainCurrentVpnStatusInteractor());
    QuickConnectTileService_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    return instance;
  }

  // The feedback tracker service sits on a repository over the scoped SharedPreferences. The
  // preferences and intent creator are new per call.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMCloakPrefs(instance, getCloakPreferences());
    SplashActivity_MembersInjector.injectMIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    SplashActivity_MembersInjector.injectFeedbackTrackerService(instance, getFeedbackTrackerService());
    return instance;
  }

  private SupportActivity injectSupportActivity(SupportActivity instance) {
    SupportActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    return instance;
  }

  // Six members. Ops creator, bridge and bus are shared. The server API and the separate
  // preferences argument each bring their own CloakPreferences.
  private SupportViewModel injectSupportViewModel(SupportViewModel instance) {
    SupportViewModel_MembersInjector.injectMCloakOpsCreator(instance, providesCloakOpsCreatorProvider.get());
    SupportViewModel_MembersInjector.injectMCloakServiceBridge(instance, providesCloakServiceBridgeProvider.get());
    SupportViewModel_MembersInjector.injectMCloakApi(instance, getCloakServerApi());
    SupportViewModel_MembersInjector.injectMCloakBus(instance, provideRxBusProvider.get());
    SupportViewModel_MembersInjector.injectMCloakPreferences(instance, getCloakPreferences());
    SupportViewModel_MembersInjector.injectMQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    return instance;
  }

  // Bus shared, while queries, intent creator and preferences are resolved anew.
  private TransporterFragment injectTransporterFragment(TransporterFragment instance) {
    TransporterFragment_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    TransporterFragment_MembersInjector.injectQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    TransporterFragment_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
    TransporterFragment_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    return instance;
  }

  // The targets updater constructs two more CloakPreferences beyond the one passed first, so this
  // injection creates three.
  private TransporterSettingsActivity injectTransporterSettingsActivity(
      TransporterSettingsActivity instance) {
    TransporterSettingsActivity_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    TransporterSettingsActivity_MembersInjector.injectQueries(instance, DataModule_ProvidesQueriesFactory.providesQueries(dataModule));
    TransporterSettingsActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
    TransporterSettingsActivity_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    TransporterSettingsActivity_MembersInjector.injectTargetsUpdaterExecutor(instance, getTargetsUpdaterExecutor());
    return instance;
  }

  // New preferences alongside the shared bus.
  private TransporterTabAdapter injectTransporterTabAdapter(TransporterTabAdapter instance) {
    TransporterTabAdapter_MembersInjector.injectCloakPreferences(instance, getCloakPreferences());
    TransporterTabAdapter_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
    return instance;
  }

  // Sets only the preferences member.
  private UpdateCrlJobService injectUpdateCrlJobService(UpdateCrlJobService instance) {
    UpdateCrlJobService_MembersInjector.injectMCloakPrefs(instance, getCloakPreferences());
    return instance;
  }

  // Each call makes a new PresentationComponentImpl with its own DoubleCheck presenter providers.
  // Presenters are therefore cached per returned component: two calls yield two separate
  // StatusContract presenters.
  @Override
  public PresentationComponent getPresenterComponent() {
    return new PresentationComponentImpl();
  }

  // Each public inject delegates to its private counterpart. The returned instance is discarded,
  // because injection mutates the argument in place.
  @Override
  public void inject(LibraryInitializerContentProvider provider) {
    injectLibraryInitializerContentProvider(provider);
  }

  @Override
  public void inject(NetDetectorBus bus) {
    injectNetDetectorBus(bus);
  }

  @Override
  public void inject(OpenVPNService service) {
    injectOpenVPNService(service);
  }

  @Override
  public void inject(NetworkChangeReceiver receiver) {
    injectNetworkChangeReceiver(receiver);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  @Override
  public void inject(FreeTrialActivity activity) {
    injectFreeTrialActivity(activity);
  }

  @Override
  public void inject(OpenVPNConfig config) {
    injectOpenVPNConfig(config);
  }

  @Override
  public void inject(EngagementActivity activity) {
    injectEngagementActivity(activity);
  }

  @Override
  public void inject(AccountSettingsActivity activity) {
    injectAccountSettingsActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(TransporterSettingsActivity activity) {
    injectTransporterSettingsActivity(activity);
  }

  @Override
  public void inject(ModifyEmailActivity activity) {
    injectModifyEmailActivity(activity);
  }

  @Override
  public void inject(ModifyPasswordActivity activity) {
    injectModifyPasswordActivity(activity);
  }

  @Override
  public void inject(NetworkSettingsActivity activity) {
    injectNetworkSettingsActivity(activity);
  }

  @Override
  public void inject(SupportActivity activity) {
    injectSupportActivity(activity);
  }

  @Override
  public void inject(UpdateCrlJobService service) {
    injectUpdateCrlJobService(service);
  }

  @Override
  public void inject(MaintenanceJobService service) {
    injectMaintenanceJobService(service);
  }

  @Override
  public void inject(SupportViewModel model) {
    injectSupportViewModel(model);
  }

  @Override
  public void inject(LoginViewModel model) {
    injectLoginViewModel(model);
  }

  @Override
  public void inject(EntryViewModel model) {
    injectEntryViewModel(model);
  }

  @Override
  public void inject(MoreSettingsViewModel model) {
    injectMoreSettingsViewModel(model);
  }

  // Leaves the bridge untouched; no members are set on it.
  @Override
  public void inject(CloakServiceBridge bridge) {
  }

  @Override
  public void inject(ChangeLanguageAdapter adapter) {
    injectChangeLanguageAdapter(adapter);
  }

  @Override
  public void inject(GenericWebViewActivity activity) {
    injectGenericWebViewActivity(activity);
  }

  @Override
  public void inject(MoreAccountSettingsActivity activity) {
    injectMoreAccountSettingsActivity(activity);
  }

  @Override
  public void inject(ChangeLanguageActivity activity) {
    injectChangeLanguageActivity(activity);
  }

  @Override
  public void inject(TransporterFragment fragment) {
    injectTransporterFragment(fragment);
  }

  @Override
  public void inject(TransporterTabAdapter adapter) {
    injectTransporterTabAdapter(adapter);
  }

  @Override
  public void inject(DialogTargetConnection connection) {
    injectDialogTargetConnection(connection);
  }

  @Override
  public void inject(PinPasscodeActivity activity) {
    injectPinPasscodeActivity(activity);
  }

  // Returns without setting any member on the view model.
  @Override
  public void inject(FreeTrialViewModel model) {
  }

  @Override
  public void inject(PasscodeSettingsActivity activity) {
    injectPasscodeSettingsActivity(activity);
  }

  // Returns without setting any member on the view model.
  @Override
  public void inject(PinPasscodeViewModel model) {
  }

  @Override
  public void inject(FingerPrintActivity activity) {
    injectFingerPrintActivity(activity);
  }

  @Override
  public void inject(AddTrustedNetworkDialogFragment fragment) {
    injectAddTrustedNetworkDialogFragment(fragment);
  }

  @Override
  public void inject(FingerPrintViewModel model) {
    injectFingerPrintViewModel(model);
  }

  @Override
  public void inject(NightModeDialogFragment fragment) {
    injectNightModeDialogFragment(fragment);
  }

  @Override
  public void inject(AddNetworkActivity activity) {
    injectAddNetworkActivity(activity);
  }

  @Override
  public void inject(CloakApplication app) {
    injectCloakApplication(app);
  }

  @Override
  public void inject(NetworkDetectorService service) {
    injectNetworkDetectorService(service);
  }

  @Override
  public void inject(AutoSecureService service) {
    injectAutoSecureService(service);
  }

  @Override
  public void inject(AutosecureOnBootReceiver receiver) {
    injectAutosecureOnBootReceiver(receiver);
  }

  @Override
  public void inject(QuickConnectTileService service) {
    injectQuickConnectTileService(service);
  }

  // The argument is not stored. getPresenterComponent still builds a new component on every call.
  @Override
  public void setPresenterComponent(PresentationComponent component) {
  }

  // Collects module instances before build. Each setter rejects null with a NullPointerException
  // through Preconditions and returns this for chaining. Calling a setter twice keeps the later
  // module.
  public static final class Builder {
    private AppModule appModule;

    private ServiceModule serviceModule;

    private RepositoryModule repositoryModule;

    private GatewayModule gatewayModule;

    private DataModule dataModule;

    private AppModuleLegacy appModuleLegacy;

    private NetDetectorModule netDetectorModule;

    private FlavorsModule flavorsModule;

    private InteractorModule interactorModule;

    private ApiAwareModule apiAwareModule;

    private ElementaryModule elementaryModule;

    private ControllerModule controllerModule;

    private AlreTiaConfigurationModule alreTiaConfigurationModule;

    private LicensesConfigurationModule licensesConfigurationModule;

    /**
     * Private, so instances come only from DaggerApplicationComponent.builder.
     */
    private Builder() {
    }

    /**
     * Required module. Build fails if this is never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The second required module, checked in build after the AppModule check.
     */
    public Builder appModuleLegacy(AppModuleLegacy appModuleLegacy) {
      this.appModuleLegacy = Preconditions.checkNotNull(appModuleLegacy);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder alreTiaConfigurationModule(
        AlreTiaConfigurationModule alreTiaConfigurationModule) {
      this.alreTiaConfigurationModule = Preconditions.checkNotNull(alreTiaConfigurationModule);
      return this;
    }

    public Builder gatewayModule(GatewayModule gatewayModule) {
      this.gatewayModule = Preconditions.checkNotNull(gatewayModule);
      return this;
    }

    public Builder elementaryModule(ElementaryModule elementaryModule) {
      this.elementaryModule = Preconditions.checkNotNull(elementaryModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder apiAwareModule(ApiAwareModule apiAwareModule) {
      this.apiAwareModule = Preconditions.checkNotNull(apiAwareModule);
      return this;
    }

    public Builder licensesConfigurationModule(LicensesConfigurationModule licensesConfigurationModule) {
      this.licensesConfigurationModule = Preconditions.checkNotNull(licensesConfigurationModule);
      return this;
    }

    /**
     * The module is used only inside initialize, to create the scoped NetDetectorBus provider.
     */
    public Builder netDetectorModule(NetDetectorModule netDetectorModule) {
      this.netDetectorModule = Preconditions.checkNotNull(netDetectorModule);
      return this;
    }

    public Builder flavorsModule(FlavorsModule flavorsModule) {
      this.flavorsModule = Preconditions.checkNotNull(flavorsModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder controllerModule(ControllerModule controllerModule) {
      this.controllerModule = Preconditions.checkNotNull(controllerModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * AppModule and AppModuleLegacy must be set, or checkBuilderRequirement throws an
     * IllegalStateException. The other twelve modules fall back to a new no-argument instance when
     * left null. For example, builder().appModule(a).appModuleLegacy(b).build() fills service,
     * repository, gateway, data, net detector, flavors, interactor, API-aware, elementary,
     * controller, app configuration and licences with defaults.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (gatewayModule == null) {
        this.gatewayModule = new GatewayModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // This check runs after the AppModule check. With both required modules unset, the reported
      // error names AppModule.
      Preconditions.checkBuilderRequirement(appModuleLegacy, AppModuleLegacy.class);
      if (netDetectorModule == null) {
        this.netDetectorModule = new NetDetectorModule();
      }
      if (flavorsModule == null) {
        this.flavorsModule = new FlavorsModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (apiAwareModule == null) {
        this.apiAwareModule = new ApiAwareModule();
      }
      if (elementaryModule == null) {
        this.elementaryModule = new ElementaryModule();
      }
      if (controllerModule == null) {
        this.controllerModule = new ControllerModule();
      }
      if (alreTiaConfigurationModule == null) {
        this.alreTiaConfigurationModule = new AlreTiaConfigurationModule();
      }
      if (licensesConfigurationModule == null) {
        this.licensesConfigurationModule = new LicensesConfigurationModule();
      }
      // The argument order follows the constructor's parameter order, not the order of the setters
      // above; swapping two modules of the same position would not compile only where their types
      // differ.
      return new DaggerApplicationComponent(appModule, serviceModule, repositoryModule, gatewayModule, dataModule, appModuleLegacy, netDetectorModule, flavorsModule, interactorModule, apiAwareModule, elementaryModule, controllerModule, alreTiaConfigurationModule, licensesConfigurationModule);
    }
  }

  // An inner, non-static class, so it reads the outer component's provider fields directly. Its
  // PresenterModule is created here rather than passed through the Builder.
  private final class PresentationComponentImpl implements PresentationComponent {
    private final PresenterModule presenterModule = new PresenterModule();

    private Provider<LocationPermissionWizardContract.Presenter> providesLocationWizardPresenterProvider;

    private Provider<ChangeEmailContract.Presenter> providesChangeEmailContractPresenterProvider;

    private Provider<StatusContract.Presenter> providesStatusPresenterProvider;

    private Provider<AutosecureWizardContract.Presenter> providesAutosecureWizardPresenterProvider;

    private Provider<AnalyticsWizardContract.Presenter> providesAnalyticsWizardPresenterProvider;

    private Provider<BatteryManagementWizardContract.Presenter> provideBatteryManagementPresenterProvider;

    private Provider<TrustedNetworkWizardContract.Presenter> provideTrustedNetworkWizardPresenterProvider;

    /**
     * Runs initialize at once. The outer provider fields are already set, since this object is
     * made only by getPresenterComponent after construction.
     */
    private PresentationComponentImpl() {

      initialize();
    }

    /**
     * Every presenter provider is wrapped in DoubleCheck. One presenter per presentation component
     * is built on its first get, and its interactors are resolved at that moment and then kept
     * inside the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.providesLocationWizardPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesLocationWizardPresenterFactory.create(presenterModule, provideSaveAutosecureInteractorProvider));
      this.providesChangeEmailContractPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesChangeEmailContractPresenterFactory.create(presenterModule, providesUpdateEmailContractInteractorProvider, providesSchedulerProvider));
      // The status presenter takes six interactors: connect, disconnect, observe status, track
      // user action, manage autosecure on start and VPN permission status.
      this.providesStatusPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesStatusPresenterFactory.create(presenterModule, providesConnectToVpnInteractorProvider, providesDisconnectFromVpnInteractorProvider, providesObserveConnectionStatusInteractorProvider, providesTrackUserActionInteractorProvider, providesManageAutosecureOnAppStartInteractorProvider, providesObtainVpnPermissionStatusInteractorProvider));
      this.providesAutosecureWizardPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesAutosecureWizardPresenterFactory.create(presenterModule, provideTrackAutosecureWizardScreenInteractorProvider, provideAutoSecureDetermineNextWizardToRunInteractorProvider));
      this.providesAnalyticsWizardPresenterProvider = DoubleCheck.provider(PresenterModule_ProvidesAnalyticsWizardPresenterFactory.create(presenterModule, provideSaveAnalyticsInteractorProvider, provideObtainVpnPermissionsInteractorProvider));
      this.provideBatteryManagementPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideBatteryManagementPresenterFactory.create(presenterModule, provideObtainManufacturerBatteryManagementInstructionsInteractorProvider, provideSaveBatteryManagementSaveWizardsFinishedInteractorProvider, provideTrackBatteryManagementOpenSettingsInteractorProvider));
      this.provideTrustedNetworkWizardPresenterProvider = DoubleCheck.provider(PresenterModule_ProvideTrustedNetworkWizardPresenterFactory.create(presenterModule, provideTrackNetworkStateInteractorProvider, provideTrustNetworkInteractorProvider, provideSkipTrustedNetworkInteractorProvider));
    }

    /**
     * A null module throws a NullPointerException. Otherwise each call returns a new view
     * component bound to that ActivityModule, sharing this component's cached presenters.
     */
    @Override
    public ViewComponent plus(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ViewComponentImpl(activityModule);
    }

    /**
     * Caches nothing of its own. Presenters come from the enclosing component, and the navigator
     * is rebuilt for each injection.
     */
    private final class ViewComponentImpl implements ViewComponent {
      private final ActivityModule activityModule;

      private ViewComponentImpl(ActivityModule activityModuleParam) {
        this.activityModule = activityModuleParam;
      }

      /**
       * Asks the ActivityModule for its activity and builds a new FeatureNavigator around it on
       * every call.
       */
      private FeatureNavigator getFeatureNavigator() {
        return ActivityModule_ProvidesFeatureNavigatorFactory.providesFeatureNavigator(activityModule, ActivityModule_ProvidesActivityFactory.providesActivity(activityModule));
      }

      /**
       * The presenter is set through the PresenterOwnerActivity injector, then the navigator and a
       * tracker specific to this activity.
       */
      private AnalyticsWizardActivity injectAnalyticsWizardActivity(
          AnalyticsWizardActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresentationComponentImpl.this.providesAnalyticsWizardPresenterProvider.get());
        AnalyticsWizardActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        AnalyticsWizardActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
        return instance;
      }

      private AutosecureWizardActivity injectAutosecureWizardActivity(
          AutosecureWizardActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresentationComponentImpl.this.providesAutosecureWizardPresenterProvider.get());
        AutosecureWizardActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        AutosecureWizardActivity_MembersInjector.injectAnalyticsTracker(instance, getAnalyticsTracker());
        return instance;
      }

      /**
       * The presenter is the cached battery management presenter, with a new navigator and no
       * tracker.
       */
      private BatteryManagementWizardActivity injectBatteryManagementWizardActivity(
          BatteryManagementWizardActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresentationComponentImpl.this.provideBatteryManagementPresenterProvider.get());
        BatteryManagementWizardActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        return instance;
      }

      /**
       * Only the presenter is set; this screen gets no navigator.
       */
      private ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresentationComponentImpl.this.providesChangeEmailContractPresenterProvider.get());
        return instance;
      }

      private LocationPermissionWizardActivity injectLocationPermissionWizardActivity(
          LocationPermissionWizardActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresentationComponentImpl.this.providesLocationWizardPresenterProvider.get());
        LocationPermissionWizardActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        return instance;
      }

      /**
       * Two StatusActivity instances injected through view components of the same presentation
       * component receive the same presenter object.
       */
      private StatusActivity injectStatusActivity(StatusActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresentationComponentImpl.this.providesStatusPresenterProvider.get());
        StatusActivity_MembersInjector.injectIntentCreator(instance, FlavorsModule_ProvidesIntentCreatorFactory.providesIntentCreator(flavorsModule));
        StatusActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        return instance;
      }

      /**
       * Besides the presenter and navigator, it gets the outer scoped CloakBus, shared with the
       * application-level injections.
       */
      private TrustedNetworkWizardActivity injectTrustedNetworkWizardActivity(
          TrustedNetworkWizardActivity instance) {
        PresenterOwnerActivity_MembersInjector.injectPresenter(instance, PresentationComponentImpl.this.provideTrustedNetworkWizardPresenterProvider.get());
        TrustedNetworkWizardActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        TrustedNetworkWizardActivity_MembersInjector.injectCloakBus(instance, provideRxBusProvider.get());
        return instance;
      }

      /**
       * No presenter is set. The view model factory is the outer scoped one, so every view
       * component shares it.
       */
      private VpnPermissionWizardActivity injectVpnPermissionWizardActivity(
          VpnPermissionWizardActivity instance) {
        VpnPermissionWizardActivity_MembersInjector.injectFeatureNavigator(instance, getFeatureNavigator());
        VpnPermissionWizardActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      /**
       * Each public inject delegates to the private method of the same activity type and discards
       * the returned instance.
       */
      @Override
      public void inject(LocationPermissionWizardActivity activity) {
        injectLocationPermissionWizardActivity(activity);
      }

      @Override
      public void inject(ChangeEmailActivity activity) {
        injectChangeEmailActivity(activity);
      }

      @Override
      public void inject(StatusActivity activity) {
        injectStatusActivity(activity);
      }

      @Override
      public void inject(AutosecureWizardActivity activity) {
        injectAutosecureWizardActivity(activity);
      }

      @Override
      public void inject(AnalyticsWizardActivity activity) {
        injectAnalyticsWizardActivity(activity);
      }

      @Override
      public void inject(BatteryManagementWizardActivity activity) {
        injectBatteryManagementWizardActivity(activity);
      }

      @Override
      public void inject(TrustedNetworkWizardActivity activity) {
        injectTrustedNetworkWizardActivity(activity);
      }

      @Override
      public void inject(VpnPermissionWizardActivity activity) {
        injectVpnPermissionWizardActivity(activity);
      }
    }
  }
}
