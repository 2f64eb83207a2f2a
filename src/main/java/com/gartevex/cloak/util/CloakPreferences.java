/*
 * Stores the app's settings, session data and cached state as typed values in one private
 * SharedPreferences file, under fixed string keys. Most accessors go through small private helpers
 * that supply a default when a key is absent (false, 0, null or an empty set) and save with
 * apply(). The trusted-network list and a few switches are also exposed as rx Preference objects
 * over the same file, so writes through either path are visible to the other. The constructor
 * builds both wrappers before it starts the store migration inherited from StoreMigration.
 */
package com.gartevex.cloak.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.gartevex.cloak.model.preferences.NightModeState;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * This class is responsible for handling all mSharedPrefs values
 */

public class CloakPreferences extends StoreMigration {

    private static final String STORE_VERSION_ID = "cloakPreferences:store_version";

    // Pref constants
    private static final String AVAILABLE_NETWORKS = "available_networks";
    private static final String DEVICE_ID = "device_id";
    /**
     * Key strings are stored exactly as written, including the space in this one; changing any key
     * leaves values saved under the old string unread.
     */
    private static final String HAS_FINISHED_ANALYTICS_WIZARD = "has_finished_analytics wizard";
    private static final String HAS_FINISHED_WIZARDS = "has_finished_wizards";
    private static final String INSTALL_ID = "install_id";
    private static final String IS_ACCOUNT_AUTHORIZED = "account_authorized_preference";
    private static final String IS_AUTO_SECURED = "auto_secure_switch_preference";
    private static final String IS_AUTO_SECURED_NOTIFICATION = "auto_secure_notification_switch_preference";
    private static final String IS_CELLULAR_TRUSTED = "trust_cellular_switch_preference";
    private static final String IS_WIDGET_SWITCH_ON = "widget_switch_status";
    private static final String PREF_ANALYTICS_ENABLED = "analytics_enabled";
    private static final String PREF_APPLICATION_NIGHT_MODE = "application_night_mode";
    private static final String PREF_CONNECTED_TARGET_ID = "connected_target_id";
    private static final String PREF_CURRENT_NETWORK = "current_network";
    private static final String PREF_CURRENT_TARGET_ID = "current_target_id";
    private static final String PREF_CURRENT_TARGET_NAME = "current_target_name";
    private static final String PREF_HAS_FINGERPRINT_ENABLED = "has_fingerprint_enabled";
    private static final String PREF_HAS_NEWSLETTER_SUBSCRIPTION = "has_newsletter_subscription";
    private static final String PREF_HAS_PASSCODE_ENABLED = "has_passcode_enabled";
    private static final String PREF_LANGUAGE = "language_selected";
    private static final String PREF_LAST_CRL_UPDATE = "last_crl_update";
    private static final String PREF_LAST_SUPPORT_TOPICS_UPDATE = "last_support_topics_update";
    private static final String PREF_PASSCODE = "access_passcode";
    private static final String PREF_SHOW_SYSTEM_LIST_APPS = "show_listed_system_apps";
    private static final String PREF_TRUSTED_NETWORKS = "trusted_networks_list_preference";
    private static final String PREF_WHITE_LIST_APPS = "whitelisted_apps";
    private static final String PREF_WIDGET_MIN_HEIGHT = "widget_min_height";
    private static final String PREF_WIDGET_MIN_WIDTH = "widget_min_width";
    private static final String TOKEN = "session_token";
    private static final String USER_EMAIL = "user_email";

    // VPN status and target constants
    private static final String CURRENT_VPN_STATUS = "vpn_service_current_state";
    /**
     * Returned by getCurrentTargetDisplayedName whenever no target name has been saved.
     */
    private static final String TARGET_FASTEST_AVAILABLE = "Fastest Available";

    // Shared preferences file name
    private static final String CLOAK_PREFERENCES_ID = "cloak_preferences";

    /**
     * Both fields wrap the same preferences file; mRxSharedPreferences is built from mSharedPrefs,
     * so there is a single backing store.
     */
    private SharedPreferences mSharedPrefs;
    private RxSharedPreferences mRxSharedPreferences;

    @SuppressWarnings("ConstantConditions")
    @Inject
    public CloakPreferences(Context context) {
        // The preferences file is opened here and handed to StoreMigration, and the field below
        // reads it back from the superclass.
        super(STORE_VERSION_ID, context.getSharedPreferences(CLOAK_PREFERENCES_ID, Context.MODE_PRIVATE));
        mSharedPrefs = super.getSharedPreferences();
        mRxSharedPreferences = RxSharedPreferences.create(mSharedPrefs);
        // Runs last, after both fields are assigned, so any overridden callback it reaches, such
        // as onVersioningNotFound, can use mSharedPrefs.
        startMigration();
    }

    /**
     * commit() writes synchronously, so the removal is on disk before this returns, unlike the
     * apply() used by the save helpers.
     */
    @Override
    public void onVersioningNotFound() {
        // Drop the stored install id when no store version was found
        if (hasInstallId())
            mSharedPrefs.edit().remove(INSTALL_ID).commit();
    }

    /**
     * The private getters return the type's default when the key is missing: false here, 0 for int
     * and long, null for String.
     */
    private boolean getBoolean(String key) {
        return mSharedPrefs.getBoolean(key, false);
    }

    // Return true in case saved value wasn't found
    private boolean getDefaultBooleanTrue(String key) {
        return mSharedPrefs.getBoolean(key, true);
    }

    private int getInt(String key) {
        return mSharedPrefs.getInt(key, 0);
    }

    private long getLong(String key) {
        return mSharedPrefs.getLong(key, 0);
    }

    private String getString(String key) {
        return mSharedPrefs.getString(key, null);
    }

    private Set<String> getStringSet(String key) {
        // A fresh empty HashSet is the default, so callers get a non-null set even when nothing
        // was saved.
        return mSharedPrefs.getStringSet(key, new HashSet<String>());
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background; the other
     * save helpers do the same.
     */
    private void saveBoolean(String key, boolean value) {
        mSharedPrefs.edit().putBoolean(key, value).apply();
    }

    private void saveCurrentTargetDisplayedName(String targetName) {
        saveString(PREF_CURRENT_TARGET_NAME, targetName);
    }

    private void saveCurrentTargetId(String tag) {
        saveString(PREF_CURRENT_TARGET_ID, tag);
    }

    private void saveInt(String key, int value) {
        mSharedPrefs.edit().putInt(key, value).apply();
    }

    private void saveLong(String key, long value) {
        mSharedPrefs.edit().putLong(key, value).apply();
    }

    private void saveString(String key, String value) {
        mSharedPrefs.edit().putString(key, value).apply();
    }

    public void addTrustedNetwork(String network) {
        // The stored set is copied into a new HashSet before it is changed, since the set returned
        // by SharedPreferences must not be modified in place. Adding a network already present
        // leaves the set unchanged.
        Set<String> trustedNetworks = new HashSet<>(mRxSharedPreferences.getStringSet(PREF_TRUSTED_NETWORKS).get());
        trustedNetworks.add(network);
        // The key is deleted and then written again with the copy, as two separate preference
        // operations.
        mRxSharedPreferences.getStringSet(PREF_TRUSTED_NETWORKS).delete();
        mRxSharedPreferences.getStringSet(PREF_TRUSTED_NETWORKS).set(trustedNetworks);
    }

    /**
     * Removes every key in this file, not only those listed above, and commits synchronously;
     * returns false if the write failed.
     */
    public boolean clear() {
        return mSharedPrefs.edit().clear().commit();
    }

    public int getAppNightMode() {
        int savedState = getInt(PREF_APPLICATION_NIGHT_MODE);
        // A missing key reads as 0 and becomes the LIGHT value; any stored non-zero value is
        // returned unchanged.
        return savedState == 0 ? NightModeState.LIGHT.getValue() : savedState;
    }

    public String getAuthString() {
        // Joins device id and token with a colon, for example "abc" and "xyz" give "abc:xyz"; an
        // unset value appears as the text null through string concatenation.
        return getDeviceId() + ":" + getToken();
    }

    public Preference<Boolean> getAutoSecureNotificationPreference() {
        // Defaults to true, matching isAutosecuredNotificationEnabled, which reads the same key
        // through getDefaultBooleanTrue.
        return mRxSharedPreferences.getBoolean(IS_AUTO_SECURED_NOTIFICATION, true);
    }

    public Preference<Boolean> getAutoSecurePreference() {
        // With no default given, the rx preference reads false when the key is absent, the same as
        // isAutosecured.
        return mRxSharedPreferences.getBoolean(IS_AUTO_SECURED);
    }

    public String getConnectedTargetId() {
        return getString(PREF_CONNECTED_TARGET_ID);
    }

    public long getCrlLastUpdate() {
        return getLong(PREF_LAST_CRL_UPDATE);
    }

    public String getCurrentNetwork() {
        return getString(PREF_CURRENT_NETWORK);
    }

    public String getCurrentTargetDisplayedName() {
        String savedTargetName = getString(PREF_CURRENT_TARGET_NAME);
        // A null saved name, including the case where saveCurrentTarget was given null, falls back
        // to the fastest-available label.
        return savedTargetName == null ? TARGET_FASTEST_AVAILABLE : savedTargetName;
    }

    public String getCurrentTargetId() {
        return getString(PREF_CURRENT_TARGET_ID);
    }

    public String getDeviceId() {
        return getString(DEVICE_ID);
    }

    public String getInstallId() {
        return getString(INSTALL_ID);
    }

    public Boolean getIsAccountAuthorized() {
        return getBoolean(IS_ACCOUNT_AUTHORIZED);
    }

    public Preference<Boolean> getIsCellularTrustedPreference() {
        return mRxSharedPreferences.getBoolean(IS_CELLULAR_TRUSTED);
    }

    public String getLanguage() {
        return getString(PREF_LANGUAGE);
    }

    public String getPinPasscode() {
        return getString(PREF_PASSCODE);
    }

    public long getSupportTopicsLastUpdate() {
        return getLong(PREF_LAST_SUPPORT_TOPICS_UPDATE);
    }

    public String getToken() {
        return getString(TOKEN);
    }

    public Preference<Set<String>> getTrustedNetworksPreference() {
        return mRxSharedPreferences.getStringSet(PREF_TRUSTED_NETWORKS);
    }

    public String getUserEmail() {
        return getString(USER_EMAIL);
    }

    public Set<String> getWhitelistedApps() {
        return getStringSet(PREF_WHITE_LIST_APPS);
    }

    public int getWidgetHeight() {
        return getInt(PREF_WIDGET_MIN_HEIGHT);
    }

    public int getWidgetWidth() {
        return getInt(PREF_WIDGET_MIN_WIDTH);
    }

    public boolean hasAnalyticsEnabled() {
        return getBoolean(PREF_ANALYTICS_ENABLED);
    }

    public boolean hasFinishedAnalyticsWizard() {
        return getBoolean(HAS_FINISHED_ANALYTICS_WIZARD);
    }

    public boolean hasFinishedWizard() {
        return getBoolean(HAS_FINISHED_WIZARDS);
    }

    public boolean hasInstallId() {
        // Checks key presence, so an install id saved as any string counts, while getInstallId
        // alone would return null for both absent and unset.
        return mSharedPrefs.contains(INSTALL_ID);
    }

    public boolean hasNewsletterSubscription() {
        return getBoolean(PREF_HAS_NEWSLETTER_SUBSCRIPTION);
    }

    public boolean hasPasscodeEnabled() {
        return getBoolean(PREF_HAS_PASSCODE_ENABLED);
    }

    public boolean hasPrivateNetworks() {
        return getBoolean(AVAILABLE_NETWORKS);
    }

    public boolean hasWidgetHeight() {
        // getWidgetHeight returns 0 for a missing key, so this presence check is the only way to
        // tell "never saved" from a saved 0; hasWidgetWidth works the same way.
        return mSharedPrefs.contains(PREF_WIDGET_MIN_HEIGHT);
    }

    public boolean hasWidgetWidth() {
        return mSharedPrefs.contains(PREF_WIDGET_MIN_WIDTH);
    }

    public boolean isAutosecured() {
        return getBoolean(IS_AUTO_SECURED);
    }

    public boolean isAutosecuredNotificationEnabled() {
        return getDefaultBooleanTrue(IS_AUTO_SECURED_NOTIFICATION);
    }

    public boolean isCellularTrusted() {
        return getBoolean(IS_CELLULAR_TRUSTED);
    }

    public boolean isFingerPrintEnabled() {
        return getBoolean(PREF_HAS_FINGERPRINT_ENABLED);
    }

    public boolean isPasscodeEnabled() {
        // Reads the same key as hasPasscodeEnabled, so both always return the same value.
        return getBoolean(PREF_HAS_PASSCODE_ENABLED);
    }

    public boolean isTrustedNetwork(String network) {
        // The rx string-set preference yields an empty set when nothing is stored, so this returns
        // false rather than failing on a fresh install.
        return getTrustedNetworksPreference().get().contains(network);
    }

    public boolean isUserLoggedIn() {
        // Login state is the presence of the email key; since Android treats putString with null
        // as a removal, saveUserEmail(null) makes this false.
        return mSharedPrefs.contains(USER_EMAIL);
    }

    public boolean isWidgetSwitchOn() {
        return getBoolean(IS_WIDGET_SWITCH_ON);
    }

    public void removeTrustedNetwork(String network) {
        Set<String> trustedNetworks = new HashSet<>(mRxSharedPreferences.getStringSet(PREF_TRUSTED_NETWORKS).get());
        // Removing a network that is not in the set leaves it unchanged, but the key is still
        // deleted and rewritten.
        trustedNetworks.remove(network);
        mRxSharedPreferences.getStringSet(PREF_TRUSTED_NETWORKS).delete();
        mRxSharedPreferences.getStringSet(PREF_TRUSTED_NETWORKS).set(trustedNetworks);
    }

    public void saveAppNightMode(int selectedMode) {
        // Only the LIGHT, DARK and SYSTEM values are kept; any other input, for example 7, is
        // saved as LIGHT, so getAppNightMode never returns an unknown mode.
        int modeToSave = (selectedMode == NightModeState.LIGHT.getValue()
                || selectedMode == NightModeState.DARK.getValue()
                || selectedMode == NightModeState.SYSTEM.getValue())
                ? selectedMode : NightModeState.LIGHT.getValue();
        saveInt(PREF_APPLICATION_NIGHT_MODE, modeToSave);
    }

    public void saveConnectedTargetId(String targetId) {
        saveString(PREF_CONNECTED_TARGET_ID, targetId);
    }

    public void saveCrlLastUpdate(long timeInMillis) {
        saveLong(PREF_LAST_CRL_UPDATE, timeInMillis);
    }

    public void saveCurrentNetwork(String network) {
        saveString(PREF_CURRENT_NETWORK, network);
    }

    public void saveCurrentTarget(String targetId, String targetName) {
        // The id and the name are saved by two separate apply() calls, not one atomic edit.
        saveCurrentTargetId(targetId);
        saveCurrentTargetDisplayedName(targetName);
    }

    public void saveDeviceId(String deviceId) {
        saveString(DEVICE_ID, deviceId);
    }

    public void saveFingerPrintEnabled(boolean isChecked) {
        saveBoolean(PREF_HAS_FINGERPRINT_ENABLED, isChecked);
    }

    public void saveHasAnalyticsEnabled(boolean isAnalyticsEnabled) {
        saveBoolean(PREF_ANALYTICS_ENABLED, isAnalyticsEnabled);
    }

    public void saveHasFinishedAnalyticsWizard(boolean finished) {
        saveBoolean(HAS_FINISHED_ANALYTICS_WIZARD, finished);
    }

    public void saveHasFinishedWizard(boolean finished) {
        saveBoolean(HAS_FINISHED_WIZARDS, finished);
    }

    public void saveHasNewsletterSubscription(boolean hasSubscription) {
        saveBoolean(PREF_HAS_NEWSLETTER_SUBSCRIPTION, hasSubscription);
    }

    public void saveHasPrivateNetworks(boolean isEnabled) {
        saveBoolean(AVAILABLE_NETWORKS, isEnabled);
    }

    public void saveInstallId(String installId) {
        saveString(INSTALL_ID, installId);
    }

    public void saveIsAccountAuthorized(Boolean isLogin) {
        saveBoolean(IS_ACCOUNT_AUTHORIZED, isLogin);
    }

    public void saveIsAutosecured(boolean isChecked) {
        saveBoolean(IS_AUTO_SECURED, isChecked);
    }

    public void saveIsAutosecuredNotificationEnabled(boolean isChecked) {
        saveBoolean(IS_AUTO_SECURED_NOTIFICATION, isChecked);
    }

    public void saveIsCellularTrusted(boolean isTrusted) {
        saveBoolean(IS_CELLULAR_TRUSTED, isTrusted);
    }

    public void saveIsWidgetSwitchOn(boolean isOn) {
        saveBoolean(IS_WIDGET_SWITCH_ON, isOn);
    }

    public void saveLanguage(String language) {
        saveString(PREF_LANGUAGE, language);
    }

    public void savePasscodeEnabled(boolean isChecked) {
        saveBoolean(PREF_HAS_PASSCODE_ENABLED, isChecked);
    }

    public void savePinPasscode(String passcode) {
        // The value stored is the result of CryptoUtil.sha256Generator, not the passcode passed
        // in, and getPinPasscode returns that stored form; a null result leaves any earlier value
        // in place.
        String encryptedPasscode = CryptoUtil.sha256Generator(passcode);
        if (encryptedPasscode != null)
            saveString(PREF_PASSCODE, encryptedPasscode);
    }

    public void saveShowSystemApps(boolean isChecked) {
        saveBoolean(PREF_SHOW_SYSTEM_LIST_APPS, isChecked);
    }

    public void saveSupportTopicsLastUpdate(long timeInMillis) {
        saveLong(PREF_LAST_SUPPORT_TOPICS_UPDATE, timeInMillis);
    }

    public void saveToken(String token) {
        saveString(TOKEN, token);
    }

    public void saveTrustedNetworksSet(Set<String> validNetworks) {
        // Overwrites the whole trusted set in one write, without the delete step used by
        // addTrustedNetwork and removeTrustedNetwork.
        mRxSharedPreferences.getStringSet(PREF_TRUSTED_NETWORKS).set(validNetworks);
    }

    public void saveUserEmail(String email) {
        saveString(USER_EMAIL, email);
    }

    public void saveVpnStatus(String status) {
        saveString(CURRENT_VPN_STATUS, status);
    }

    public void saveWidgetHeight(int height) {
        saveInt(PREF_WIDGET_MIN_HEIGHT, height);
    }

    public void saveWidgetWidth(int width) {
        saveInt(PREF_WIDGET_MIN_WIDTH, width);
    }

    public void setWhitelistedApps(Set<String> appsSet) {
        // Remove the stored set before saving the new one
        mSharedPrefs.edit().remove(PREF_WHITE_LIST_APPS).apply();
        // The removal and the new set are applied as two separate edits, in this order.
        mSharedPrefs.edit().putStringSet(PREF_WHITE_LIST_APPS, appsSet).apply();
    }

    public boolean showSystemApps() {
        return getBoolean(PREF_SHOW_SYSTEM_LIST_APPS);
    }

}
