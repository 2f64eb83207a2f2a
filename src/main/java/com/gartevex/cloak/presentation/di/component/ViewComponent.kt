/*
 * Lists the per-screen injection targets under the PerView scope: the change-email and status
 * screens and six setup wizard activities. A ViewComponent is obtained by passing an
 * ActivityModule to PresentationComponent.plus. ActivityModule supplies an Activity and a
 * DefaultFeatureNavigator built around an Activity for screen-level use.
 */
package com.gartevex.cloak.presentation.di.component

import com.gartevex.cloak.app.presentation.features.changeEmail.ChangeEmailActivity
import com.gartevex.cloak.app.presentation.features.status.StatusActivity
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.vpn.VpnPermissionWizardActivity
import com.gartevex.cloak.presentation.di.scope.PerView

@PerView
interface ViewComponent {

  /**
   * None of these activities has an overload in ApplicationComponent, so they can only be injected
   * through a ViewComponent; passing one to the application component does not compile.
   */
  fun inject(target: ChangeEmailActivity)

  fun inject(target: StatusActivity)

  fun inject(target: AnalyticsWizardActivity)

  fun inject(target: AutosecureWizardActivity)

  fun inject(target: BatteryManagementWizardActivity)

  fun inject(target: LocationPermissionWizardActivity)

  fun inject(target: TrustedNetworkWizardActivity)

  fun inject(target: VpnPermissionWizardActivity)
}
