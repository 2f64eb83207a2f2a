/*
 * Launches SplashActivity under AppTestRunner and reads which activity it starts, with saved
 * preferences choosing the route. With nothing saved it leads to EngagementActivity, with a saved
 * email and the finished wizard to StatusActivity, and with those plus an enabled passcode to
 * PinPasscodeActivity.
 */
package com.gartevex.cloak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gartevex.cloak.app.presentation.features.status.StatusActivity;
import com.gartevex.cloak.ui.activities.EngagementActivity;
import com.gartevex.cloak.ui.activities.PinPasscodeActivity;
import com.gartevex.cloak.ui.activities.SplashActivity;
import com.gartevex.cloak.util.CloakPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its manifest (content provider, then application) and the launcher routes the user. */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    private Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash decides on the main looper, so the looper is idled before the started intent
        // is read; otherwise no started activity might be recorded yet.
        Journey.idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void newUserSeesEngagement() {
        // Confirms that the manifest's application class was created rather than a plain
        // Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CloakApplication);
        assertEquals(EngagementActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void loggedInUserWhoFinishedTheWizardsSeesStatus() {
        CloakPreferences prefs = new CloakPreferences(RuntimeEnvironment.getApplication());
        prefs.saveUserEmail("demo@example.com");
        prefs.saveHasFinishedWizard(true);
        assertEquals(StatusActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void passcodeIsCheckedFirst() {
        CloakPreferences prefs = new CloakPreferences(RuntimeEnvironment.getApplication());
        prefs.saveUserEmail("demo@example.com");
        prefs.saveHasFinishedWizard(true);
        // Only the passcode flag differs from the test above, so the passcode screen takes
        // precedence over Status.
        prefs.savePasscodeEnabled(true);
        assertEquals(PinPasscodeActivity.class.getName(), launch().getComponent().getClassName());
    }
}
