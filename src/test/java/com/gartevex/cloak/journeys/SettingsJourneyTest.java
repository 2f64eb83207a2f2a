/*
 * Robolectric journey tests for the network and account settings reached from Status after a login
 * through the Journey rule. Network tests cover trusted Wi-Fi networks, the auto-secure switch and
 * the split-tunnel app list. They check both the preferences and the pending operations stored in
 * Realm for the server. Account tests load the plan, change the email and password, and log out;
 * they then check the stub CloakApiServer over plain HTTP with signIn and call. The helper rows
 * lays out a RecyclerView by hand so its rows can be read, and confirmDialog presses the latest
 * dialog's positive button. Some steps need journey.runService to run the queued service work
 * before their results can be checked.
 */
package com.gartevex.cloak.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.job.JobManager;
import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.Journey;
import com.gartevex.cloak.R;
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureService;
import com.gartevex.cloak.app.presentation.features.status.StatusActivity;
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardActivity;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.preferences.Operation;
import com.gartevex.cloak.stub.server.CloakApiServer;
import com.gartevex.cloak.ui.activities.EngagementActivity;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import sdk.vpn.core.api.DefaultVpnApi;

/** Network and account settings as a logged-in user reaches them from Status. */
@RunWith(AppTestRunner.class)
public class SettingsJourneyTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own Journey.
     */
    @Rule public final Journey journey = new Journey();

    /** Signs a device in on the server as the Login screen does; returns the HTTP status. */
    private static int signIn(String email, String password) throws Exception {
        // Form-encoded POST of the credentials. The tests below expect 201 for a valid pair and
        // 400 for one the server no longer accepts.
        return call("POST", "/api/client/devices/", "email=" + URLEncoder.encode(email, "UTF-8")
                + "&password=" + URLEncoder.encode(password, "UTF-8"), null);
    }

    private static int call(String method, String path, String form, String auth) throws Exception {
        // Connects to the stub server on the loopback address at its default port, outside the
        // app's own network code.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + CloakApiServer.DEFAULT_PORT + path).openConnection();
        http.setRequestMethod(method);
        // When given, auth is sent Base64-encoded as HTTP Basic credentials.
        if (auth != null) {
            http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(auth.getBytes("UTF-8")));
        }
        if (form != null) {
            // setDoOutput must be set before getOutputStream, or no request body can be written.
            http.setDoOutput(true);
            http.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // getResponseCode sends the request and returns the status. It does not throw on 4xx, so
        // 400 and 401 come back as values.
        return http.getResponseCode();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Lays the list out and returns its rows. */
    private static List<View> rows(RecyclerView list) {
        // Measuring with spec 0 (UNSPECIFIED) and laying out in 1000 by 5000 pixels makes the list
        // create its row views. Only rows that fit that height are returned, as attached children
        // in screen order.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static void confirmDialog() {
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Journey.idle();
    }

    /** Each change as the pending operations the maintenance job sends to the server. */
    private static List<String> pendingOperations() {
        // try-with-resources closes the Realm instance after reading. Each operation becomes
        // "identifier type value", for example "trusted-ssids del Home".
        List<String> ops = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (Operation op : new Queries().getPendingOperations(realm)) {
                ops.add(op.getIdentifier() + " " + op.getOperationType() + " " + op.getValue());
            }
        }
        return ops;
    }

    private Activity networkSettings() {
        // Logs in and then opens the network settings through Status's network button.
        Activity status = journey.logInToStatus();
        status.findViewById(R.id.networkButton).performClick();
        return journey.next(status);
    }

    @Test
    public void trustedNetworksAreTrustedAddedByHandAndRemoved() {
        // The SSID is stored in quotes, as WifiConfiguration keeps them, and is expected to appear
        // on screen as plain Cafe.
        WifiConfiguration saved = new WifiConfiguration();
        saved.SSID = "\"Cafe\"";
        ((WifiManager) journey.app().getSystemService(Context.WIFI_SERVICE)).addNetwork(saved);
        Activity settings = networkSettings();
        RecyclerView list = settings.findViewById(R.id.listView);
        List<View> rows = rows(list);
        // Three rows, with row 1 the trusted network Home. Tapping it asks for confirmation, and
        // confirming leaves 2 rows.
        assertEquals(3, rows.size());
        assertEquals("Home", ((TextView) rows.get(1)).getText().toString());
        rows.get(1).performClick();
        Journey.idle();
        confirmDialog();
        assertEquals(2, rows(list).size());

        // In the shorter list, row 1 holds the button that opens the add-network screen.
        rows(list).get(1).findViewById(R.id.buttonNewTrustedNetwork).performClick();
        Activity add = journey.next(settings);
        // On the add screen, row 1 is the saved Wi-Fi network Cafe, and tapping it trusts it. The
        // screen's button then opens a dialog for typing a name by hand.
        View cafe = rows(add.findViewById(R.id.recyclerView)).get(1);
        assertEquals("Cafe", ((TextView) cafe).getText().toString());
        cafe.performClick();
        add.findViewById(R.id.buttonNewTrustedNetwork).performClick();
        Journey.idle();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editTextNewNetwork)).setText("Office");
        confirmDialog();

        // Both networks are in the trusted set, and the server gets one delete and two adds in the
        // order they were made.
        assertEquals(new HashSet<>(Arrays.asList("Cafe", "Office")), journey.prefs().getTrustedNetworksPreference().get());
        assertEquals(Arrays.asList("trusted-ssids del Home", "trusted-ssids add Cafe", "trusted-ssids add Office"),
                pendingOperations());
    }

    @Test
    public void doneOnTheKeyboardTrustsTheTypedNetworkOnTheMainThreadAndClosesTheDialog() throws Exception {
        Activity settings = networkSettings();
        // With Home still listed, the add button sits in row 2.
        rows(settings.findViewById(R.id.listView)).get(2).findViewById(R.id.buttonNewTrustedNetwork).performClick();
        Activity add = journey.next(settings);
        add.findViewById(R.id.buttonNewTrustedNetwork).performClick();
        Journey.idle();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.editTextNewNetwork);
        name.setText("Office");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Thread.sleep(1000); // past the debounce, with the main thread held
        // The sleep holds the main thread past the debounce, so the network is not trusted yet;
        // the save only happens once the main thread runs.
        assertFalse(journey.prefs().isTrustedNetwork("Office"));
        // await lets the main thread run the save, and the dialog must be closed afterwards.
        assertTrue(Journey.await(() -> journey.prefs().isTrustedNetwork("Office")));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theAutoSecureSwitchStartsAndStopsTheServiceAndIsSynced() {
        Activity settings = networkSettings();
        // Row 0 holds the auto-secure switch, which starts off.
        SwitchCompat autoSecure = rows(settings.findViewById(R.id.listView)).get(0).findViewById(R.id.switchAutosecure);
        assertFalse(autoSecure.isChecked());

        // Switching it on stores the setting, starts AutoSecureService and opens the location
        // permission wizard.
        autoSecure.performClick();
        assertTrue(journey.prefs().isAutosecured());
        assertEquals(AutoSecureService.class.getName(), shadowOf(journey.app()).getNextStartedService().getComponent().getClassName());
        assertEquals(LocationPermissionWizardActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // Switching it off stops the service. Each change is queued for the server as its own
        // operation.
        autoSecure.performClick();
        assertFalse(journey.prefs().isAutosecured());
        assertEquals(AutoSecureService.class.getName(), shadowOf(journey.app()).getNextStoppedService().getComponent().getClassName());
        assertEquals(Arrays.asList("autoconnect-on-untrusted set true", "autoconnect-on-untrusted set false"), pendingOperations());
    }

    @Test
    public void anAppPickedForTheSplitTunnelIsLeftOutOfTheNextConnection() {
        // A fake installed app that requests INTERNET and is labelled Mail.
        PackageInfo mail = new PackageInfo();
        mail.packageName = "com.example.mail";
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = mail.packageName;
        mail.applicationInfo.nonLocalizedLabel = "Mail";
        mail.requestedPermissions = new String[] {"android.permission.INTERNET"};
        shadowOf(journey.app().getPackageManager()).installPackage(mail);
        Activity settings = networkSettings();
        // The filter container opens the app picker, where the row labelled Mail is ticked.
        rows(settings.findViewById(R.id.listView)).get(0).findViewById(R.id.filterContainer).performClick();
        Journey.idle();
        Activity apps = journey.next(settings);
        for (View row : rows(apps.findViewById(R.id.appsListRecyclerView))) {
            if (((TextView) row.findViewById(R.id.application_name)).getText().toString().equals("Mail")) {
                row.findViewById(R.id.is_selected_apps).performClick();
            }
        }
        Journey.idle();

        // Connecting afterwards must pass the picked package in the configuration's exclude list.
        Activity status = journey.launch();
        ((CompoundButton) status.findViewById(R.id.vpn_toggle_switch)).setChecked(true);
        Journey.idle();
        assertEquals(Collections.singletonList("com.example.mail"),
                DefaultVpnApi.getLastConfig().getVpnConfiguration().getExcludeSubnets());
    }

    /**
     * Logs in first, then opens the account settings from the resulting Status.
     */
    private Activity accountSettings() {
        return accountSettings(journey.logInToStatus());
    }

    private Activity accountSettings(Activity status) {
        status.findViewById(R.id.accountButton).performClick();
        Activity account = journey.next(status);
        // Running the queued service work loads the account, whose plan must read Premium.
        journey.runService();
        assertEquals("Premium", ((TextView) account.findViewById(R.id.textViewPlanTitle)).getText().toString());
        return account;
    }

    @Test
    public void anAccountStatusThatKeepsFailingIsTriedOnceMoreThenShownAsFailed() {
        Activity status = journey.logInToStatus();
        // The server is stopped before the account screen opens, so loading the account status
        // fails.
        journey.server.stop();
        status.findViewById(R.id.accountButton).performClick();
        Activity account = journey.next(status);
        journey.runService();
        journey.runService(); // the one retry
        // No VPN service is started, the spinner is hidden and the network error is shown.
        assertNull(journey.startedService(OpenVPNService.class));
        assertEquals(View.GONE, account.findViewById(R.id.progressBar).getVisibility());
        assertEquals(account.getString(R.string.error_network),
                ((TextView) account.findViewById(R.id.textViewPlanMessage)).getText().toString());
    }

    @Test
    public void theEmailIsChangedOnTheServer() throws Exception {
        Activity account = accountSettings();
        // Email change: both email fields and the current password are filled in, the form is sent
        // from the menu and the dialog is confirmed.
        account.findViewById(R.id.containerAccountEmail).performClick();
        Activity change = journey.next(account);
        type(change, R.id.etext_email, "new@example.com");
        type(change, R.id.etext_email_confirm, "new@example.com");
        type(change, R.id.etext_password, Journey.PASSWORD);
        change.onOptionsItemSelected(new RoboMenuItem(R.id.menuSend));
        Journey.idle();
        confirmDialog();
        assertTrue(change.isFinishing());
        // The old email no longer signs in (400) and the new one does (201); the stored email is
        // updated too.
        assertEquals(400, signIn(Journey.EMAIL, Journey.PASSWORD));
        assertEquals(201, signIn("new@example.com", Journey.PASSWORD));
        assertEquals("new@example.com", journey.prefs().getUserEmail());
    }

    @Test
    public void thePasswordIsChangedOnTheServer() throws Exception {
        Activity account = accountSettings();
        account.findViewById(R.id.textViewModifyPassword).performClick();
        Activity change = journey.next(account);
        type(change, R.id.etext_password, Journey.PASSWORD);
        type(change, R.id.etext_new_password, "new-pass1");
        type(change, R.id.etext_new_password_confirm, "new-pass1");
        // The password change is carried out by the queued service work, so runService stands
        // where other tests idle.
        change.onOptionsItemSelected(new RoboMenuItem(R.id.menuSend));
        journey.runService();
        confirmDialog();
        assertTrue(change.isFinishing());
        assertEquals(400, signIn(Journey.EMAIL, Journey.PASSWORD));
        assertEquals(201, signIn(Journey.EMAIL, "new-pass1"));
    }

    @Test
    public void logOutWhileConnectedUnregistersTheDeviceCancelsTheJobsDisconnectsAndGoesBackToTheStart() throws Exception {
        Activity status = journey.logInToStatus();
        ((CompoundButton) status.findViewById(R.id.vpn_toggle_switch)).setChecked(true);
        assertTrue(Journey.await(() -> journey.notificationText() != null));
        Activity account = accountSettings(status);
        // The device's stored credentials are valid on the server before logout (200) and rejected
        // after it (401).
        String device = journey.prefs().getAuthString();
        assertEquals(200, call("GET", "/api/client/device/", null, device));
        // Scheduled jobs exist before logout and none remain afterwards.
        assertFalse(JobManager.instance().getAllJobRequests().isEmpty());
        account.findViewById(R.id.textViewLogout).performClick();
        journey.runService(); // the logout operation
        journey.runService(); // the KILL_VPN its result sends
        assertTrue(Journey.await(() -> journey.notificationText() == null));

        assertEquals(401, call("GET", "/api/client/device/", null, device));
        assertTrue(JobManager.instance().getAllJobRequests().isEmpty());
        assertFalse(journey.prefs().isUserLoggedIn());
        // After logout the account screen opens the splash, which goes on to the engagement
        // screen.
        Activity splash = journey.next(account);
        assertTrue(journey.next(splash) instanceof EngagementActivity);
    }
}
