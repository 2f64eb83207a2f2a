/*
 * Builds the Intents that open each screen of the app, implementing IntentCreator. Every public
 * builder pairs the given Context with a target activity class taken from a matching private
 * getter, and some builders then attach extras or task flags. Builders that take a mode clamp an
 * out-of-range value to a default before storing it, so the receiving screen only ever gets a
 * value from a fixed range. Nothing is held between calls, and each call returns a new Intent.
 */
package com.gartevex.cloak.util;

import android.content.Context;
import android.content.Intent;

import com.gartevex.cloak.R;
import com.gartevex.cloak.app.presentation.features.status.StatusActivity;
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardActivity;
import com.gartevex.cloak.ui.activities.AccountSettingsActivity;
import com.gartevex.cloak.ui.activities.AddNetworkActivity;
import com.gartevex.cloak.ui.activities.ChangeLanguageActivity;
import com.gartevex.cloak.ui.activities.EngagementActivity;
import com.gartevex.cloak.ui.activities.FingerPrintActivity;
import com.gartevex.cloak.ui.activities.ForgotPasswordActivity;
import com.gartevex.cloak.ui.activities.FreeTrialActivity;
import com.gartevex.cloak.ui.activities.GenericWebViewActivity;
import com.gartevex.cloak.ui.activities.LoginActivity;
import com.gartevex.cloak.ui.activities.ModifyEmailActivity;
import com.gartevex.cloak.ui.activities.ModifyPasswordActivity;
import com.gartevex.cloak.ui.activities.MoreAccountSettingsActivity;
import com.gartevex.cloak.ui.activities.NetworkSettingsActivity;
import com.gartevex.cloak.ui.activities.PasscodeSettingsActivity;
import com.gartevex.cloak.ui.activities.PinPasscodeActivity;
import com.gartevex.cloak.ui.activities.SplashActivity;
import com.gartevex.cloak.ui.activities.SupportActivity;
import com.gartevex.cloak.ui.activities.TransporterSettingsActivity;

/**
 * Default implementation of IntentCreator
 */
public class DefaultIntentCreator implements IntentCreator {

    /**
     * Each private getter returns the one activity class its public builder targets, so
     * retargeting a screen means changing only its getter.
     */
    private Class<?> getAccountSettingsActivityClass() {
        return AccountSettingsActivity.class;
    }

    private Class<?> getAddNetworkActivityClass() {
        return AddNetworkActivity.class;
    }

    private Class<?> getAnalyticsWizardActivity() {
        return AnalyticsWizardActivity.class;
    }

    private Class<?> getAutosecureWizardActivityClass() {
        return AutosecureWizardActivity.class;
    }

    private Class<?> getBatteryManagementWizardActivityClass() {
        return com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardActivity.class;
    }

    private Class<?> getChangeLanguageActivityClass() {
        return ChangeLanguageActivity.class;
    }

    private Class<?> getEngagementActivityClass() {
        return EngagementActivity.class;
    }

    private Class<?> getFilterAppSelectionActivityClass() {
        // This target lives in the com.vallazo.alretia package rather than under
        // com.gartevex.cloak.
        return com.vallazo.alretia.presentation.feature.alreTia.AlreTiaActivity.class;
    }

    private Class<?> getFingerprintActivityClass() {
        return FingerPrintActivity.class;
    }

    private Class<?> getForgotPasswordActivityClass() {
        return ForgotPasswordActivity.class;
    }

    private Class<?> getFreeTrialActivityClass() {
        return FreeTrialActivity.class;
    }

    private Class<?> getLocationPermissionActivityClass() {
        return LocationPermissionWizardActivity.class;
    }

    private Class<?> getLoginActivityClass() {
        return LoginActivity.class;
    }

    private Class<?> getModifyEmailActivityClass(){
        return ModifyEmailActivity.class;
    }

    private Class<?> getModifyPasswordActivityClass(){
        return ModifyPasswordActivity.class;
    }

    private Class<?> getMoreAccountSettingsActivityClass() { return MoreAccountSettingsActivity.class; };

    private Class<?> getNetworkSettingsActivityClass() {
        return NetworkSettingsActivity.class;
    }

    private Class<?> getPassCodeSettingsClass() {
        return PasscodeSettingsActivity.class;
    }

    private Class<?> getPinpassCodeClass() {
        return PinPasscodeActivity.class;
    }

    private Class<?> getSplashActivityClass() {
        return SplashActivity.class;
    }

    private Class<?> getStatusActivityClass() {
        return StatusActivity.class;
    }

    private Class<?> getSupportActivityClass() {
        return SupportActivity.class;
    }

    private Class<?> getTransporterSettingsActivityClass() {
        return TransporterSettingsActivity.class;
    }

    @Override
    public Intent newAccountSettingsActivityIntent(Context context) {
        // Plain explicit Intent with no extras and no flags. A caller that starts it from a
        // non-Activity Context must add FLAG_ACTIVITY_NEW_TASK itself, as Android requires.
        return new Intent(context, getAccountSettingsActivityClass());
    }

    @Override
    public Intent newAddNetworkActivity(Context context) {
        return new Intent(context, getAddNetworkActivityClass());
    }

    @Override
    public Intent newAnalyticsWizardActivity(Context context) {
        return new Intent(context, getAnalyticsWizardActivity());
    }

    @Override
    public Intent newAutoSecureWizardActivityIntent(Context context) {
        return new Intent(context, getAutosecureWizardActivityClass());
    }

    @Override
    public Intent newBatteryManagementWizardActivityIntent(Context context){
        return new Intent(context, getBatteryManagementWizardActivityClass());
    }

    @Override
    public Intent newChangeLanguageActivityIntent(Context context) {
        return new Intent(context, getChangeLanguageActivityClass());
    }

    @Override
    public Intent newEngagementActivityIntent(Context context) {
        return new Intent(context, getEngagementActivityClass());
    }

    @Override
    public Intent newFilterApplication(Context context) {
        // The target class is referenced directly, so it must be compiled into this same app for
        // the Intent to resolve.
        return new Intent(context, getFilterAppSelectionActivityClass());
    }

    @Override
    public Intent newFingerPrintActivity(Context context, int mode) {
        Intent intent = new Intent(context, getFingerprintActivityClass());
        // Only 10 and 11 pass through unchanged. Any other mode, such as 12 or 0, is replaced by
        // 10 before it is stored in the extra.
        if(mode < 10 || mode > 11) {
            mode = 10;
        }
        // The receiving activity finds the mode only under this exact key string, so any change
        // here must be matched wherever the key is read.
        intent.putExtra("com.gartevex.cloack.FingerPrintActivity.FINGERPRINT_MODE", mode);
        return intent;
    }

    @Override
    public Intent newForgotPasswordActivityIntent(Context context, String lastEmail) {
        Intent intent = new Intent(context, getForgotPasswordActivityClass());
        // lastEmail is stored as given; putExtra accepts a null String, so null is carried through
        // rather than rejected.
        intent.putExtra("com.gartevex.cloak.ui.activities.ForgotPasswordActivity.LAST_EMAIL", lastEmail);
        return intent;
    }

    @Override
    public Intent newFreeTrialActivityIntent(Context context) {
        return new Intent(context, getFreeTrialActivityClass());
    }

    @Override
    public Intent newLocationPermissionWizardActivityIntent(Context context) {
        return new Intent(context, getLocationPermissionActivityClass());
    }

    @Override
    public Intent newLoginActivityIntent(Context context) {
        return new Intent(context, getLoginActivityClass());
    }

    @Override
    public Intent newModifyEmailActivityIntent(Context context) {
        return new Intent(context, getModifyEmailActivityClass());
    }

    @Override
    public Intent newModifyPasswordActivityIntent(Context context){
        return new Intent(context, getModifyPasswordActivityClass());
    }

    @Override
    public Intent newMoreAccoutnSettingsActivityIntent(Context context) {
        return new Intent(context, getMoreAccountSettingsActivityClass());
    }

    @Override
    public Intent newNetworkSettingsActivityIntent(Context context) {
        return new Intent(context, getNetworkSettingsActivityClass());
    }

    @Override
    public Intent newPasscodeSettingsActivity(Context context) {
        return new Intent(context, getPassCodeSettingsClass());
    }

    @Override
    public Intent newPinCodeActivity(Context context, int mode, boolean showErrors) {
        Intent pintent = new Intent(context, getPinpassCodeClass());

        // Modes outside 0 to 2 fall back to 0, so 5 and -1 both become 0.
        if (mode < 0 || mode > 2) {
            mode = 0;
        }

        pintent.putExtra("com.gartevex.cloack.PinPasscodeActivity.PinMode", mode);
        // The showErrors argument is stored under the retry-on-error key with its value unchanged.
        pintent.putExtra("com.gartevex.cloack.PinPasscodeActivity.RETRY_ON_ERROR", showErrors);

        return pintent;
    }

    @Override
    public Intent newPoliciesWebIntent(Context context){
        // The URL, title and content-view name are all resolved from string resources when this is
        // called, so they follow the passed Context's current configuration.
        Intent intent = new Intent(context, GenericWebViewActivity.class);
        intent.putExtra("com.gartevex.cloack.GenericWebViewActivity.urlKey", context.getString(R.string.url_t_and_c));
        intent.putExtra("com.gartevex.cloack.GenericWebViewActivity.titleKey", context.getString(R.string.title_account_policies));
        intent.putExtra("com.gartevex.cloack.GenericWebViewActivity.contentViewNameKey", context.getString(R.string.content_view_name_polices));

        return intent;
    }

    @Override
    public Intent newSplashActivityIntent(Context context) {
        Intent splashIntent = new Intent(context, getSplashActivityClass());
        // setFlags replaces any existing flags. CLEAR_TASK only takes effect together with
        // NEW_TASK, so the splash screen starts as the sole activity of a fresh task.
        splashIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK
        );

        return splashIntent;
    }

    @Override
    public Intent newStatusActivityIntent(Context context, boolean setAsNewTask) {
        Intent intent = new Intent(context, getStatusActivityClass());
        // When setAsNewTask is false no flags are added, and the status screen stacks on the
        // caller's task. When it is true, the existing task is cleared and the status screen
        // becomes its root.
        if (setAsNewTask) {
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK |
                            Intent.FLAG_ACTIVITY_NEW_TASK
            );
        }

        return intent;
    }

    @Override
    public Intent newStatusActivityIntentNotifyRestartVpn(Context context) {
        Intent intent = new Intent(context, getStatusActivityClass());
        // Stores a boolean true under ACTION_RESTART_VPN; the constant is used here as an extra
        // key, not as the Intent's action.
        intent.putExtra(ACTION_RESTART_VPN, true);

        return intent;
    }

    @Override
    public Intent newStatusActivityIntentNotifyTargetChange(Context context, boolean isFromDirectActivity, boolean hasNetworkChanged) {
        Intent intent = new Intent(context, getStatusActivityClass());

        // isFromDirectActivity goes under IS_FROM_TRANSPORTER_PREFS and hasNetworkChanged under
        // HAS_NETWORK_CHANGE. No flags are set, so the status screen opens in the caller's task.
        intent.putExtra(IS_FROM_TRANSPORTER_PREFS, isFromDirectActivity);
        intent.putExtra(HAS_NETWORK_CHANGE, hasNetworkChanged);

        return intent;
    }

    @Override
    public Intent newSupportActivityIntent(Context context) {
        return new Intent(context, getSupportActivityClass());
    }

    @Override
    public Intent newTransporterSettingsActivityIntent(Context context) {
        return new Intent(context, getTransporterSettingsActivityClass());
    }
}
