/*
 * Robolectric journey tests that log in through the Journey rule and then drive the Status
 * screen's switch, the VPN service's start action, the quick-settings tile and the server picker.
 * Each test checks the connection description on screen, the notification text and, for the
 * picker, the last VPN configuration handed to DefaultVpnApi. The helpers description and html
 * turn the shown text and the expected string resources into plain strings that can be compared.
 * The helpers choose and find click a list row by its visible name. Journey.idle or Journey.await
 * sits between each action and the assertions about its result.
 */
package com.gartevex.cloak.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.service.quicksettings.Tile;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.Journey;
import com.gartevex.cloak.R;
import com.gartevex.cloak.app.presentation.features.status.StatusActivity;
import com.gartevex.cloak.app.presentation.features.tile.QuickConnectTileService;
import com.gartevex.cloak.ui.activities.SplashActivity;
import com.gartevex.cloak.ui.activities.TransporterSettingsActivity;
import com.gartevex.cloak.vpn.OpenVPNService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import sdk.vpn.core.api.DefaultVpnApi;
import sdk.vpn.openvpn.client.config.ProtocolType;
import sdk.vpn.openvpn.client.config.VpnConfiguration;

/** Status: connect and disconnect, its notification, the quick-settings tile; the server picker. */
@RunWith(AppTestRunner.class)
public class ConnectJourneyTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets its own Journey to
     * log in with, open screens with and read the notification and preferences from.
     */
    @Rule public final Journey journey = new Journey();

    /**
     * Reads the connection description as a plain String so it can be compared with html() results
     * and searched with contains.
     */
    private static String description(Activity status) {
        return ((TextView) status.findViewById(R.id.textViewConnectionDescription)).getText().toString();
    }

    /**
     * Expands a string resource's HTML markup in legacy mode and returns only the text, which
     * gives the plain form of the connecting and disconnected messages.
     */
    private static String html(Activity screen, int text) {
        return Html.fromHtml(screen.getString(text), Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /** Taps the shown list row that carries this name. */
    private static void choose(Activity screen, String name) {
        // Idles before the search so rows that pending work adds are already in the view tree.
        Journey.idle();
        View row = find(screen.getWindow().getDecorView(), name);
        assertNotNull(name + " not listed", row);
        ((View) row.getParent()).performClick();
        Journey.idle();
    }

    /**
     * Depth-first search that returns the first shown TextView whose text equals the given text
     * character for character, or null. Views that are not shown are skipped, so a name in a
     * collapsed part of a list is not found.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void connectShowsTheTargetAndTheSecuredNotification_disconnectRemovesIt() {
        StatusActivity status = (StatusActivity) journey.logInToStatus();
        CompoundButton toggle = status.findViewById(R.id.vpn_toggle_switch);

        toggle.performClick();
        // Checked before idling: the connecting text must be there right after the click, before
        // the queued connection work runs.
        assertEquals(html(status, R.string.status_activity_text_status_connecting), description(status));
        Journey.idle();
        // The description is also the failure message, so a failed run prints what the screen
        // actually shows.
        assertTrue(description(status), description(status).contains("Fastest Available"));
        // The value await returns is ignored here, so the assertEquals below reports the actual
        // notification text if the wait ran out.
        Journey.await(() -> status.getString(R.string.connected_to_vpn).equals(journey.notificationText()));
        assertEquals(status.getString(R.string.connected_to_vpn), journey.notificationText());

        toggle.performClick();
        Journey.idle();
        assertEquals(html(status, R.string.status_activity_text_status_disconnected), description(status));
        // A null notification text means the connection notification has been removed.
        Journey.await(() -> journey.notificationText() == null);
        assertNull(journey.notificationText());
    }

    @Test
    public void theServicesStartActionConnectsToTheCurrentTarget() {
        journey.logInToStatus();
        // Sends START_VPN straight to the service, bypassing the UI, once a login has set a
        // current target.
        Intent start = new Intent(journey.app(), OpenVPNService.class).setAction(OpenVPNService.START_VPN);
        // startCommand takes flags 0 and start id 1.
        Robolectric.buildService(OpenVPNService.class, start).create().startCommand(0, 1);
        assertTrue(Journey.await(() -> journey.app().getString(R.string.connected_to_vpn).equals(journey.notificationText())));
    }

    @Test
    public void theTileOpensSplashWhenLoggedOutAndTogglesTheConnectionWhenLoggedIn() {
        // The tile is built before any login, so its first click happens while logged out.
        QuickConnectTileService tile = Robolectric.buildService(QuickConnectTileService.class).create().get();
        tile.onClick();
        // getNextStartedActivity takes the oldest intent out of the application's queue of started
        // activities.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(journey.app()).getNextStartedActivity().getComponent().getClassName());

        StatusActivity status = (StatusActivity) journey.logInToStatus();
        tile.onClick();
        Journey.idle();
        // onStartListening runs again after each click so that getQsTile reflects the connection
        // state that the click changed.
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(description(status).contains("Fastest Available"));

        tile.onClick();
        Journey.idle();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertEquals(html(status, R.string.status_activity_text_status_disconnected), description(status));
    }

    @Test
    @Config(qualifiers = "h1000dp") // every row of the lists in sight
    public void aCityChosenInThePickerIsConnectedTo() {
        StatusActivity status = (StatusActivity) journey.logInToStatus();
        // Opens the server picker from Status.
        status.findViewById(R.id.transporterButton).performClick();
        Activity picker = journey.next(status);
        assertTrue(picker instanceof TransporterSettingsActivity);

        // Drills down from region to country to city, and each choose idles so the next level's
        // rows exist.
        choose(picker, "North America");
        choose(picker, "United States");
        choose(picker, "San Francisco");
        // Picking the city brings up a confirmation dialog, which ShadowAlertDialog keeps as the
        // latest one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Journey.idle();

        // Confirming opens a screen whose description names the chosen city.
        Activity connected = journey.next(picker);
        assertTrue(description(connected), description(connected).contains("San Francisco"));
        // The configuration of the last connection is expected to use port 1194, UDP and
        // AES-256-CBC.
        VpnConfiguration config = DefaultVpnApi.getLastConfig().getVpnConfiguration();
        assertEquals(1194, config.getPort());
        assertEquals(ProtocolType.Udp, config.getProtocol());
        assertEquals("AES-256-CBC", config.getCipherName());
    }
}
