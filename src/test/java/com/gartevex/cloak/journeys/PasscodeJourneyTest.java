/*
 * Robolectric journey tests for the app lock. A PIN or fingerprint is turned on from the passcode
 * settings, or a passcode is seeded in Journey's preferences, and then a freshly built
 * SplashActivity must send the user through the check before Status. The helper type presses PIN
 * pad buttons by digit and then Done. The check screen's result is passed back to the splash by
 * hand with receiveResult, and only then does the splash start Status. The tests also cover a
 * mismatched confirmation and show that the PIN is stored as its sha256Generator hash.
 */
package com.gartevex.cloak.journeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import com.gartevex.cloak.AppTestRunner;
import com.gartevex.cloak.Journey;
import com.gartevex.cloak.R;
import com.gartevex.cloak.app.presentation.features.status.StatusActivity;
import com.gartevex.cloak.ui.activities.FingerPrintActivity;
import com.gartevex.cloak.ui.activities.PinPasscodeActivity;
import com.gartevex.cloak.ui.activities.SplashActivity;
import com.gartevex.cloak.util.CryptoUtil;
import com.gartevex.cloak.util.DefaultIntentCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Passcode: a PIN set from the account settings is asked for on the next start; only the right one passes. */
@RunWith(AppTestRunner.class)
public class PasscodeJourneyTest {

    @Rule public final Journey journey = new Journey();

    /**
     * Button ids indexed by digit value, for example index 7 holds pinNumber7Button.
     */
    private static final int[] DIGITS = {R.id.pinNumber0Button, R.id.pinNumber1Button, R.id.pinNumber2Button,
            R.id.pinNumber3Button, R.id.pinNumber4Button, R.id.pinNumber5Button, R.id.pinNumber6Button,
            R.id.pinNumber7Button, R.id.pinNumber8Button, R.id.pinNumber9Button};

    /**
     * Maps each character to its button as digit - '0', so "1234" presses 1, 2, 3 and 4. Any
     * character that is not a digit falls outside the array. Done is pressed after the digits,
     * followed by an idle.
     */
    private static void type(Activity pin, String code) {
        for (char digit : code.toCharArray()) {
            pin.findViewById(DIGITS[digit - '0']).performClick();
        }
        pin.findViewById(R.id.pinDoneCodeButton).performClick();
        Journey.idle();
    }

    @Test
    public void aPinSetInTheSettingsGuardsTheNextStart() {
        journey.prefs().saveUserEmail(Journey.EMAIL);
        journey.prefs().saveHasFinishedWizard(true);
        Activity status = journey.launch();
        status.findViewById(R.id.accountButton).performClick();
        Activity account = journey.next(status);
        // The account screen's switch container opens the passcode settings, and the PIN switch
        // there opens PIN creation.
        account.findViewById(R.id.containerSwitch).performClick();
        Activity settings = journey.next(account);
        settings.findViewById(R.id.pinSwitchContainer).performClick();
        Activity create = journey.next(settings);

        // The first entry sets the PIN and the second confirms it; on a match the screen finishes
        // and the passcode is enabled.
        type(create, "1234");
        type(create, "1234");
        assertTrue(create.isFinishing());
        assertTrue(journey.prefs().isPasscodeEnabled());

        // Empties the application's queue of started activities so that later lookups only see
        // what the new start opens.
        while (shadowOf(journey.app()).getNextStartedActivity() != null) {
            // screens the first run left started
        }
        // A newly set-up splash stands for the next start of the app; the activity it opens is the
        // PIN check.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Journey.idle();
        Activity check = journey.next(splash);
        assertTrue(check instanceof PinPasscodeActivity);

        // A wrong PIN leaves the check open, shows the invalid-PIN toast and lets the splash go
        // nowhere.
        type(check, "4321");
        assertFalse(check.isFinishing());
        assertEquals(check.getString(R.string.pin_invalid_pin), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());

        type(check, "1234");
        assertTrue(check.isFinishing());
        // The check's result code and data are passed to the splash by hand, and only then does it
        // start Status.
        shadowOf(splash).receiveResult(check.getIntent(), shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        assertEquals(StatusActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConfirmationThatDiffersStartsTheNewPinOver() {
        // Opens PIN creation directly in CREATE mode, without going through the settings screens.
        Activity create = journey.open(new DefaultIntentCreator().newPinCodeActivity(journey.app(), PinPasscodeActivity.CREATE, false));
        TextView title = create.findViewById(R.id.pinTittleMessage);
        type(create, "1234");
        // After the first entry the title asks for the PIN again.
        assertEquals(create.getString(R.string.pin_confirm_passcode), title.getText().toString());

        // A second entry that differs keeps the screen open, shows the pin_passcode_match toast,
        // resets the title to the first prompt and leaves the passcode off.
        type(create, "5678");
        assertFalse(create.isFinishing());
        assertEquals(create.getString(R.string.pin_passcode_match), ShadowToast.getTextOfLatestToast());
        assertEquals(create.getString(R.string.pin_enter_passcode), title.getText().toString());
        assertFalse(journey.prefs().isPasscodeEnabled());

        // A full new pair of matching entries then succeeds, and the stored value is the
        // sha256Generator hash of "5678", not the digits.
        type(create, "5678");
        type(create, "5678");
        assertTrue(create.isFinishing());
        assertEquals(CryptoUtil.sha256Generator("5678"), journey.prefs().getPinPasscode());
    }

    @Test
    public void fingerprintTurnedOnInTheSettingsUnlocksTheNextStart() {
        // Seeds a logged-in user who already has passcode 1234 stored as its hash.
        journey.prefs().saveUserEmail(Journey.EMAIL);
        journey.prefs().saveHasFinishedWizard(true);
        journey.prefs().savePasscodeEnabled(true);
        journey.prefs().savePinPasscode(CryptoUtil.sha256Generator("1234"));
        // The fake sensor reports hardware and one enrolled fingerprint, and the keyguard is
        // secure. With the permission granted as well, the shadow can report a successful
        // authentication.
        ShadowFingerprintManager sensor = Shadow.extract(journey.app().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(journey.app().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(journey.app()).grantPermissions(Manifest.permission.USE_FINGERPRINT);

        Activity settings = journey.open(new DefaultIntentCreator().newPasscodeSettingsActivity(journey.app()));
        settings.findViewById(R.id.fingerPrintContainer).performClick();
        Activity create = journey.next(settings);
        // A successful scan finishes the fingerprint setup screen and turns fingerprint unlock on.
        sensor.authenticationSucceeds();
        Journey.idle();
        assertTrue(create.isFinishing());
        assertTrue(journey.prefs().isFingerPrintEnabled());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Journey.idle();
        Activity check = journey.next(splash);
        // The check screen must run in PASSWORD_CHECK mode, read from its intent extra with a
        // default of 0.
        assertEquals(FingerPrintActivity.PASSWORD_CHECK, check.getIntent().getIntExtra(FingerPrintActivity.FINGERPRINT_MODE, 0));
        sensor.authenticationSucceeds();
        Journey.idle();
        assertTrue(check.isFinishing());
        // As with the PIN, the splash only moves on to Status once the result is passed to it.
        shadowOf(splash).receiveResult(check.getIntent(), shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        assertEquals(StatusActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
