/*
 * Runs the app's screenless work under Robolectric: the Auto-Secure service reacting to Wi-Fi
 * changes, the boot broadcast that restarts it, and the maintenance and CRL jobs, run directly by
 * tag. Journey supplies login, preferences, the started-service lookup, idling and polling. The
 * helpers here set the state the wizards leave, report a Wi-Fi network to the connectivity shadows
 * and callbacks, and read the VPN notification. The engine's last configuration serves both as
 * proof that a connect happened and as the source of the notification id.
 */
package com.gartevex.cloak.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.Journey;
import com.gartevex.cloak.R;
import com.gartevex.cloak.ui.activities.SplashActivity;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureService;
import com.gartevex.cloak.dagger.AppModuleLegacy;
import com.gartevex.cloak.dagger.AppModuleLegacy_ProvidesApiClientFactory;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.database.RealmUtils;
import com.gartevex.cloak.jobs.MaintenanceJobService;
import com.gartevex.cloak.jobs.UpdateCrlJobService;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.net.CloakServerApi;

import io.realm.Realm;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import sdk.vpn.core.api.DefaultVpnApi;
import sdk.vpn.openvpn.client.config.VpnConnectionConfig;

/** What runs without a screen: the Auto-Secure service, its start after boot, and the scheduled jobs. */
@RunWith(AppTestRunner.class)
public class BackgroundJourneyTest {

    @Rule public final Journey journey = new Journey();

    /** Logs in and leaves the settings the wizards leave with Auto-Secure on and the permissions granted. */
    private void logInWithAutoSecure() {
        journey.logIn();
        // The flags are written straight to preferences, and a null prepare result grants VPN
        // permission up front.
        journey.prefs().saveHasFinishedWizard(true);
        journey.prefs().saveIsAutosecured(true);
        shadowOf(journey.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowVpnService.setPrepareResult(null);
    }

    /** Presents the Wi-Fi network as the active one and tells the app's network callbacks. */
    private void joinWifi(String ssid) {
        ConnectivityManager connectivity = journey.app().getSystemService(ConnectivityManager.class);
        // Capabilities with a Wi-Fi transport mark the active network as Wi-Fi for code that asks
        // the connectivity service.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // as a device reports the network joined: its type by number and name, its name as extra
        NetworkInfo network = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // newInstance takes the network type only as a number, so the type name is set through the
        // field.
        ReflectionHelpers.setField(network, "mTypeName", "WIFI");
        shadowOf(network).setExtraInfo(ssid);
        // The SSID is reported through NetworkInfo's extra info and through WifiInfo, so code
        // reading either source sees the same name.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(journey.app().getSystemService(WifiManager.class)).setConnectionInfo(info);
        // Each callback registered with the connectivity shadow is called with the new
        // capabilities, then idle() lets the work they start run.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), capabilities);
        }
        Journey.idle();
    }

    /** The text of the VPN's status notification, the one the Auto-Secure service also uses. */
    private String vpnNotification() {
        // The id comes from the engine's last configuration, so at least one configuration must
        // have reached the engine before this is called.
        int id = DefaultVpnApi.getLastConfig().getNotificationConfig().notificationId();
        Notification shown = shadowOf(journey.app().getSystemService(NotificationManager.class)).getNotification(id);
        // Gives null when no notification with that id is showing.
        return shown == null ? null : String.valueOf(shown.extras.get(Notification.EXTRA_TEXT));
    }

    @Test
    public void autoSecureConnectsOnAnUntrustedNetworkAndDisconnectsOnATrustedOne() {
        logInWithAutoSecure();
        joinWifi("Home");
        journey.launch();
        // The service is built from the intent the app started it with, since Robolectric runs a
        // started service only when the test builds it. It starts on trusted Home.
        Robolectric.buildService(AutoSecureService.class, journey.startedService(AutoSecureService.class)).create().startCommand(0, 1);
        Journey.idle();
        // The configuration present before the move records the engine's state, so a later connect
        // shows up as a different object.
        VpnConnectionConfig before = DefaultVpnApi.getLastConfig();

        joinWifi("Cafe");
        String connected = journey.app().getString(R.string.connected_to_vpn);
        // The connect runs asynchronously, so await polls until the notification shows the
        // connected text.
        Journey.await(() -> connected.equals(vpnNotification()));
        assertNotSame(before, DefaultVpnApi.getLastConfig());
        assertEquals(connected, vpnNotification());

        // on a trusted network it disconnects: the secured notification goes (the service's own
        // "VPN off on a trusted network" and the VPN's cancel share its id, in either order)
        joinWifi("Home");
        Journey.await(() -> !connected.equals(vpnNotification()));
        assertNotEquals(connected, vpnNotification());
    }

    @Test
    public void afterBootAutoSecureRestartsForALoggedInUserWhoTurnedItOn() {
        // Without a login, boot does not start the service.
        journey.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Journey.idle();
        assertNull(journey.startedService(AutoSecureService.class));

        logInWithAutoSecure();
        // Earlier started activities are cleared so the next one read is the one opened at boot.
        shadowOf(journey.app()).clearNextStartedActivities();
        journey.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Journey.idle();
        assertNotNull(journey.startedService(AutoSecureService.class));
        // Boot also opens the splash screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(journey.app()).getNextStartedActivity().getComponent().getClassName());
    }

    private void runJob(String tag) {
        // At least one request must be scheduled under the tag; the first one found is run.
        JobRequest request = JobManager.instance().getAllJobRequestsForTag(tag).iterator().next();
        // The request is executed directly through the proxy, without waiting for the scheduler.
        new JobProxy.Common(journey.app(), new JobCat("test"), request.getJobId()).executeJobRequest(request, null);
    }

    @Test
    public void theMaintenanceJobRefreshesNetworksAndCertificatesAndSyncsPrefs() {
        journey.logIn();
        Queries queries = new Queries();
        try (Realm realm = Realm.getDefaultInstance()) {
            // All targets are deleted first so that the count below can only come from the job's
            // refresh.
            realm.executeTransaction(write -> write.where(Target.class).findAll().deleteAllFromRealm());
        }
        // A pending add of trusted SSID Cafe is queued for the job to sync.
        RealmUtils.savePreferenceOperation(queries, "trusted-ssids", "add", "Cafe");

        runJob(MaintenanceJobService.TAG);

        try (Realm realm = Realm.getDefaultInstance()) {
            // After the job: nine targets are fetched, the acme-office credentials are stored and
            // the queue is empty.
            assertEquals(9, queries.getTargets(realm).size());
            assertNotNull(queries.getNetworkCredentials(realm, "acme-office"));
            assertEquals(0, queries.getCountPendingOperations(realm));
        }
        assertTrue(journey.prefs().isTrustedNetwork("Cafe"));
        // A client built as the module builds it reads the preferences back from the server,
        // proving that the sync reached it.
        CloakServerApi api = AppModuleLegacy_ProvidesApiClientFactory.providesApiClient(
                new AppModuleLegacy(journey.app()), journey.prefs());
        assertTrue(api.getPrefsSync().blockingGet().getTrustedSsids().getValue().contains("Cafe"));
    }

    @Test
    public void theCrlJobWritesEveryListOfTheCurrentNetwork() throws Exception {
        journey.logIn();
        File crls;
        try (Realm realm = Realm.getDefaultInstance()) {
            // The CRL path comes from the current network's credentials. The file is deleted and
            // the last update reset to zero, so the job has to write it again.
            crls = new File(new Queries().getNetworkCredentials(realm, journey.prefs().getCurrentNetwork()).getCrlVerify());
        }
        assertTrue(crls.delete());
        journey.prefs().saveCrlLastUpdate(0);

        runJob(UpdateCrlJobService.TAG);

        String pem = new String(Files.readAllBytes(crls.toPath()), StandardCharsets.UTF_8);
        // Counts BEGIN markers: split with limit -1 keeps trailing empty parts, so two markers
        // give three parts, and three minus one is the two lists expected.
        assertEquals(2, pem.split("-----BEGIN X509 CRL-----", -1).length - 1);
        assertTrue(journey.prefs().getCrlLastUpdate() > 0);
    }
}
