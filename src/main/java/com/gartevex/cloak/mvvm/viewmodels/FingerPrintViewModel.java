/*
 * Acts as the fingerprint authentication callback and relays its results to a
 * SetFingerPrintListener. The constructor starts listening through the injected FingerPrintHandler
 * if it reports ready; otherwise it only shows a toast. Success reports true to the activity,
 * certain error codes report failure or open the PIN passcode screen, and a rejected finger just
 * shows a toast. destroy stops listening and nulls both collaborators, so later callbacks must not
 * rely on them.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableInt;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.ui.activities.FingerPrintActivity;
import com.gartevex.cloak.util.FingerPrintHandler;
import com.gartevex.cloak.util.SetFingerPrintListener;

import javax.inject.Inject;

import timber.log.Timber;

@TargetApi(Build.VERSION_CODES.N)
public class FingerPrintViewModel extends FingerprintManager.AuthenticationCallback {
    /**
     * One Toast is reused for every message, so a new text replaces the previous one instead of
     * stacking.
     */
    private final Toast singleToast;

    @Inject FingerPrintHandler fingerPrintHandler;
    private SetFingerPrintListener fingerPrintListener;
    private final int currentMode;
    public final ObservableInt passwordButtonVisibility;

    @SuppressLint("ShowToast")
    public FingerPrintViewModel(Context c, int currentMode, SetFingerPrintListener fingerPrintListener) {
        CloakApplication.getComponent().inject(this);

        this.fingerPrintListener = fingerPrintListener;
        singleToast = Toast.makeText(c, "", Toast.LENGTH_SHORT);

        // Passing this registers the view model as the AuthenticationCallback that receives the
        // three overrides below; listening starts before currentMode is assigned.
        if (fingerPrintHandler.isFingerprintReady()) {
            fingerPrintHandler.startListening(this);
        } else {
            showNewToast(R.string.fingerprint_open_application);
        }

        this.currentMode = currentMode;
        this.passwordButtonVisibility = new ObservableInt(getPasswordButtonVisibility());
    }

    // The passcode button is only offered in mode 10
    private int getPasswordButtonVisibility() {
        return currentMode == 10
                ? View.VISIBLE
                : View.GONE;
    }

    private void showNewToast(int textResId) {
        singleToast.setText(textResId);
        singleToast.show();
    }

    public void destroy() {
        // The null check makes a second destroy call a no-op.
        if (null != fingerPrintHandler) {
            fingerPrintHandler.stopListening();
            this.fingerPrintHandler = null;
        }

        this.fingerPrintListener = null;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Timber.e("Finger print authentication error with Code: "
                + errMsgId + ". " + errString);

        // Codes 5 and 7 skip the PIN fallback, and only code 7 shows a toast and reports failure
        // to the activity after a 550 ms delay. Any other code opens the PIN passcode directly.
        if (errMsgId == 5 || errMsgId == 7) {
            if (errMsgId == 7) {
                showNewToast(R.string.fingerprint_too_many_attempts);

                Runnable openPinTask = () -> {
                    // destroy nulls the handler and the listener together, so a non-null handler
                    // means the listener is still set when the delayed task runs.
                    if (null != fingerPrintHandler) {
                        fingerPrintListener.sendResultToActivity(false);
                    }
                };

                Handler mHandler = new Handler();
                mHandler.postDelayed(openPinTask, 550);
            }

        } else {
            fingerPrintListener.openPinPasscode();
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // A rejected finger only shows a toast; nothing is sent to the listener.
        showNewToast(R.string.fingerprint_invalid_try_again);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        fingerPrintListener.sendResultToActivity(true);
        showNewToast(R.string.fingerprint_valid);
    }

    public void onPasscodeClick(View v) {
        // Requires the view's context to be the FingerPrintActivity itself, since it is cast
        // directly.
        FingerPrintActivity pgActivity = (FingerPrintActivity) v.getContext();
        pgActivity.openPinPasscode();
    }
}
