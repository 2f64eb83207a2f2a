/*
 * Drives the sign-in screens end to end under Robolectric, starting each test from the launcher
 * through the Journey rule. Small helpers type into fields, click a view and open the screen it
 * started, send a form through the menu and then run the account service it started, and read the
 * latest alert dialog. Each test checks the class of every screen reached, then checks what the
 * test server mailed or what the preferences hold. Form sends reach the server only through the
 * service run, so a send must precede any outbox check.
 */
package com.gartevex.cloak.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.Journey;
import com.gartevex.cloak.R;
import com.gartevex.cloak.app.presentation.features.status.StatusActivity;
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardActivity;
import com.gartevex.cloak.app.presentation.features.wizards.vpn.VpnPermissionWizardActivity;
import com.gartevex.cloak.ui.activities.EngagementActivity;
import com.gartevex.cloak.ui.activities.ForgotPasswordActivity;
import com.gartevex.cloak.ui.activities.FreeTrialActivity;
import com.gartevex.cloak.ui.activities.GenericWebViewActivity;
import com.gartevex.cloak.ui.activities.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

/** A new user's ways in: free trial, log in through the wizards, forgot password, terms page. */
@RunWith(AppTestRunner.class)
public class SignInJourneyTest {

    /**
     * Before each test the rule starts the server and makes io work run in place; after it, the
     * rule stops the server and deletes the default Realm, so no test sees another's stored data.
     */
    @Rule public final Journey journey = new Journey();

    /**
     * The text is set directly, with no key events, which is enough for forms that read the field
     * when sent.
     */
    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /** Clicks a view and opens the screen that the click started. */
    private Activity click(Activity screen, int view) {
        screen.findViewById(view).performClick();
        // Pending main-thread work runs first, so a screen start posted by the click is recorded
        // before next() looks for it; next() fails the test if nothing was started.
        Journey.idle();
        return journey.next(screen);
    }

    /** Sends the form through the menu and runs the account operation the screen starts, as the system would. */
    private void send(Activity screen) {
        shadowOf(screen).clickMenuItem(R.id.menuSend);
        // The menu click only starts OpenVPNService with the operation; runService() asserts that
        // start happened and runs it, which is what sends the request.
        journey.runService();
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Throws if no dialog has been shown, which fails the test.
        return shadowOf(dialog).getMessage().toString();
    }

    private Activity engagement() {
        // With no account saved, the launcher must lead to the engagement screen; every test
        // begins there.
        Activity engagement = journey.launch();
        assertEquals(EngagementActivity.class, engagement.getClass());
        return engagement;
    }

    @Test
    public void newUserStartsAFreeTrialAndIsAskedToValidateTheAccount() {
        Activity trial = click(engagement(), R.id.buttonFreeTrial);
        assertEquals(FreeTrialActivity.class, trial.getClass());
        type(trial, R.id.etext_email, "new@example.com");
        type(trial, R.id.etext_password, "secret1");
        type(trial, R.id.etext_confirm_password, "secret1");
        send(trial);

        // The first outbox entry is the first mail sent; its head checks both the recipient and
        // the subject.
        assertTrue(journey.server.getOutbox().get(0).startsWith("To: new@example.com\nSubject: Verify"));
        assertEquals(trial.getString(R.string.msg_account_validation), dialogMessage());
    }

    @Test
    public void logInWalksTheWizardsToStatus() {
        // the device is on a Wi-Fi network that the account does not trust yet
        ConnectivityManager connectivity = journey.app().getSystemService(ConnectivityManager.class);
        // Marking the active network as Wi-Fi with SSID "Cafe" gives the trusted network wizard a
        // network to offer; the edited WifiInfo is stored back into the shadow manager.
        NetworkCapabilities onWifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(onWifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), onWifi);
        WifiManager wifi = journey.app().getSystemService(WifiManager.class);
        WifiInfo cafe = wifi.getConnectionInfo();
        shadowOf(cafe).setSSID("Cafe");
        shadowOf(wifi).setConnectionInfo(cafe);
        // and has not yet given the app its VPN consent
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));

        Activity login = click(engagement(), R.id.buttonLogin);
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.etext_email, Journey.EMAIL);
        type(login, R.id.etext_password, Journey.PASSWORD);
        send(login);
        // A successful login starts the Auto-Secure wizard.
        Activity autosecure = journey.next(login);
        assertEquals(AutosecureWizardActivity.class, autosecure.getClass());

        // With location permission not yet granted, Enable leads to the permission wizard first.
        Activity location = click(autosecure, R.id.buttonEnable);
        assertEquals(LocationPermissionWizardActivity.class, location.getClass());
        location.findViewById(R.id.activity_location_permission_wizard_button_ask_permission).performClick();
        Journey.idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(location).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(journey.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not deliver permission results, so the grant is recorded and the
        // callback called by hand; the wizard then finishes.
        location.onRequestPermissionsResult(shadowOf(location).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(location.isFinishing());

        // With the permission now granted, the same button leads on to the trusted network wizard.
        Activity trusted = click(autosecure, R.id.buttonEnable);
        assertEquals(TrustedNetworkWizardActivity.class, trusted.getClass());
        Activity battery = click(trusted, R.id.buttonSkip);
        assertEquals(BatteryManagementWizardActivity.class, battery.getClass());
        Activity analytics = click(battery, R.id.buttonSkip);
        assertEquals(AnalyticsWizardActivity.class, analytics.getClass());
        Activity vpn = click(analytics, R.id.buttonContinue);
        assertEquals(VpnPermissionWizardActivity.class, vpn.getClass());

        vpn.findViewById(R.id.vpn_wizard_grant_button).performClick();
        Journey.idle();
        // The non-null prepare result set above makes the grant button ask for the system's
        // consent screen.
        Intent consent = shadowOf(vpn).getNextStartedActivityForResult().intent;
        assertEquals("android.net.vpn.SETUP_VPN", consent.getAction());
        // Cleared before the result arrives so a later prepare check sees consent as given.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(vpn).receiveResult(consent, Activity.RESULT_OK, null);
        Journey.idle();
        Activity status = journey.next(vpn);
        assertEquals(StatusActivity.class, status.getClass());
        // Finishing the last wizard must record the wizard as done, the login and Auto-Secure as
        // on.
        assertTrue(journey.prefs().hasFinishedWizard());
        assertTrue(journey.prefs().isUserLoggedIn());
        assertTrue(journey.prefs().isAutosecured());
    }

    @Test
    public void forgotPasswordMailsTheResetLink() {
        Activity login = click(engagement(), R.id.buttonLogin);
        type(login, R.id.etext_email, Journey.EMAIL);
        Activity forgot = click(login, R.id.button_forgot_password);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        // The email typed on Login is carried over to the reset form.
        assertEquals(Journey.EMAIL, ((TextView) forgot.findViewById(R.id.etext_email)).getText().toString());
        send(forgot);

        assertTrue(journey.server.getOutbox().get(0).startsWith("To: " + Journey.EMAIL + "\nSubject: Reset"));
        assertEquals(forgot.getString(R.string.msg_link_sent), dialogMessage());
    }

    @Test
    public void theFreeTrialLinkOpensTheTermsPage() {
        Activity trial = click(engagement(), R.id.buttonFreeTrial);
        Activity terms = click(trial, R.id.text_t_and_c);
        assertEquals(GenericWebViewActivity.class, terms.getClass());
        WebView page = terms.findViewById(R.id.webView);
        // The terms link loads exactly the URL held in the string resource.
        assertEquals(terms.getString(R.string.url_t_and_c), shadowOf(page).getLastLoadedUrl());
    }
}
