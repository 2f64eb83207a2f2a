/*
 * Runs CloakPreferences against the Robolectric application's shared preferences, checking login
 * state, the device-id and token auth string, the install id, the hashed PIN and the two wizard
 * flags. Instances made after a save are expected to read the saved values, so those assertions
 * hold only if the values reach the shared store and not just the first object's fields.
 */
package com.gartevex.cloak.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.gartevex.cloak.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CloakPreferencesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginStateAndAuthStringFollowTheSavedAccount() {
        CloakPreferences preferences = new CloakPreferences(context);
        assertFalse(preferences.isUserLoggedIn());
        // Before any save, the auth string is expected as device id and token joined by a colon,
        // with each absent part written as null.
        assertEquals("null:null", preferences.getAuthString());

        preferences.saveUserEmail("user@test");
        preferences.saveDeviceId("04abc");
        preferences.saveToken("tok");
        // Login is asserted only after all three of email, device id and token have been saved.
        assertTrue(new CloakPreferences(context).isUserLoggedIn());
        assertEquals("04abc:tok", new CloakPreferences(context).getAuthString());

        assertTrue(preferences.clear());
        assertFalse(preferences.isUserLoggedIn());
    }

    @Test
    public void installIdIsDroppedOnlyFromAStoreWithoutVersion() {
        // Writes the cloak_preferences store directly with an install_id and no version key, so
        // the constructor meets a store without a version and is expected to drop that id.
        context.getSharedPreferences("cloak_preferences", Context.MODE_PRIVATE).edit().clear().putString("install_id", "old").commit();
        CloakPreferences preferences = new CloakPreferences(context);
        assertFalse(preferences.hasInstallId());

        preferences.saveInstallId("new");
        assertEquals("new", new CloakPreferences(context).getInstallId());
    }

    @Test
    public void passcodeIsKeptHashedAndWizardsStartUnfinished() {
        CloakPreferences preferences = new CloakPreferences(context);
        assertFalse(preferences.isPasscodeEnabled());
        assertNull(preferences.getPinPasscode());
        assertFalse(preferences.hasFinishedWizard());
        assertFalse(preferences.hasFinishedAnalyticsWizard());

        preferences.savePasscodeEnabled(true);
        preferences.savePinPasscode("1234");
        preferences.saveHasFinishedWizard(true);
        assertTrue(preferences.hasPasscodeEnabled());
        // The stored PIN is expected as a 64-character hex string, not the "1234" that was saved.
        assertEquals("03ac674216f3e15c761ee1a5e255f067953623c8b388b4459e13f978d7c846f4", preferences.getPinPasscode());
        assertTrue(preferences.hasFinishedWizard());
        // The analytics wizard stays unfinished after saveHasFinishedWizard(true), so the two
        // flags are kept apart.
        assertFalse(preferences.hasFinishedAnalyticsWizard());
    }
}
