/*
 * Declares one builder method per app screen, plus the extra-key constants those builders write,
 * so callers obtain Intents without referencing activity classes. DefaultIntentCreator implements
 * it.
 */
package com.gartevex.cloak.util;

import android.content.Context;
import android.content.Intent;

/**
 * Holds all the Android Intent constructors.
 */
public interface IntentCreator {
    String EXTRA_CURRENT_SSID = "com.gartevex.cloak.ui.extras.EXTRA_CURRENT_SSID";
    /**
     * Used by the restart-VPN status builder as a boolean extra key, not as an Intent action.
     */
    String ACTION_RESTART_VPN = "com.gartevex.cloak.util.ACTION_RESTART_VPN";
    String IS_FROM_TRANSPORTER_PREFS = "com.gartevex.cloak.util.IS_FROM_TRANSPORTER_PREFS";
    /**
     * This key and the one above carry the two booleans passed to
     * newStatusActivityIntentNotifyTargetChange.
     */
    String HAS_NETWORK_CHANGE = "com.gartevex.cloak.util.HAS_NETWORK_CHANGE";
    Intent newAccountSettingsActivityIntent(Context context);
    Intent newAddNetworkActivity(Context context);
    Intent newAnalyticsWizardActivity(Context context);
    Intent newAutoSecureWizardActivityIntent(Context context);
    Intent newBatteryManagementWizardActivityIntent(Context context);
    Intent newChangeLanguageActivityIntent(Context context);
    Intent newEngagementActivityIntent(Context context);
    Intent newFilterApplication(Context context);
    /**
     * DefaultIntentCreator replaces any mode other than 10 or 11 with 10.
     */
    Intent newFingerPrintActivity(Context context, int mode);
    Intent newForgotPasswordActivityIntent(Context context, String lastEmail);
    Intent newFreeTrialActivityIntent(Context context);
    Intent newLocationPermissionWizardActivityIntent(Context context);
    Intent newLoginActivityIntent(Context context);
    Intent newModifyEmailActivityIntent(Context context);
    Intent newModifyPasswordActivityIntent(Context context);
    Intent newMoreAccoutnSettingsActivityIntent(Context context);
    Intent newNetworkSettingsActivityIntent(Context context);
    Intent newPasscodeSettingsActivity(Context context);
    /**
     * In DefaultIntentCreator, modes outside 0 to 2 become 0, and showError is stored under the
     * retry-on-error key.
     */
    Intent newPinCodeActivity(Context context, int mode, boolean showError);
    Intent newPoliciesWebIntent(Context context);
    Intent newSplashActivityIntent(Context context);
    Intent newStatusActivityIntent(Context context, boolean setAsNewTask);
    Intent newStatusActivityIntentNotifyRestartVpn(Context context);
    Intent newStatusActivityIntentNotifyTargetChange(Context context, boolean isFromTransporterPrefs, boolean hasNetworkChanged);
    Intent newSupportActivityIntent(Context context);
    Intent newTransporterSettingsActivityIntent(Context context);

}
