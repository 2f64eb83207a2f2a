/*
 * Routes app start-up. It first makes sure an install id is stored, then picks the first screen
 * from the saved login, passcode, fingerprint and wizard flags. For a logged-in user with a
 * passcode, startLogin opens a fingerprint or PIN check for a result and waits. On success
 * onActivityResult clears checkPinAccess and calls startLogin again to move on to the status or
 * wizard screen; on failure it finishes. isWaitingForResult is kept across recreation so a rebuilt
 * splash does not restart the flow while a check is open.
 */
package com.gartevex.cloak.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.CryptoUtil;
import com.gartevex.cloak.util.IntentCreator;
import com.gartevex.feedback.domain.service.FeedbackTrackerService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Inject;

/**
 * Splash screen for this application.
 */
public class SplashActivity extends CloakActivity {

    private static final String WAITING_RESULT =
        "com.gartevex.cloak.ui.activities.SplashActivity.WAITING_RESULT";

    @Inject
    CloakPreferences mCloakPrefs;
    @Inject
    IntentCreator mIntentCreator;
    @Inject
    FeedbackTrackerService feedbackTrackerService;

    private boolean isWaitingForResult;
    /**
     * Set to true in each onCreate and cleared only after a successful check, so the second
     * startLogin pass skips the lock.
     */
    private boolean checkPinAccess;

    /**
     * Creates and saves a device id only when none is stored, and the emitted value is ignored. No
     * scheduler is set, so the work runs on the thread that subscribes.
     */
    private Single<?> initInstallId() {
        return Single.create((SingleEmitter<Object> emitter) -> {
            if (!mCloakPrefs.hasInstallId()) {
                String installId = CryptoUtil.generateDeviceId();
                mCloakPrefs.saveInstallId(installId);
                timber.log.Timber.i("Install id %s", mCloakPrefs.getInstallId());
            }
            emitter.onSuccess(false);
        });
    }

    /**
     * On error the failure is only logged and startLogin is not reached.
     */
    private void startApplication() {
        activityDisposables.add(initInstallId()
            .subscribe(
                item -> startLogin(),
                e -> timber.log.Timber.e(e, "Error creating install id ")
            ));
    }

    /**
     * Fire-and-forget work on the computation scheduler, skipped when activityDisposables is null.
     */
    private void startFeedbackTrackingService() {
        if (activityDisposables != null) {
            // Errors go to Timber.e and never block navigation.
            activityDisposables.add(feedbackTrackerService.registerAppStart()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // nothing is needed here
                }, timber.log.Timber::e));
        }
    }

    private void startLogin() {
        Intent intent;
        boolean isPasscodeEnabled = mCloakPrefs.isPasscodeEnabled();
        if (mCloakPrefs.isUserLoggedIn()) {
            //Tracking App Opens
            startFeedbackTrackingService();

            // Fingerprint takes precedence over PIN. Both use PASSWORD_CHECK as the request code
            // and return without finish, so this activity stays to receive the result.
            if (checkPinAccess && isPasscodeEnabled) {
                if (mCloakPrefs.isFingerPrintEnabled()) {
                    intent = mIntentCreator.newFingerPrintActivity(this, 10);
                } else {
                    intent = mIntentCreator.newPinCodeActivity(this, PinPasscodeActivity.PASSWORD_CHECK, true);
                }

                isWaitingForResult = true;
                startActivityForResult(intent, PinPasscodeActivity.PASSWORD_CHECK);
                return;
            } else if (mCloakPrefs.hasFinishedWizard()) {  // has viewed Auto-Secure wizard
                intent = mIntentCreator.newStatusActivityIntent(this, false);
            } else {
                intent = mIntentCreator.newAutoSecureWizardActivityIntent(this);
            }

        } else {
            intent = mIntentCreator.newEngagementActivityIntent(this);
        }

        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without result data nothing happens and the splash stays open.
        if (data == null) {
            return;
        }

        // Replies are told apart by result code. Code 10 is read as the fingerprint screen's
        // reply, which may ask to fall back to the PIN screen. PASSWORD_CHECK is the code
        // PinPasscodeActivity sets in check mode.
        if (resultCode == 10) {
            if (data.getBooleanExtra("com.gartevex.cloack.FingerPrintActivity.OPEN_PIN_PASSCODE", false)) {
                startActivityForResult(mIntentCreator.newPinCodeActivity(this,
                        PinPasscodeActivity.PASSWORD_CHECK, true), PinPasscodeActivity.PASSWORD_CHECK);
            } else if (data.getBooleanExtra("com.gartevex.cloack.FingerPrintActivity.CHECK_SUCCESS", false)) {
                checkPinAccess = false;
                startLogin();
            } else {
                finish();
            }
        } else if (resultCode == PinPasscodeActivity.PASSWORD_CHECK) {
            if (data.getBooleanExtra(PinPasscodeActivity.CHECK_SUCCESS, false)) {
                checkPinAccess = false;
                startLogin();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPinAccess = true;
        CloakApplication.getComponent().inject(this);

        if (savedInstanceState != null) {
            isWaitingForResult = savedInstanceState.getBoolean(WAITING_RESULT, false);
        }

        // Skipped when a check screen was open before recreation, since that screen's result will
        // still arrive here.
        if (!isWaitingForResult) {
            startApplication();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(WAITING_RESULT, isWaitingForResult);
        super.onSaveInstanceState(outState);
    }
}
