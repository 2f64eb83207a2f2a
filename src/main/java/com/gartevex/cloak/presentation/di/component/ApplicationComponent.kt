/*
 * Declares the application-wide injection entry points. There is one inject overload for each
 * class whose instances are built outside the graph: the application, a content provider,
 * services, broadcast receivers, job services, view models, activities, adapters, dialogs, a
 * fragment and VPN classes. It also exposes the presentation-level component. Screen-level
 * injection goes from presenterComponent through PresentationComponent.plus(ActivityModule) to a
 * ViewComponent, which covers a separate set of activities. Scope is marked twice, with both
 * PerApplication and Singleton on the interface.
 */
package com.gartevex.cloak.presentation.di.component

import com.gartevex.cloak.CloakApplication
import com.gartevex.cloak.app.presentation.LibraryInitializerContentProvider
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureService
import com.gartevex.cloak.app.presentation.features.autosecure.AutosecureOnBootReceiver
import com.gartevex.cloak.app.presentation.features.tile.QuickConnectTileService
import com.gartevex.cloak.jobs.MaintenanceJobService
import com.gartevex.cloak.jobs.UpdateCrlJobService
import com.gartevex.cloak.mvvm.viewmodels.EntryViewModel
import com.gartevex.cloak.mvvm.viewmodels.FingerPrintViewModel
import com.gartevex.cloak.mvvm.viewmodels.FreeTrialViewModel
import com.gartevex.cloak.mvvm.viewmodels.LoginViewModel
import com.gartevex.cloak.mvvm.viewmodels.MoreSettingsViewModel
import com.gartevex.cloak.mvvm.viewmodels.PinPasscodeViewModel
import com.gartevex.cloak.mvvm.viewmodels.SupportViewModel
import com.gartevex.cloak.net.CloakServiceBridge
import com.gartevex.cloak.net.NetDetectorBus
import com.gartevex.cloak.net.NetworkChangeReceiver
import com.gartevex.cloak.net.NetworkDetectorService
import com.gartevex.cloak.presentation.di.scope.PerApplication
import com.gartevex.cloak.presentation.features.more.settings.NightModeDialogFragment
import com.gartevex.cloak.ui.activities.AccountSettingsActivity
import com.gartevex.cloak.ui.activities.AddNetworkActivity
import com.gartevex.cloak.ui.activities.ChangeLanguageActivity
import com.gartevex.cloak.ui.activities.EngagementActivity
import com.gartevex.cloak.ui.activities.FingerPrintActivity
import com.gartevex.cloak.ui.activities.ForgotPasswordActivity
import com.gartevex.cloak.ui.activities.FreeTrialActivity
import com.gartevex.cloak.ui.activities.GenericWebViewActivity
import com.gartevex.cloak.ui.activities.LoginActivity
import com.gartevex.cloak.ui.activities.ModifyEmailActivity
import com.gartevex.cloak.ui.activities.ModifyPasswordActivity
import com.gartevex.cloak.ui.activities.MoreAccountSettingsActivity
import com.gartevex.cloak.ui.activities.NetworkSettingsActivity
import com.gartevex.cloak.ui.activities.PasscodeSettingsActivity
import com.gartevex.cloak.ui.activities.PinPasscodeActivity
import com.gartevex.cloak.ui.activities.SplashActivity
import com.gartevex.cloak.ui.activities.SupportActivity
import com.gartevex.cloak.ui.activities.TransporterSettingsActivity
import com.gartevex.cloak.ui.adapters.ChangeLanguageAdapter
import com.gartevex.cloak.ui.adapters.transporter.TransporterTabAdapter
import com.gartevex.cloak.ui.dialogs.AddTrustedNetworkDialogFragment
import com.gartevex.cloak.ui.dialogs.DialogTargetConnection
import com.gartevex.cloak.ui.fragments.TransporterFragment
import com.gartevex.cloak.vpn.OpenVPNConfig
import com.gartevex.cloak.vpn.OpenVPNService
import javax.inject.Singleton

/**
 * Application-level injection component.
 */
@PerApplication @Singleton
interface ApplicationComponent {

  /**
   * This is a settable property, so the presentation component can be read or replaced through
   * this interface. Callers reach a ViewComponent by calling plus with an ActivityModule on the
   * value held here.
   */
  var presenterComponent: PresentationComponent

  /**
   * Overloads are resolved at compile time from the declared type of the argument. A caller
   * holding the object as a supertype, such as Activity or Service, gets a compile error rather
   * than injection, so the concrete type must be passed.
   */
  fun inject(target: CloakApplication)

  fun inject(target: LibraryInitializerContentProvider)

  /**
   * Services, receivers and job services are instantiated by the system with no-argument
   * constructors, so their dependencies cannot come through the constructor and arrive through a
   * call like this instead.
   */
  fun inject(target: AutoSecureService)

  fun inject(target: AutosecureOnBootReceiver)

  fun inject(target: QuickConnectTileService)

  fun inject(target: MaintenanceJobService)

  fun inject(target: UpdateCrlJobService)

  /**
   * View model instances passed here have their members filled on the existing object. This is
   * separate from the map of providers that ViewModelFactory reads to create view models.
   */
  fun inject(target: EntryViewModel)

  fun inject(target: FingerPrintViewModel)

  fun inject(target: FreeTrialViewModel)

  fun inject(target: LoginViewModel)

  fun inject(target: MoreSettingsViewModel)

  fun inject(target: PinPasscodeViewModel)

  fun inject(target: SupportViewModel)

  fun inject(target: CloakServiceBridge)

  fun inject(target: NetDetectorBus)

  fun inject(target: NetworkChangeReceiver)

  fun inject(target: NetworkDetectorService)

  fun inject(target: NightModeDialogFragment)

  /**
   * Activities listed here are injected from the application component directly. The activities in
   * ViewComponent go through presenterComponent instead, so moving an activity between the two
   * changes which scope its dependencies come from.
   */
  fun inject(target: AccountSettingsActivity)

  fun inject(target: AddNetworkActivity)

  fun inject(target: ChangeLanguageActivity)

  fun inject(target: EngagementActivity)

  fun inject(target: FingerPrintActivity)

  fun inject(target: ForgotPasswordActivity)

  fun inject(target: FreeTrialActivity)

  fun inject(target: GenericWebViewActivity)

  fun inject(target: LoginActivity)

  fun inject(target: ModifyEmailActivity)

  fun inject(target: ModifyPasswordActivity)

  fun inject(target: MoreAccountSettingsActivity)

  fun inject(target: NetworkSettingsActivity)

  fun inject(target: PasscodeSettingsActivity)

  fun inject(target: PinPasscodeActivity)

  fun inject(target: SplashActivity)

  fun inject(target: SupportActivity)

  fun inject(target: TransporterSettingsActivity)

  /**
   * Adapters, dialog fragments and the fragment are also injected at this level, so they receive
   * application-level bindings rather than anything supplied by an ActivityModule.
   */
  fun inject(target: ChangeLanguageAdapter)

  fun inject(target: TransporterTabAdapter)

  fun inject(target: AddTrustedNetworkDialogFragment)

  fun inject(target: DialogTargetConnection)

  fun inject(target: TransporterFragment)

  fun inject(target: OpenVPNConfig)

  fun inject(target: OpenVPNService)
}
